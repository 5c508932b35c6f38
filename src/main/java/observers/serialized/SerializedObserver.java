/*
 * Wraps a downstream Observer so that its onNext, onError and onComplete run one at a time, even
 * when several threads call in. The first caller that finds emitting false becomes the emitter and
 * delivers directly. Callers arriving meanwhile add their value or terminal marker to queue under
 * the monitor, and the emitter drains queue in emitLoop until it finds it null. onSubscribe must
 * run first, because dispose, isDisposed and onNext all use upstream.
 */
package observers.serialized;

import com.bumptech.glide.c;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;
import queues.AppendOnlyLinkedArrayList;
import app.reactive.CompleteNotification;
import app.reactive.ErrorNotification;

/**
 * Wraps an Observer and serializes calls to onNext, onError and onComplete.
 */
public final class SerializedObserver implements Observer, Disposable {
    public final Observer downstream;

    public Disposable upstream;

    /**
     * True while one thread owns delivery to downstream; it is read and written only inside
     * synchronized (this).
     */
    public boolean emitting;
    /**
     * Holds signals that arrived while another thread was emitting; null means nothing is pending,
     * which is how emitLoop knows to stop.
     */
    public AppendOnlyLinkedArrayList queue;

    /**
     * Volatile so the unlocked checks at the top of each signal method see a terminal state set on
     * another thread; each check is repeated under the lock.
     */
    public volatile boolean done;

    public SerializedObserver(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // upstream is replaced, and downstream is told of the subscription, only when
        // DisposableHelper.validate returns true.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            // Downstream receives this wrapper rather than d, so that disposing through it also
            // sets done.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        // done is set before upstream is disposed, so signals racing with disposal are dropped at
        // the done checks.
        done = true;
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        // A null item ends the stream: upstream is disposed and the error built by
        // ExceptionHelper.createNullPointerException goes through onError.
        if (t == null) {
            upstream.dispose();
            onError(ExceptionHelper.createNullPointerException("onNext called with a null value."));
            return;
        }

        synchronized (this) {
            // Checked again because done may have been set between the first check and getting the
            // monitor.
            if (done) {
                return;
            }

            // Another thread is delivering, so the value is queued for that thread's emitLoop
            // instead of calling downstream at the same time; the queue is created lazily with
            // argument 1.
            if (emitting) {
                AppendOnlyLinkedArrayList q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList(1);
                    queue = q;
                }
                q.add(t);
                return;
            }

            emitting = true;
        }

        // Called outside the lock so that slow downstream work makes other producers queue rather
        // than block.
        downstream.onNext(t);

        // Delivers whatever was queued while downstream.onNext ran.
        emitLoop();
    }

    @Override
    public void onError(Throwable t) {
        // Once terminated, an error cannot go downstream, so it is passed to c.k.
        if (done) {
            c.k(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                // done is set before anything is queued, so no later onNext or onComplete is
                // accepted.
                done = true;
                if (emitting) {
                    AppendOnlyLinkedArrayList q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList(1);
                        queue = q;
                    }
                    // The error replaces the first queued slot.
                    ErrorNotification error = new ErrorNotification(t);
                    Object[] head = q.head;
                    switch (q.variant) {
                        case 0:
                            head[0] = error;
                            break;
                        default:
                            head[0] = error;
                            break;
                    }
                    // The thread that is already emitting picks up the error when it drains the
                    // queue.
                    return;
                }

                reportError = false;
                emitting = true;
            }
        }
        // reportError is true only when another thread terminated between the unlocked check and
        // the lock.
        if (reportError) {
            c.k(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList(1);
                    queue = q;
                }
                // The completion travels as a marker for the active emitter; done is not set on
                // this path.
                q.add(CompleteNotification.COMPLETE);
                return;
            }
            // Set under the lock before downstream is called, so a concurrent signal sees the
            // terminal state.
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    /**
     * Repeatedly takes the whole pending queue under the lock and delivers it outside the lock. It
     * clears emitting only when it finds the queue empty, so the thread that set emitting is the
     * one that clears it.
     */
    void emitLoop() {
        for (; ; ) {
            AppendOnlyLinkedArrayList q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                // Detaching the batch lets producers start a fresh queue while this one is being
                // delivered.
                queue = null;
            }

            // Drain the queued chunks; a terminal event ends the loop.
            Object[] head = q.head;
            // Each chunk holds capacity values followed by a link to the next chunk at index
            // capacity; a null slot marks the unused tail. With capacity 1, a chunk is [value,
            // next].
            while (head != null) {
                int capacity = q.capacity;
                for (int index = 0; index < capacity; index++) {
                    Object value = head[index];
                    if (value == null) {
                        break;
                    }
                    // A terminal marker stops delivery and returns without clearing emitting.
                    if (value == CompleteNotification.COMPLETE) {
                        downstream.onComplete();
                        return;
                    } else if (value instanceof ErrorNotification) {
                        downstream.onError(((ErrorNotification) value).error);
                        return;
                    }
                    downstream.onNext(value);
                }
                head = (Object[]) head[capacity];
            }
        }
    }
}
