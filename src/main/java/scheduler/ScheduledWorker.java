/*
 * Runs actions on a shared ScheduledExecutorService and tracks each pending action in a composite,
 * so disposing the worker disposes everything it scheduled. schedule wraps the action, registers
 * it in tasks, then submits it now or after a delay and attaches the returned future to the
 * wrapper.
 */
package scheduler;

import com.lorvalin.mic.jieli.util.BitmapDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends reactive.Worker {
    /**
     * Volatile so that a dispose on one thread is seen by schedule on another without locking.
     */
    public volatile boolean disposed;

    public final ScheduledExecutorService executor;
    public final disposables.CompositeDisposable tasks;

    public ScheduledWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new disposables.CompositeDisposable();
    }

    @Override
    public final disposables.Disposable schedule(Runnable action, long delayTime, TimeUnit unit) {
        Future<?> submit;
        boolean wasDisposed = this.disposed;
        internaldisposables.EmptyDisposable empty = internaldisposables.EmptyDisposable.INSTANCE;
        // Once disposed, no action is wrapped or submitted; callers get the shared empty
        // disposable.
        if (wasDisposed) {
            return empty;
        }
        BitmapDecoder.requireNonNull(action);
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(action, this.tasks);
        // Added before submission so that a dispose of the worker already covers it when it starts
        // running.
        this.tasks.add(scheduledRunnable);
        try {
            // A delay of zero or less, e.g. 0 ms, takes the plain submit path and runs as soon as
            // the thread is free.
            if (delayTime <= 0) {
                submit = this.executor.submit((Callable) scheduledRunnable);
            } else {
                submit = this.executor.schedule((Callable) scheduledRunnable, delayTime, unit);
            }
            scheduledRunnable.setFuture(submit);
            return scheduledRunnable;
        } catch (RejectedExecutionException e) {
            // A rejection disposes the whole worker, so every later schedule call returns the
            // empty disposable without touching the executor.
            dispose();
            BitmapDecoder.onError(e);
            return empty;
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
