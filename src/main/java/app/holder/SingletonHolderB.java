/*
 * Holds one shared ComputeTaskScheduler, created when this class is first loaded.
 */
package app.holder;

import executors.ComputeTaskScheduler;

public abstract class SingletonHolderB {
    public static final ComputeTaskScheduler VALUE = new ComputeTaskScheduler();
}
