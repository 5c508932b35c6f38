/*
 * Dispatches clicks on the picture screen to static handlers of M2GPCamPicActivity, using the kind
 * chosen when the listener was built. Each button gets its own instance, which holds the activity.
 */
package com.lorvalin.mic.m2.gpcam;

import android.view.View;

public final class GPCamPicClickListener implements View.OnClickListener {
    public final int kind;
    public final M2GPCamPicActivity activity;

    public GPCamPicClickListener(M2GPCamPicActivity m2GPCamPicActivity, int i) {
        this.kind = i;
        this.activity = m2GPCamPicActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        M2GPCamPicActivity m2GPCamPicActivity = this.activity;
        // Kind 0 means back and kind 1 means download. Every other value, not only 2, reaches the
        // delete handler, so a wrong kind ends up there rather than failing.
        switch (i) {
            case 0:
                m2GPCamPicActivity.getBinding().ivBack.callOnClick();
                break;
            case 1:
                m2GPCamPicActivity.getBinding().layShare.callOnClick();
                break;
            default:
                m2GPCamPicActivity.getBinding().layDelete.callOnClick();
                break;
        }
    }
}
