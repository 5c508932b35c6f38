/*
 * Shared click listener for M2DownloadActivity. Kind 0 forwards to onTitleBarBackClick and every
 * other value to onTextBackClick, each called with the activity and the clicked view.
 */
package com.lorvalin.mic.dashcam;

import android.view.View;

public final class DownloadClickListener implements View.OnClickListener {
    public final M2DownloadActivity activity;
    public final int  kind;

    public DownloadClickListener(M2DownloadActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:M2DownloadActivity.onTitleBarBackClick(activity, view);break;
            default:M2DownloadActivity.onTextBackClick(activity, view);break;
        }
    }
}
