/*
 * Abstract scheduler base that declares only a zero DEFAULT_PRIORITY constant.
 */
package scheduler;

public abstract class BaseScheduler extends io.reactivex.rxjava3.core.Scheduler {
    public static final int DEFAULT_PRIORITY = 0;
}
