/*
 * A Runnable that calls refreshMediaData on the DangdangliPictureListXhtActivity it holds, so that
 * reload can be posted onto a view's message queue.
 */
package com.lorvalin.mic.xht.activity.photo;

public class PictureRefreshRunnable implements Runnable {
    private final DangdangliPictureListXhtActivity dangdangliPictureListXhtActivity;

    public PictureRefreshRunnable(DangdangliPictureListXhtActivity dangdangliPictureListXhtActivity) {
        this.dangdangliPictureListXhtActivity = dangdangliPictureListXhtActivity;
    }

    @Override
    public void run() {
        this.dangdangliPictureListXhtActivity.refreshMediaData();
    }
}
