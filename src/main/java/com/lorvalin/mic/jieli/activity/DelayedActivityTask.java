/*
 * When run, posts a task to the playback activity's handler that dismisses the waiting dialog 1000
 * ms later.
 */
package com.lorvalin.mic.jieli.activity;

public class DelayedActivityTask implements java.lang.Runnable {
    public final PlaybackActivityBridge owner;

    public DelayedActivityTask(PlaybackActivityBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PlaybackActivity activity = DelayedActivityTask.this.owner.owner;
                activity.dismissWaitingDialog();
            }
        }, 1000);
    }
}
