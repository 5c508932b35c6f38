/*
 * Holds one shared NewThreadTaskScheduler, created when this class is first loaded.
 */
package app.holder;

import executors.NewThreadTaskScheduler;

public abstract class SingletonHolderD {
    public static final NewThreadTaskScheduler VALUE = new NewThreadTaskScheduler();
}
