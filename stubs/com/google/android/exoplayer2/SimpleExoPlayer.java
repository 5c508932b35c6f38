// Stand-in for ExoPlayer 2.18's SimpleExoPlayer (ExoPlayer is not served): the fields the app's release code reads.
package com.google.android.exoplayer2;

public class SimpleExoPlayer {
    /** The player's constructor gate; a() waits until it is open (the stand-in is always open). */
    public final Gate c = new Gate();
    /** The player implementation the calls are forwarded to. */
    public final ExoPlayerImpl b;

    public SimpleExoPlayer(ExoPlayerImpl b) {
        this.b = b;
    }

    private long position;
    private boolean playWhenReady;
    private float volume = 1.0F;
    private android.view.Surface surface;

    /** getCurrentPosition: the last position sought to (nothing plays here). */
    public long getCurrentPosition() {
        return position;
    }

    /** getDuration: no media is loaded, so 0. */
    public long getDuration() {
        return b.f0();
    }

    /** isPlaying: never, as no media plays in the stand-in. */
    public boolean j() {
        return false;
    }

    /** setPlayWhenReady */
    public void v(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** seekTo(positionMs, command) */
    public void X(long positionMs, int command) {
        position = positionMs;
    }

    /** setVideoSurface */
    public void c0(android.view.Surface surface) {
        this.surface = surface;
    }

    /** setVolume */
    public void d0(float volume) {
        this.volume = volume;
    }

    /** getBufferedPosition: nothing is buffered. */
    public long b0() {
        return 0L;
    }

    public static class Gate {
        public void a() {
        }
    }
}
