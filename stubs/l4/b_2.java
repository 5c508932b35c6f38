// Stand-in for ExoPlayer 2.18's AnalyticsListener under its R8 name (l4.b_2; ExoPlayer is not served): the callbacks the app's dispatchers call, all empty by default.
package l4;

import java.util.List;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaMetadata;
import n4.e;

public interface b_2 {
    /** AnalyticsListener.EventTime */
    class a_2 {
        public final long a = android.os.SystemClock.elapsedRealtime();
    }

    default void H(a_2 eventTime, int type, e counters) {
    }

    default void M(a_2 eventTime, List cues) {
    }

    default void O(a_2 eventTime, o5.c_2 cueGroup) {
    }

    default void a0(a_2 eventTime, e counters) {
    }

    default void c(a_2 eventTime, MediaMetadata metadata) {
    }

    default void c0(a_2 eventTime, int type, e counters) {
    }

    default void i0(a_2 eventTime) {
    }

    default void y(a_2 eventTime, PlaybackException error) {
    }

    default void z(a_2 eventTime, e counters) {
    }
}
