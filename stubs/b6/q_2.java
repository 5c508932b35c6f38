// Stand-in for ExoPlayer 2.18's ListenerSet under its R8 name (b6.q_2; ExoPlayer is not served): queued events run on the listeners it holds.
package b6;

import java.util.ArrayList;
import java.util.List;

public class q_2 {
    /** ListenerSet.Event: one callback applied to a listener. */
    public interface a_2 {
        void invoke(Object listener);
    }

    public final List<Object> listeners = new ArrayList<>();
    private final List<a_2> queued = new ArrayList<>();

    /** queueEvent */
    public void c(int eventFlag, a_2 event) {
        queued.add(event);
    }

    /** flushEvents */
    public void b() {
        List<a_2> events = new ArrayList<>(queued);
        queued.clear();
        for (a_2 event : events) {
            for (Object listener : new ArrayList<>(listeners)) {
                event.invoke(listener);
            }
        }
    }

    /** release */
    public void d() {
        listeners.clear();
        queued.clear();
    }
}
