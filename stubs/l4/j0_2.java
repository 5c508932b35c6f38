// Stand-in for ExoPlayer 2.18's DefaultAnalyticsCollector under its R8 name (l4.j0_2; ExoPlayer is not served): event times and listeners.
package l4;

import android.util.SparseArray;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public class j0_2 {
    public final SparseArray<AnalyticsListener.EventTime> e = new SparseArray<>();
    public ListenerSet f = new ListenerSet();

    /** generateCurrentPlayerMediaPeriodEventTime */
    public AnalyticsListener.EventTime p0() {
        return new AnalyticsListener.EventTime();
    }
}
