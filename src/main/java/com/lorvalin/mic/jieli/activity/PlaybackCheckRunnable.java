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
        PlaybackActivity activity = owner.owner;
        if (!activity.app.mediaConfig.rearViewReady && activity.isStreaming() && owner.owner.lastCameraIndex == 1) {
            owner.owner.stopPlayback();
            Handler handler = owner.owner.handler;
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlaybackActivity activity = PlaybackCheckRunnable.this.owner.owner;
                        activity.openRtStream();
                    }
                }, 250);
            }
        }
        owner.owner.syncCameraState();
    }
}
