/*
 * Holds one shared IoTaskScheduler, created when this class is first loaded.
 */
package app.holder;

import executors.IoTaskScheduler;

public abstract class SingletonHolderC {
    public static final IoTaskScheduler VALUE = new IoTaskScheduler();
}
