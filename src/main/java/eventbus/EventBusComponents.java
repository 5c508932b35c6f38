/*
 * Holds one process-wide instance that is built reflectively, but only when u0.u_2.i() returns
 * true.
 */
package eventbus;

import gc.t_2;

import hc.g;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public abstract class EventBusComponents {
    public static final EventBusComponents instance;
    public final g poster;
    public final t_2 executor;

	static {
	    boolean i = u0.u_2.i();
	    EventBusComponents eventBusComponents = null;
	    if (i) {
	        try {
	            // Any failure during construction is discarded and leaves instance null.
	            eventBusComponents = (EventBusComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
	        } catch (Throwable unused) {
	        }
	    }
	    instance = eventBusComponents;
	}

    public EventBusComponents(g logSink, t_2 executor) {
        // The constructor's logSink argument is stored in the poster field.
        this.poster = logSink;
        this.executor = executor;
    }
}
