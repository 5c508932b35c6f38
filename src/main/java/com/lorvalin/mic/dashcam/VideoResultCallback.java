/*
 * Dialog result callback for M2VideoActivity. Kind 0 routes the result to onShareConfirm and any
 * other kind routes it to onDeleteConfirm.
 */
package com.lorvalin.mic.dashcam;

import app.callback.ResultCallback;

public final class VideoResultCallback implements ResultCallback {
    public final M2VideoActivity activity;
    public final int  kind;

    public VideoResultCallback(M2VideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onResult(Object result) {
        switch (kind) {
            // The cast to Void lets only a null result through; any other object throws
            // ClassCastException.
            case 0:M2VideoActivity.onShareConfirm(activity, (java.lang.Void)result);break;
            default:M2VideoActivity.onDeleteConfirm(activity, (java.lang.Void)result);break;
        }
    }
}
