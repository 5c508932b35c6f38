// Stand-in for one of ExoPlayer 2.18's analytics event lambdas under its R8 name (l4.n_2; ExoPlayer is not served): delivers onPlayerReleased (kind 1) to an AnalyticsListener.
package l4;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public class n_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime a;
    public final int b;

    public n_2(AnalyticsListener.EventTime eventTime, int kind) {
        this.a = eventTime;
        this.b = kind;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerReleased(a);
    }
}
