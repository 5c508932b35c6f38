// Stand-in for ExoPlayer 2.18's ListenerSet (ExoPlayer is not served): queued events run on the listeners it holds.
package com.google.android.exoplayer2.util;

import java.util.ArrayList;
import java.util.List;

public class ListenerSet {
    /** One callback applied to a listener. */
    public interface Event {
        void invoke(Object listener);
    }

    public final List<Object> listeners = new ArrayList<>();
    private final List<Event> queued = new ArrayList<>();

    public void queueEvent(int eventFlag, Event event) {
        queued.add(event);
    }

    public void flushEvents() {
        List<Event> events = new ArrayList<>(queued);
        queued.clear();
        for (Event event : events) {
            for (Object listener : new ArrayList<>(listeners)) {
                event.invoke(listener);
            }
        }
    }

    public void release() {
        listeners.clear();
        queued.clear();
    }
}
