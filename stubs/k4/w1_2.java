// Stand-in for ExoPlayer 2.18's SimpleExoPlayer under its R8 name (k4.w1_2; ExoPlayer is not served): an empty player.
// It decodes nothing: prepare() makes it ready at once with no duration, and it reports state changes to its listeners.
package k4;

import android.content.Context;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class w1_2 {
    /** The player's constructor gate; a() waits until it is open (the stand-in is always open). */
    public final Gate c = new Gate();
    /** The player implementation the calls are forwarded to. */
    public final i0_2 b;
    private final List<n1_2.d_2> listeners = new ArrayList<>();
    private boolean playWhenReady;
    private int state = 1;
    private long position;
    private float volume = 1.0F;
    private Surface surface;
    private String url;

    public w1_2(i0_2 b) {
        this.b = b;
    }

    public w1_2(Context context) {
        this(new i0_2(context));
    }

    public void addListener(n1_2.d_2 listener) {
        listeners.add(listener);
    }

    /** Opens the media at url; the stand-in is ready at once (state 3). */
    public void prepare(String url) {
        this.url = url;
        state = 3;
        for (n1_2.d_2 listener : new ArrayList<>(listeners)) {
            listener.Y(playWhenReady, state);
        }
    }

    /** setPlayWhenReady */
    public void v(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        for (n1_2.d_2 listener : new ArrayList<>(listeners)) {
            listener.Y(playWhenReady, state);
        }
    }

    /** isPlaying */
    public boolean j() {
        return playWhenReady && state == 3;
    }

    /** seekTo(positionMs, command) */
    public void X(long positionMs, int command) {
        position = positionMs;
    }

    /** setVideoSurface */
    public void c0(Surface surface) {
        this.surface = surface;
    }

    /** setVolume */
    public void d0(float volume) {
        this.volume = volume;
    }

    /** getBufferedPosition */
    public long b0() {
        return b.f0();
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0L;
    }

    public static class Gate {
        public void a() {
        }
    }
}
