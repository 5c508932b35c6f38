/*
 * Click listener for M2PictureActivity that maps kind to a handler: 0 is back, 1 is delete and
 * every other value is share, each called with the activity and the clicked view.
 */
package com.lorvalin.mic.dashcam;

import android.view.View;

public final class PictureClickListener implements View.OnClickListener {
    public final M2PictureActivity activity;

    public final int  kind;

    public PictureClickListener(M2PictureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Share is the default branch, so an unexpected kind shares instead of being ignored; a
        // new kind needs its own case placed before the default.
        switch (kind) {
            case 0:M2PictureActivity.onBackClicked(activity, view);break;
            case 1:M2PictureActivity.onDeleteClicked(activity, view);break;
            default:M2PictureActivity.onShareClicked(activity, view);break;
        }
    }
}
