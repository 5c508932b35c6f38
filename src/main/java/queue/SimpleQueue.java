/*
 * Four-operation queue contract: clear, isEmpty, offer returning a boolean, and poll.
 */
package queue;

public interface SimpleQueue<T> {
    void clear();

    boolean isEmpty();

    boolean offer(T t);

    T poll();
}
