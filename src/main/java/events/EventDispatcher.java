/*
 * Takes the Events whose referents were collected: DispatchRunnable kind 20 waits on queue and dispatches each one,
 * which drops it.
 */
package events;

import java.lang.ref.ReferenceQueue;

public class EventDispatcher {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    public void dispatch(Event event) {
        event.clear();
    }
}
