/*
 * Sends a UDP handshake through UdpFrameReceiver.sendHandshake. Action 0 does not send it directly
 * but starts a new thread running action 1, so the handshake then happens off the calling thread.
 */
package app.playback;

import android.os.Message;

import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;

import app.ui.listeners.UdpFrameReceiver;

public final class PlaybackTask
implements Runnable {

    /**
     * Selects the branch in run: 0 spawns a new thread, and any other value sends the handshake
     * directly.
     */
    public final int actionId;
    public final TaixinPlayingRtspActivity activity;

    public PlaybackTask(TaixinPlayingRtspActivity taixinPlayingRtspActivity, int n)
    {
        this.actionId = n;
        this.activity = taixinPlayingRtspActivity;
    }

    @Override
    public final void run()
    {
        int n = this.actionId;
        TaixinPlayingRtspActivity taixinPlayingRtspActivity = this.activity;
        switch (n) {
            case 0: {
                new Thread(new PlaybackTask(taixinPlayingRtspActivity, 1)).start();
                return;
            }
        }
        Message message = new Message();
        message.what = 2;
        UdpFrameReceiver.sendHandshake();
    }
}
