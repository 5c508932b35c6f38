/*
 * Abstract AtomicInteger base that also implements SimpleQueue and makes offer final, so every call to
 * offer, on any subclass, throws UnsupportedOperationException.
 */
package app.queue;

import java.util.concurrent.atomic.AtomicInteger;

import queue.SimpleQueue;

/**
 * An {@link AtomicInteger} which disables the use of the {@link #offer(Object)} method.
 * @param <T> the contained value type
 */
public abstract class NoOfferAtomicInteger<T> extends AtomicInteger implements SimpleQueue<T> {
    private static final long serialVersionUID = -6671519529404341862L;

    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
