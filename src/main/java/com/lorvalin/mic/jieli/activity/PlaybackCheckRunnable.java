/*
 * When the app state is not ready, the activity is streaming and lastCameraIndex is 1, stops
 * playback and calls openRtStream 250 ms later through the activity's handler. With a null handler
 * the stream is stopped but not reopened. syncCameraState runs afterwards in every case.
 */
package com.lorvalin.mic.jieli.activity;

import android.os.Handler;

public class PlaybackCheckRunnable implements Runnable {
    public final PlaybackActivityBridge owner;

    public PlaybackCheckRunnable(PlaybackActivityBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        PlaybackActivity activity = owner.activity;
        if (!activity.app.appState.ready && activity.isStreaming() && owner.activity.lastCameraIndex == 1) {
            owner.activity.stopPlayback();
            Handler handler = owner.activity.handler;
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlaybackActivity activity = PlaybackCheckRunnable.this.owner.activity;
                        int i = PlaybackActivity.ZERO;
                        activity.openRtStream();
                    }
                }, 250);
            }
        }
        owner.activity.syncCameraState();
    }
}
