// Stands in for Play Core's Task: already complete with its result; b queues listeners, d() delivers to them.
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;

public class Task<ResultT> {
    private final ResultT result;
    /** The listener queue. */
    public final Listeners b = new Listeners();

    public Task(ResultT result) {
        this.result = result;
    }

    public ResultT getResult() {
        return result;
    }

    /** Hands the result to each queued listener. */
    public void d() {
        b.flush(this);
    }

    public static final class Listeners {
        private final ArrayDeque<n6.h_2> queue = new ArrayDeque<>();

        /** Queues a listener. */
        public synchronized void a(n6.h_2 listener) {
            queue.add(listener);
        }

        void flush(Task<?> task) {
            n6.h_2 listener;
            while ((listener = poll()) != null) {
                listener.a(task);
            }
        }

        private synchronized n6.h_2 poll() {
            return queue.poll();
        }
    }
}
