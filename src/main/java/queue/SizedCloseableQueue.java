/*
 * Combines SizedQueue with kc.c_2 and adds no methods of its own.
 */
package queue;

public interface SizedCloseableQueue<T> extends SizedQueue<T>, kc.c_2 {
}
