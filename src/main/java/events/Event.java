/*
 * An event held weakly: once its referent is collected it comes out of the EventDispatcher's queue.
 */
package events;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class Event extends WeakReference<Object> {
    public Event(Object referent, ReferenceQueue<Object> queue) {
        super(referent, queue);
    }
}
