/*
 * Holds a picture activity and an action code and, when run, does one UI step of M2PictureModel's
 * delete: code 0 shows the loading dialog, every other value closes it with the failure toast. The
 * final fields fix the choice when the instance is built, so it can be queued and run later
 * unchanged.
 */
package com.lorvalin.mic.m2.model;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.M2PictureActivity;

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
                M2PictureActivity.loadingShow();
                return;
            // Every code except 0, not just 1, takes this branch.
            default:
                M2PictureActivity.loadingDissmiss();
                M2PictureActivity.showToast(M2PictureActivity.getString(R.string.m2_filelist_fail));
                return;
        }
    }
}
