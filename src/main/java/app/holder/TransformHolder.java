/*
 * Builds TaskScheduler instances at class load by passing DispatcherSupplier kinds through c.e,
 * and keeps kinds 4 and 1 as shared constants.
 */
package app.holder;

import app.rx.DispatcherSupplier;

import executors.CpuInfo;

import tasks.TaskScheduler;

public abstract class TransformHolder {
    public static final TaskScheduler SCHEDULER_4 = com.bumptech.glide.c.e(new DispatcherSupplier(4));
    public static final TaskScheduler SCHEDULER_1 = com.bumptech.glide.c.e(new DispatcherSupplier(1));

    // The remaining suppliers are initialized but their results are not kept.
    static {
        com.bumptech.glide.c.e(new DispatcherSupplier(2));
        int numCores = CpuInfo.NUM_CORES;
        com.bumptech.glide.c.e(new DispatcherSupplier(3));
    }
}
