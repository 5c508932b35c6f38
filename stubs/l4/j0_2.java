// Stand-in for ExoPlayer 2.18's DefaultAnalyticsCollector under its R8 name (l4.j0_2; ExoPlayer is not served): event times and listeners.
package l4;

import android.util.SparseArray;

import b6.q_2;

public class j0_2 {
    public final SparseArray<b_2.a_2> e = new SparseArray<>();
    public q_2 f = new q_2();

    /** generateCurrentPlayerMediaPeriodEventTime */
    public b_2.a_2 p0() {
        return new b_2.a_2();
    }
}
