/*
 * Runs work in M2GPCamPicActivity through a plain Runnable, choosing among four static methods by
 * the kind fixed at construction. The four methods load pictures, show the no-storage toast,
 * refresh the list and perform the task-finished step.
 */
package com.lorvalin.mic.m2.gpcam;

public final class GPCamPicTaskRunnable implements Runnable {
    public final int kind;
    public final M2GPCamPicActivity activity;

    public GPCamPicTaskRunnable(M2GPCamPicActivity m2GPCamPicActivity, int i) {
        this.kind = i;
        this.activity = m2GPCamPicActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        M2GPCamPicActivity m2GPCamPicActivity = this.activity;
        // Kinds 0 to 2 are matched exactly. Any other value, such as 3 or 10, runs
        // onPicTaskFinished.
        switch (i) {
            case 0:
                M2GPCamPicActivity.loadPictures$lambda$1(m2GPCamPicActivity);
                break;
            case 1:
                M2GPCamPicActivity.showNoStorageToast$lambda$5(m2GPCamPicActivity);
                break;
            case 2:
                M2GPCamPicActivity.refreshPicList$lambda$29(m2GPCamPicActivity);
                break;
            default:
                M2GPCamPicActivity.onPicTaskFinished$lambda$28(m2GPCamPicActivity);
                break;
        }
    }
}
