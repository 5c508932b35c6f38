/*
 * Combines SizedQueue with org.reactivestreams.Subscription and adds no methods of its own.
 */
package queue;

public interface SizedCloseableQueue<T> extends SizedQueue<T>, org.reactivestreams.Subscription {
}
