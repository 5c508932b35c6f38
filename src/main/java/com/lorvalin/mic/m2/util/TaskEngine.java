/*
 * Single shared thread pool exposed as an enum singleton. submit() creates a fixed pool of five
 * threads on first use and runs the task there. stop() calls shutdownNow, which interrupts running
 * tasks and drops queued ones, then clears the field so the next submit() builds a fresh pool.
 */
package com.lorvalin.mic.m2.util;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池
 */
public enum TaskEngine {
    INSTANCE;
    /**
     * Volatile so that a pool created or cleared on one thread is seen by the others.
     */
    private volatile Executor taskExecutor = null;

    /**
     * 停止任务
     */
    public void stop() {
        // Reads the field once so that the checks and the shutdown all act on the same executor.
        Executor currExecutor = taskExecutor;
        if (null != currExecutor) {
            if (currExecutor instanceof ExecutorService) {
                ExecutorService myExecutor = (ExecutorService) currExecutor;
                if (!myExecutor.isShutdown()) {
                    myExecutor.shutdownNow();
                }
            }
        }
        taskExecutor = null;
    }

    /**
     * 提交任务
     *
     * @param runnable {@link Runnable}
     */
    public void submit(Runnable runnable) {
        if (taskExecutor == null) {
            synchronized (this) {
                if (taskExecutor == null) {
                    taskExecutor = Executors.newFixedThreadPool(5);
                }
            }
        }
        // Tasks sent to an executor that has already shut down are silently dropped rather than
        // rejected with an exception.
        if (taskExecutor instanceof ExecutorService) {
            if (!((ExecutorService) taskExecutor).isShutdown())
                taskExecutor.execute(runnable);
        }

    }
}
