/*
 * Calls refreshMediaData on the owning RefreshCallback's activity whenever this runnable is run;
 * owner.activity must not be null.
 */
package com.lorvalin.mic.telescope.activity.photo;

public class RefreshVideoRunnable implements Runnable {

    public final DangdangliVideoListActivity.RefreshCallback owner;

    public RefreshVideoRunnable(DangdangliVideoListActivity.RefreshCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.refreshMediaData();
    }
}
