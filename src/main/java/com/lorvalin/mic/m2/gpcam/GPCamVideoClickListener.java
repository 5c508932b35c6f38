/*
 * Binds the video screen's buttons to static handlers of M2GPCamVideoActivity, and each call
 * receives the stored activity and the clicked view. The kind chosen at construction selects the
 * handler.
 */
package com.lorvalin.mic.m2.gpcam;

import android.view.View;

public final class GPCamVideoClickListener implements View.OnClickListener {
    public final int kind;
    public final M2GPCamVideoActivity activity;

    public GPCamVideoClickListener(M2GPCamVideoActivity m2GPCamVideoActivity, int i) {
        this.kind = i;
        this.activity = m2GPCamVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        M2GPCamVideoActivity m2GPCamVideoActivity = this.activity;
        // Kind 0 is back and kind 1 is delete. Any other value, for example 2 or 5, goes to the
        // download handler.
        switch (i) {
            case 0:
                m2GPCamVideoActivity.getBinding().ivBack.callOnClick();
                break;
            case 1:
                m2GPCamVideoActivity.getBinding().layDelete.callOnClick();
                break;
            default:
                m2GPCamVideoActivity.getBinding().layShare.callOnClick();
                break;
        }
    }
}
