// Stand-in for the JieLi DV SDK's live-stream listener: frames (type 2 JPEG video, 1 audio), state 5 when the stream ends, errors.
package com.jieli.lib.dv.control.player;

public abstract class OnRealTimeListener {
    public abstract void onVideo(int type, int channel, byte[] data, long timestamp, long frame);

    public abstract void onAudio(int type, int channel, byte[] data, long timestamp, long frame);

    public abstract void onStateChanged(int state);

    public abstract void onError(int code, String message);
}
