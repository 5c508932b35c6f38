/*
 * SerializedObserver's queue of pending signals: chunks of capacity values, each chunk's last slot linking to the next
 * chunk (RxJava's AppendOnlyLinkedArrayList, whose chunk fields RxJava keeps to its own package).
 */
package queues;

public final class AppendOnlyLinkedArrayList {
    public final int capacity;
    public final Object[] head;
    /** The merged class's kind; this queue has only one, 0. */
    public int variant;
    Object[] tail;
    int offset;

    public AppendOnlyLinkedArrayList(int capacity) {
        this.capacity = capacity;
        this.head = new Object[capacity + 1];
        this.tail = head;
    }

    public void add(Object value) {
        if (offset == capacity) {
            Object[] next = new Object[capacity + 1];
            tail[capacity] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }
}
