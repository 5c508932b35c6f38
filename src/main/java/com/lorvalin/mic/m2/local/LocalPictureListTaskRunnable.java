/*
 * Packages five static methods of M2LocalPictureListActivity as Runnables so they can be posted or
 * run as separate tasks. The kind fixed at construction chooses which method runs, and the stored
 * activity is its only argument.
 */
package com.lorvalin.mic.m2.local;

public final class LocalPictureListTaskRunnable implements Runnable {
    public final int kind;
    public final M2LocalPictureListActivity activity;

    public LocalPictureListTaskRunnable(M2LocalPictureListActivity m2LocalPictureListActivity, int i) {
        this.kind = i;
        this.activity = m2LocalPictureListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        M2LocalPictureListActivity m2LocalPictureListActivity = this.activity;
        // Kinds 0 and 3 call two different onDeleteClick methods. Kind 1 refreshes after a result
        // and kind 2 loads local pictures. Any value outside 0 to 3, such as 4 or -1, loads the
        // first page.
        switch (i) {
            case 0:
                M2LocalPictureListActivity.onDeleteClick$lambda$18(m2LocalPictureListActivity);
                break;
            case 1:
                M2LocalPictureListActivity.onResultRefresh$lambda$20$lambda$19(m2LocalPictureListActivity);
                break;
            case 2:
                M2LocalPictureListActivity.loadLocalPictures$lambda$2(m2LocalPictureListActivity);
                break;
            case 3:
                M2LocalPictureListActivity.onDeleteClick$lambda$26(m2LocalPictureListActivity);
                break;
            default:
                M2LocalPictureListActivity.loadFirstPage$lambda$10(m2LocalPictureListActivity);
                break;
        }
    }
}
