/*
 * One runnable class whose kind chooses the job: kinds 0 and 2 do nothing, kind 1 sweeps
 * PoolRegistry.POOLS, and any other kind sweeps ExecutorRegistry.EXECUTORS. A sweep removes
 * executors that are shut down from their registry and purges cancelled tasks from the rest.
 */
package rx.internal;

import executors.ExecutorRegistry;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import scheduler.PoolRegistry;

public final class EmptyPurgeRunnable implements Runnable {
    public final int kind;

    public EmptyPurgeRunnable(int i) {
        this.kind = i;
    }

    @Override 
    public final void run() {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // The keys are copied into a list first, so entries can be removed from the
                    // map while the loop runs.
                    for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) ExecutorRegistry.EXECUTORS).keySet())) {
                        if (scheduledThreadPoolExecutor.isShutdown()) {
                            ExecutorRegistry.EXECUTORS.remove(scheduledThreadPoolExecutor);
                        } else {
                            scheduledThreadPoolExecutor.purge();
                        }
                    }
                    return;
                }
                return;
            }
            // The same sweep as above, applied to PoolRegistry.POOLS.
            for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<ScheduledThreadPoolExecutor>(((AbstractMap) PoolRegistry.POOLS).keySet())) {
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    PoolRegistry.POOLS.remove(scheduledThreadPoolExecutor);
                } else {
                    scheduledThreadPoolExecutor.purge();
                }
            }
        }
    }

    public final String toString() {
        // Kind 1 and the unlisted kinds keep the default Object text.
        switch (this.kind) {
            case 0:
            case 2:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
