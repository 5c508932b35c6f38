/*
 * Carries an activity and an action code and, when run, passes the activity to one helper. Code 0
 * calls runMovieRecordUiAction, 1 calls runTakePicUiAction, and any other value calls
 * runRequestTakePicUiAction. Both fields are final, so a queued instance always runs the action it
 * was built with.
 */
package com.lorvalin.mic.m2.model;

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
                M2JzVideoPlayModel$mMovieRecord$1.runMovieRecordUiAction(this_runOnUiThread);
                return;
            case 1:
                M2JzVideoPlayModel$mTakePic$1.runTakePicUiAction(this_runOnUiThread);
                return;
            // Any code other than 0 or 1, negatives included, ends up here.
            default:
                M2JzVideoPlayModel$requestTakePic$1.runRequestTakePicUiAction(this_runOnUiThread);
                return;
        }
    }
}
