// Stand-in for ExoPlayer 2.18's PlaybackInfo (ExoPlayer is not served): state, loading period and positions.
package com.google.android.exoplayer2;

public class PlaybackInfo {
    public int e;
    public Object b;
    public long p;
    public long q;
    public long r;
    /** Playback parameters (speed, pitch). */
    public PlaybackParameters n = new PlaybackParameters(1.0F, 1.0F);
    /** Playback error, null when none. */
    public PlaybackException f;

    /** Copy with a new playback state. */
    public PlaybackInfo f(int state) {
        PlaybackInfo copy = copy();
        copy.e = state;
        return copy;
    }

    /** Copy with a new loading media period. */
    public PlaybackInfo a(Object loadingPeriod) {
        PlaybackInfo copy = copy();
        copy.b = loadingPeriod;
        return copy;
    }

    /** Copy with new playback parameters. */
    public PlaybackInfo copyWithPlaybackParameters(PlaybackParameters parameters) {
        PlaybackInfo copy = copy();
        copy.n = parameters;
        return copy;
    }

    private PlaybackInfo copy() {
        PlaybackInfo copy = new PlaybackInfo();
        copy.e = e;
        copy.b = b;
        copy.p = p;
        copy.q = q;
        copy.r = r;
        copy.n = n;
        copy.f = f;
        return copy;
    }
}
