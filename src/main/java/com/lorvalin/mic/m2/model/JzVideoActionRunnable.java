/*
 * Carries an activity and an action code and, when run, does one UI step of M2JzVideoPlayModel. Code 0
 * (mMovieRecord) and 1 (mTakePic) show the loading dialog, and any other value (requestTakePic's
 * failure) dismisses it with the failed-send toast. Both fields are final, so a queued instance always runs the action it
 * was built with.
 */
package com.lorvalin.mic.m2.model;

import com.lorvalin.mic.R;
import com.lorvalin.mic.dashcam.M2JzVideoActivity;

public final class JzVideoActionRunnable implements Runnable {
    public final int action;

    public JzVideoActionRunnable(M2JzVideoActivity M2JzVideoActivity, int action) {
        this.action = action;
        this.activity = M2JzVideoActivity;
    }

    public final M2JzVideoActivity activity;

    @Override
    public final void run() {
        int i = this.action;
        M2JzVideoActivity this_runOnUiThread = this.activity;
        switch (i) {
            case 0:
                this_runOnUiThread.loadingShow();
                return;
            case 1:
                this_runOnUiThread.loadingShow();
                return;
            // Any code other than 0 or 1, negatives included, ends up here.
            default:
                this_runOnUiThread.loadingDissmiss();
                this_runOnUiThread.showToast(this_runOnUiThread.getString(R.string.sendtoserver_failed));
                return;
        }
    }
}
