/*
 * A job run later on a handler: scheduled is set while a run is pending; DispatchRunnable kind 25 executes it and then
 * clears scheduled.
 */
package scheduling;

public class DeferredTask {
    public final Runnable job;
    public boolean scheduled;

    public DeferredTask(Runnable job) {
        this.job = job;
    }

    public static void execute(DeferredTask task) {
        task.job.run();
    }
}
