/*
 * Provides a scheduler backed by one single-thread scheduled executor, created in the constructor
 * and held in an atomic reference. Every worker from createWorker shares that executor. The direct
 * methods wrap the runnable in a task, submit it, and attach the resulting future to the task so
 * the returned disposable can reach it. A rejected submission is reported through
 * BitmapDecoder.onError and answered with the empty disposable.
 */
package scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import com.lorvalin.mic.jieli.util.BitmapDecoder;

public final class SingleScheduler extends reactive.Scheduler {

    public static final RxThreadFactory SINGLE_THREAD_FACTORY;

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // The thread priority comes from the rx2.single-priority system property, defaulting to 5,
        // and is clamped to 1..10, so 15 becomes 10 and 0 becomes 1.
        int max = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        SINGLE_THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", max, true);
    }

    public SingleScheduler() {
        // Loads the pool factory before the executor is created
        boolean purgeEnabled = SchedulerPoolFactory.PURGE_ENABLED;
        ScheduledExecutorService service = Executors.newScheduledThreadPool(1, SINGLE_THREAD_FACTORY);
        // The pool is recorded in SchedulerPoolFactory.POOLS only when purging is enabled and the
        // service really is a ScheduledThreadPoolExecutor.
        if (SchedulerPoolFactory.PURGE_ENABLED && (service instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) service;
            SchedulerPoolFactory.POOLS.put(poolExecutor, service);
        }
        // createWorker and the direct methods read the service back with get(), so they all use
        // this one executor.
        this.executor.lazySet(service);
    }

    @Override
    public final reactive.Worker createWorker() {
        return new ScheduledWorker(this.executor.get());
    }

    @Override
    public final disposables.Disposable scheduleDirect(Runnable command, long delayTime, TimeUnit timeUnit) {
        PlaybackController callableTask = new PlaybackController(command);
        try {
            // A non-positive delay is submitted for immediate execution; a positive one is
            // scheduled after delayTime.
            callableTask.setFuture(delayTime <= 0 ? this.executor.get().submit(callableTask) : this.executor.get().schedule(callableTask, delayTime, timeUnit));
            return callableTask;
        } catch (RejectedExecutionException ex) {
            BitmapDecoder.onError(ex);
            return internaldisposables.EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final disposables.Disposable schedulePeriodicallyDirect(Runnable command, long initialDelayTime, long periodTime, TimeUnit unit) {
        Future<?> f;
        // scheduleAtFixedRate rejects a period of zero or less, so such requests go to an
        // InstantPeriodicTask that receives the executor itself and is started once, now or after
        // the initial delay.
        if (periodTime <= 0) {
            ScheduledExecutorService executor = this.executor.get();
            InstantPeriodicTask task = new InstantPeriodicTask(command, executor);
            try {
                f = initialDelayTime <= 0 ? executor.submit(task) : executor.schedule(task, initialDelayTime, unit);
                // setFirst records the future of that first run on the task.
                task.setFirst(f);
                return task;
            } catch (RejectedExecutionException ex) {
                BitmapDecoder.onError(ex);
                return internaldisposables.EmptyDisposable.INSTANCE;
            }
        }
        ScheduledDirectPeriodicTask task2 = new ScheduledDirectPeriodicTask(command);
        try {
            ScheduledExecutorService executor2 = this.executor.get();
            // A positive period runs at a fixed rate, e.g. initial delay 0 and period 100 ms gives
            // runs at 0, 100, 200 ms.
            f = executor2.scheduleAtFixedRate(task2, initialDelayTime, periodTime, unit);
            task2.setFuture(f);
            return task2;
        } catch (RejectedExecutionException ex) {
            BitmapDecoder.onError(ex);
            return internaldisposables.EmptyDisposable.INSTANCE;
        }
    }
}
