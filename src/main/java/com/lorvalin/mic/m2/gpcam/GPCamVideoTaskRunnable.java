/*
 * Wraps four static methods of M2GPCamVideoActivity as Runnables, so each can be posted as a
 * separate task. The kind stored at construction decides which one runs, and the stored activity
 * is its only argument.
 */
package com.lorvalin.mic.m2.gpcam;

import com.lorvalin.mic.R;

public final class GPCamVideoTaskRunnable implements Runnable {
    public final int kind;
    public final M2GPCamVideoActivity activity;

    public GPCamVideoTaskRunnable(M2GPCamVideoActivity m2GPCamVideoActivity, int i) {
        this.kind = i;
        this.activity = m2GPCamVideoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        M2GPCamVideoActivity m2GPCamVideoActivity = this.activity;
        // Kind 0 shows the no-storage toast, 1 shows the no-file toast and 2 finishes the download
        // dialog. Any other value shows the downloading toast.
        switch (i) {
            case 0:
                m2GPCamVideoActivity.showToast(m2GPCamVideoActivity.getString(R.string.m2_Gpcam_no_sorage));
                break;
            case 1:
                m2GPCamVideoActivity.showToast(m2GPCamVideoActivity.getString(R.string.no_file));
                break;
            case 2:
                m2GPCamVideoActivity.finishDownloadDialog();
                break;
            default:
                M2GPCamVideoActivity.showStatusToast(m2GPCamVideoActivity);
                break;
        }
    }
}
