// Stand-in for ExoPlayer 2.18's PlaybackParameters (ExoPlayer is not served): speed and pitch.
package com.google.android.exoplayer2;

public class PlaybackParameters {
    public final float speed;
    public final float pitch;

    public PlaybackParameters(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackParameters && ((PlaybackParameters) other).speed == speed && ((PlaybackParameters) other).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(speed) * 31 + Float.floatToIntBits(pitch);
    }
}
