// Stand-in for ExoPlayer 2.18's PlaybackInfo under its R8 name (k4.l1_2; ExoPlayer is not served): state, loading period and positions.
package k4;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;

public class l1_2 {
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
    public l1_2 f(int state) {
        l1_2 copy = copy();
        copy.e = state;
        return copy;
    }

    /** Copy with a new loading media period. */
    public l1_2 a(Object loadingPeriod) {
        l1_2 copy = copy();
        copy.b = loadingPeriod;
        return copy;
    }

    /** Copy with new playback parameters. */
    public l1_2 e(PlaybackParameters parameters) {
        l1_2 copy = copy();
        copy.n = parameters;
        return copy;
    }

    private l1_2 copy() {
        l1_2 copy = new l1_2();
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
