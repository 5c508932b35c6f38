/*
 * ExecutorService wrapper that forwards every call, toString included, unchanged to the
 * ThreadPoolExecutor given to its constructor. It adds no queuing, naming or lifecycle logic of
 * its own, so shutdown state, termination and task results all come straight from that pool.
 */
package app.thread;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {
    /**
     * Ten seconds expressed in milliseconds, which is 10000.
     */
    public static final long SHUTDOWN_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int sCount;
    /**
     * The constructor stores the caller's pool reference itself, so shutting down this wrapper
     * shuts down that same pool, and the reverse also holds.
     */
    public final ExecutorService delegate;

    public DelegatingExecutorService(ThreadPoolExecutor thredPool) {
        delegate = thredPool;
    }

    public boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return delegate.awaitTermination(j, timeUnit);
    }

    public void execute(Runnable runnable) {
        delegate.execute(runnable);
    }

    public List invokeAll(Collection collection) throws InterruptedException {
        return delegate.invokeAll(collection);
    }

    public Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(collection);
    }

    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    public void shutdown() {
        delegate.shutdown();
    }

    /**
     * Returns the tasks that the pool had queued but never started, as the delegate reports them.
     */
    public List shutdownNow() {
        return delegate.shutdownNow();
    }

    public Future submit(Runnable runnable) {
        return delegate.submit(runnable);
    }

    public String toString() {
        return delegate.toString();
    }

    /**
     * The timeout covers the whole batch; the delegate cancels tasks that are still unfinished
     * when it expires.
     */
    public List invokeAll(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException {
        return delegate.invokeAll(collection, j, timeUnit);
    }

    /**
     * Throws TimeoutException if no task completes successfully before the timeout.
     */
    public Object invokeAny(Collection collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.invokeAny(collection, j, timeUnit);
    }

    /**
     * The returned Future yields obj once runnable completes.
     */
    public Future submit(Runnable runnable, Object obj) {
        return delegate.submit(runnable, obj);
    }

    public Future submit(Callable callable) {
        return delegate.submit(callable);
    }
}
