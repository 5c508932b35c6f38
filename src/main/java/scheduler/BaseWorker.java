/*
 * Abstract worker base that adds nothing to reactive.Worker.
 */
package scheduler;

public abstract class BaseWorker extends reactive.Worker {
}
