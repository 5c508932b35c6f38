/*
 * Runnable that calls one of two static steps of M2GPCamPicActivity on the activity it holds. Kind
 * 0 loads pictures and any other kind hides the loading indicator, on whichever thread invokes
 * run.
 */
package com.lorvalin.mic.m2.gpcam;

public final class GpCamPicTask implements Runnable {

    public final int kind;
    public final M2GPCamPicActivity activity;

    public GpCamPicTask(M2GPCamPicActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                M2GPCamPicActivity.loadPictures(this.activity);
                return;
            default:
                M2GPCamPicActivity.hideLoading(this.activity);
                return;
        }
    }
}
