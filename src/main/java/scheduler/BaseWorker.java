/*
 * Abstract worker base that adds nothing to io.reactivex.rxjava3.core.Scheduler.Worker.
 */
package scheduler;

public abstract class BaseWorker extends io.reactivex.rxjava3.core.Scheduler.Worker {
}
