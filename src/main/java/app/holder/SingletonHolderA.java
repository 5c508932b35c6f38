/*
 * Holds one shared SerialTaskScheduler, created when this class is first loaded.
 */
package app.holder;

import executors.SerialTaskScheduler;

public abstract class SingletonHolderA {
    public static final SerialTaskScheduler VALUE = new SerialTaskScheduler();
}
