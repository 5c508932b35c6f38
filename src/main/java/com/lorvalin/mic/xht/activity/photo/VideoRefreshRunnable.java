/*
 * A Runnable that reloads a DangdangliVideoListXtActivity's grid by calling its refreshMediaData;
 * the list screen posts it 500 ms after a media event.
 */
package com.lorvalin.mic.xht.activity.photo;

public class VideoRefreshRunnable implements Runnable {
    private final DangdangliVideoListXtActivity dangdangliVideoListXtActivity;

    public VideoRefreshRunnable(DangdangliVideoListXtActivity dangdangliVideoListXtActivity) {
        this.dangdangliVideoListXtActivity = dangdangliVideoListXtActivity;
    }

    @Override
    public void run() {
        this.dangdangliVideoListXtActivity.refreshMediaData();
    }
}
