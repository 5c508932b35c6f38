/*
 * A task handed to DispatchRunnable kind 21, which only checks that it is there.
 */
package tasks;

public final class PendingTask {
}
