/*
 * Accumulates errors in an atomic reference, merging concurrent additions with compareAndSet,
 * until takeError swaps in the TERMINATED marker. The emit methods then pass the taken value
 * downstream once, as completion if it is null or as an error otherwise.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicReference;

import app.exception.CompositeThrowable;
import app.observer.Observer2;
import app.subscriber.TerminalSubscriber;

public final class ErrorCollector extends AtomicReference<Throwable> {
    private static final long serialVersionUID = 3949248817947090603L;

    public Throwable takeError() {
        Throwable ex = get();
        // Once TERMINATED is in place, later calls return it without writing, so only the first
        // taker receives the real error or null.
        if (ex != ObjectHelper.TERMINATED) {
            ex = getAndSet(ObjectHelper.TERMINATED);
        }
        return ex;
    }


    public boolean addError(Throwable error) {
        for (;;) {
            Throwable e = get();
            if (e == ObjectHelper.TERMINATED) {
                break;
            }
            Throwable next;
            if (e == null) {
                next = error;
            } else {
                // A second error wraps the first: A followed by B becomes CompositeThrowable(A,
                // B), and further errors nest around that.
                next = new CompositeThrowable(e, error);
            }

            if (compareAndSet(e, next)) {
                return true;
            }
        }

        // Reached only after termination; the error is not stored and goes to ErrorHandler.onError
        // instead.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
        return false;
    }

    public void emitTerminal(Observer2 downstream) {
        Throwable ex = takeError();
        if (ex == null) {
            downstream.onComplete();
        } else if (ex != ObjectHelper.TERMINATED) {
            downstream.onError(ex);
        }
    }

    public void emitTerminalSubscriber(TerminalSubscriber downstream) {
        Throwable ex = takeError();
        if (ex == null) {
            downstream.onComplete();
        } else if (ex != ObjectHelper.TERMINATED) {
            downstream.onError(ex);
        }
    }

}
