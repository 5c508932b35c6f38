/*
 * Routes clicks on the local picture screen to M2LocalPictureActivity, handing over the stored
 * activity and the clicked view.
 */
package com.lorvalin.mic.m2.local;

import android.view.View;

public final class LocalPictureClickListener implements View.OnClickListener {
    public final int kind;
    public final M2LocalPictureActivity activity;

    public LocalPictureClickListener(M2LocalPictureActivity m2LocalPictureActivity, int i) {
        this.kind = i;
        this.activity = m2LocalPictureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        M2LocalPictureActivity m2LocalPictureActivity = this.activity;
        // Only kind 0 reaches the back handler. Every other value, not only 1, runs the delete
        // handler, so each button must be built with the intended kind.
        switch (i) {
            case 0:
                M2LocalPictureActivity.onBackClick(m2LocalPictureActivity, view);
                break;
            default:
                m2LocalPictureActivity.getBinding().layDelete.callOnClick();
                break;
        }
    }
}
