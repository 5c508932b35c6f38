/*
 * Calls refreshMediaData on the owning RefreshCallback's activity whenever this runnable is run;
 * owner.activity must not be null.
 */
package com.lorvalin.mic.telescope.activity.photo;

public class RefreshPictureRunnable implements Runnable {

    public final DangdangliPictureListActivity.RefreshCallback owner;

    public RefreshPictureRunnable(DangdangliPictureListActivity.RefreshCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.refreshMediaData();
    }
}
