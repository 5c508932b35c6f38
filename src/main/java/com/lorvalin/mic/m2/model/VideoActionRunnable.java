/*
 * Holds a video activity and an action code and, when run, passes the activity to one helper. Code
 * 0 calls runDeleteResultUiAction and every other value calls runDelVideoUiAction. The fields are
 * final, so the choice is fixed when the instance is built.
 */
package com.lorvalin.mic.m2.model;

import com.lorvalin.mic.dashcam.M2VideoActivity;

public final class VideoActionRunnable implements Runnable {
    public final int action;

    public VideoActionRunnable(M2VideoActivity M2VideoActivity, int action) {
        this.action = action;
        this.activity = M2VideoActivity;
    }

    public final M2VideoActivity activity;

    @Override
    public final void run() {
        int i = this.action;
        M2VideoActivity M2VideoActivity = this.activity;
        switch (i) {
            case 0:
                M2VideoModel$deleteFileInfo$1.runDeleteResultUiAction(M2VideoActivity);
                return;
            // Every code except 0 falls through to the delete-video helper.
            default:
                M2VideoModel$requestDelVideo$1.runDelVideoUiAction(M2VideoActivity);
                return;
        }
    }
}
