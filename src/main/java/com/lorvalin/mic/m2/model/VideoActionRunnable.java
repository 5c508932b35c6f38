/*
 * Holds a video activity and an action code and, when run, does one UI step of M2VideoModel's
 * delete: code 0 shows the loading dialog, every other value closes it with the failure toast. The fields are
 * final, so the choice is fixed when the instance is built.
 */
package com.lorvalin.mic.m2.model;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.M2VideoActivity;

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
                M2VideoActivity.loadingShow();
                return;
            // Every code except 0 falls through to the delete-video helper.
            default:
                M2VideoActivity.loadingDissmiss();
                M2VideoActivity.showToast(M2VideoActivity.getString(R.string.m2_filelist_fail));
                return;
        }
    }
}
