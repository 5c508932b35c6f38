/*
 * Runs scheduled work on the calling thread: a direct call runs the task before returning, and a
 * delayed call puts the caller to sleep first. The worker returned by a() keeps a priority queue
 * ordered by due time and then by enqueue order. The first caller that raises wip from zero drains
 * that queue on its own thread, so a task that schedules more work from inside a running task gets
 * it queued and run after it returns, with no recursion. Delayed worker tasks are wrapped in
 * SleepingRunnable, which waits for its due time. Disposing the worker stops draining, while the
 * handle of a queued task wraps a DisposeTask that takes that one entry out.
 */
package scheduler;

import java.util.Objects;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Executes work on the current thread immediately, blocking until complete.
 */
public final class SynchronousScheduler extends b9.k_2 {
    /**
     * The singleton instance of this Scheduler.
     */
    public static final SynchronousScheduler INSTANCE = new SynchronousScheduler();

    /**
     * Each call makes a new worker with its own queue and counters, so ordering holds only among
     * tasks given to the same worker.
     */
    @Override
    public final b9.k_2.c_2 a() {
        return new TrampolineWorker();
    }

    @Override
    public final Disposable b(final Runnable run) {
        // The task runs before this method returns, so any exception it throws reaches the caller.
        run.run();
        return g9.c_2.INSTANCE;
    }

    @Override
    public final Disposable c(final Runnable run, final long delay, final TimeUnit unit) {
        try {
            // The caller is blocked for the whole delay, and run is only checked for null after
            // the sleep ends.
            unit.sleep(delay);
            Objects.requireNonNull(run, "run is null");
            run.run();
        } catch (InterruptedException e) {
            // On interrupt the thread's interrupt flag is set again, the exception goes to
            // r9.a_2.b, and run is skipped.
            Thread.currentThread().interrupt();
            r9.a_2.b(e);
        }
        return g9.c_2.INSTANCE;
    }

    /**
     * Worker that schedules tasks that are executed after they complete sleeping,
     * one task at a time.
     */
    public static final class TrampolineWorker extends b9.k_2.c_2 {
        /**
         * The thread-safe queue for handling trampolined execution of tasks.
         */
        public final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();

        /**
         * Indicates whether this Worker has been disposed.
         */
        public volatile boolean disposed;

        /**
         * Serializes access to the queue and the counter.
         */
        public final AtomicInteger wip = new AtomicInteger();

        /**
         * Counts how many tasks have been enqueued.
         */
        public final AtomicInteger counter = new AtomicInteger();

        @Override
        public Disposable b(final Runnable run) {
            // The current time becomes the due time, so the task runs after already queued tasks
            // that are due no later, in FIFO order for equal times.
            return enqueue(run, a(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable c(final Runnable run, final long delay, final TimeUnit unit) {
            // Due time is now plus the delay in milliseconds, for example 1000 + 2000 = 3000. The
            // drain loop never waits on due times, so SleepingRunnable does the waiting.
            final long execTime = a(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new SleepingRunnable(run, this, execTime), execTime);
        }

        /**
         * Enqueues a task with the given execution time.
         * @param run the Runnable instance
         * @param execTime the absolute execution time
         * @return the schedulable Disposable
         */
        public Disposable enqueue(Runnable run, long execTime) {
            if (disposed) {
                return g9.c_2.INSTANCE;
            }

            // The counter breaks ties between equal due times so that tasks run in the order they
            // were enqueued.
            final TimedRunnable timedRunnable = new TimedRunnable(run, execTime, counter.incrementAndGet());

            queue.add(timedRunnable);

            // Only the caller that moves wip from 0 to 1 drains. Later callers just raise wip and
            // return a handle. missed counts the increments already seen; for example, a task
            // enqueues one more, so wip becomes 2. That task is polled and run, the first empty
            // poll subtracts 1 to leave 1, and the next empty poll brings it to 0 and exits.
            if (wip.getAndIncrement() == 0) {
                int missed = 1;

                for (;;) {
                    // Disposal is checked on every pass, and pending entries are dropped.
                    if (disposed) {
                        queue.clear();
                        return g9.c_2.INSTANCE;
                    }

                    final TimedRunnable polled = queue.poll();

                    if (polled == null) {
                        missed = wip.addAndGet(-missed);
                        if (missed == 0) {
                            return g9.c_2.INSTANCE;
                        }
                    } else if (!polled.disposed) {
                        polled.runnable.run();
                    }
                }
            }

            // Only a non-draining caller gets here, because the draining caller always returns
            // from inside the loop.
            return new d9.d_2(new DisposeTask(timedRunnable));
        }

        @Override
        public void dispose() {
            // Only sets the flag; the queue is cleared by the next pass of an active drain loop.
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        /**
         * Task wrapper to remove a TimedRunnable from the queue on dispose.
         */
        public final class DisposeTask implements Runnable {
            public final TimedRunnable timedRunnable;

            public DisposeTask(TimedRunnable timedRunnable) {
                this.timedRunnable = timedRunnable;
            }

            @Override
            public void run() {
                // The flag is set before removal, so an entry that was already polled is still
                // skipped by the drain loop.
                timedRunnable.disposed = true;
                queue.remove(timedRunnable);
            }
        }
    }

    /**
     * Represents an timed Runnable instance with its execution time and count
     * for handling same timed Runnables.
     */
    public static final class TimedRunnable implements Comparable<TimedRunnable> {

        /** The Runnable to execute. */
        public final Runnable runnable;

        /** The absolute time in milliseconds for execution. */
        public final long time;

        /** The order counter of the Runnable. */
        public final int count;

        /** Indicate the Runnable has been disposed. */
        public volatile boolean disposed;

        /**
         * time is a boxed Long that is unboxed here, so a null value throws NullPointerException.
         */
        public TimedRunnable(Runnable runnable, Long time, int count) {
            this.runnable = runnable;
            this.time = time;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable o) {
            // Orders by due time and then by count, so for time 5 / count 2 against time 5 / count
            // 7 the result is -1.
            int result = time < o.time ? -1 : (time > o.time ? 1 : 0);

            if (result == 0) {
                result = count < o.count ? -1 : (count <= o.count ? 0 : 1);
            }

            return result;
        }

    }

    /**
     * Runnable that waits until the given absolute time in the same worker before calling the actual Runnable.
     */
    public static final class SleepingRunnable implements Runnable {

        public final Runnable delegate;
        public final TrampolineWorker worker;
        public final long execTime;

        public SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTime) {
            this.delegate = delegate;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            // Disposal is checked both before and after the sleep, so disposing the worker during
            // the wait still stops the delegate.
            if (worker.disposed) {
                return;
            }

            final long time = worker.a(TimeUnit.MILLISECONDS);

            // Sleeps only when the due time is ahead, for example until 3000 at now 1200 means
            // 1800 ms. This blocks the draining thread and every later task.
            if (execTime > time) {
                try {
                    Thread.sleep(execTime - time);
                } catch (InterruptedException e) {
                    // After an interrupt the thread's flag is set again, the exception is
                    // reported, and the delegate is not run.
                    Thread.currentThread().interrupt();
                    r9.a_2.b(e);
                    return;
                }
            }

            if (worker.disposed) {
                return;
            }

            delegate.run();
        }
    }
}
