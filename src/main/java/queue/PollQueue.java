/*
 * Restates SimpleQueue's poll and adds no new operations to the queue.
 */
package queue;

public interface PollQueue<T> extends SimpleQueue<T> {
    @Override
    T poll();
}
