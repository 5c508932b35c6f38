/*
 * Exposes four static methods of M2LocalVideoListActivity as Runnables, so each can be posted as
 * its own task, with the stored activity as their single argument.
 */
package com.lorvalin.mic.m2.local;

public final class LocalVideoListTaskRunnable implements Runnable {
    public final int kind;
    public final M2LocalVideoListActivity activity;

    public LocalVideoListTaskRunnable(M2LocalVideoListActivity m2LocalVideoListActivity, int i) {
        this.kind = i;
        this.activity = m2LocalVideoListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        M2LocalVideoListActivity m2LocalVideoListActivity = this.activity;
        // Kinds 0 and 3 call two different onDeleteClick methods. Kind 1 reloads from the start
        // and kind 2 queries files. Any value outside 0 to 2, such as 3 or 7, takes the default
        // branch.
        switch (i) {
            case 0:
                M2LocalVideoListActivity.onDeleteClick$lambda$26$lambda$19$lambda$18(m2LocalVideoListActivity);
                break;
            case 1:
                M2LocalVideoListActivity.reloadFromStart$lambda$13(m2LocalVideoListActivity);
                break;
            case 2:
                M2LocalVideoListActivity.queryFiles$lambda$8(m2LocalVideoListActivity);
                break;
            default:
                M2LocalVideoListActivity.onDeleteClick$lambda$26$lambda$24(m2LocalVideoListActivity);
                break;
        }
    }
}
