/*
 * Click listener for M2VideoActivity. Kind 0 calls onBackClick, 1 calls onDeleteClick and any
 * other kind calls onShareClick, each with the activity and the clicked view.
 */
package com.lorvalin.mic.dashcam;

import android.view.View;

public final class VideoClickListener implements View.OnClickListener {
    public final M2VideoActivity activity;

    public final int  kind;

    public VideoClickListener(M2VideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        // Every kind above 1 falls through to share, so a new action must be added as an explicit
        // case.
        switch (kind) {
            case 0:M2VideoActivity.onBackClick(activity, view);break;
            case 1:M2VideoActivity.onDeleteClick(activity, view);break;
            default:M2VideoActivity.onShareClick(activity, view);break;
        }
    }
}
