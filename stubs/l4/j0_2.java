// Stand-in for ExoPlayer 2.18's DefaultAnalyticsCollector under its R8 name (l4.j0_2; ExoPlayer is not served): event times and listeners.
package l4;

import android.util.SparseArray;

import com.google.android.exoplayer2.util.ListenerSet;

public class j0_2 {
    public final SparseArray<b_2.a_2> e = new SparseArray<>();
    public ListenerSet f = new ListenerSet();

    /** generateCurrentPlayerMediaPeriodEventTime */
    public b_2.a_2 p0() {
        return new b_2.a_2();
    }
}
