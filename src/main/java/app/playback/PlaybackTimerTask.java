/*
 * Runnable posted for the activity of a PlaybackNotifyListener. Mode 0 schedules a
 * DispatchRunnable on the activity handler one second later. Any other mode releases the player
 * when the session is not busy, the stream is being received and playState is 1, and then posts a
 * DispatchRunnable 250 ms later. In that mode it always refreshes the device state.
 */
package app.playback;

import android.os.Handler;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

import app.callbacks.DispatchRunnable;

public final class PlaybackTimerTask implements Runnable {
    public final int mode;
    public final PlaybackNotifyListener owner;

    public PlaybackTimerTask(PlaybackNotifyListener playbackNotifyListener, int mode) {
        this.mode = mode;
        this.owner = playbackNotifyListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        PlaybackNotifyListener playbackNotifyListener = this.owner;
        switch (mode) {
            case 0:
                // Unlike the other branch, this one does not check the handler for null, so the
                // activity handler must exist when mode 0 runs.
                playbackNotifyListener.activity.handler.postDelayed(new DispatchRunnable(4, this), 1000L);
                return;
            default:
                PlaybackActivity playbackActivity = playbackNotifyListener.activity;
                if (!playbackActivity.microscopeApp.sessionHolder.busy && playbackActivity.isStreamReceiving() && playbackActivity.playState == 1) {
                    playbackActivity.releasePlayer();
                    Handler handler = playbackActivity.handler;
                    if (handler != null) {
                        handler.postDelayed(new DispatchRunnable(5, this), 250L);
                    }
                }
                // Runs whether or not the player was released, so the device state is refreshed on
                // every tick of this mode.
                playbackActivity.refreshDeviceState();
                return;
        }
    }
}
