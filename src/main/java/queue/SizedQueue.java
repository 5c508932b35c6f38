/*
 * Queue that also reports an int capacity for a given index.
 */
package queue;

public interface SizedQueue<T> extends SimpleQueue<T> {
    int capacityAt(int i);
}
