/*
 * Holds a picture activity and an action code and, when run, passes the activity to one helper.
 * Code 0 calls runDeleteResultUiAction and every other value calls runDelPictureUiAction. The
 * final fields fix the choice when the instance is built, so it can be queued and run later
 * unchanged.
 */
package com.lorvalin.mic.m2.model;

import com.lorvalin.mic.dashcam.M2PictureActivity;

public final class PictureActionRunnable implements Runnable {
    public final int action;

    public PictureActionRunnable(M2PictureActivity M2PictureActivity, int action) {
        this.action = action;
        this.activity = M2PictureActivity;
    }

    public final M2PictureActivity activity;

    @Override
    public final void run() {
        int i = this.action;
        M2PictureActivity M2PictureActivity = this.activity;
        switch (i) {
            case 0:
                M2PictureModel$deleteFileInfo$1.runDeleteResultUiAction(M2PictureActivity);
                return;
            // Every code except 0, not just 1, takes this branch.
            default:
                M2PictureModel$requestDelPic$1.runDelPictureUiAction(M2PictureActivity);
                return;
        }
    }
}
