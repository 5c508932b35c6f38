/*
 * Runnable that does nothing when run. INSTANCE is one shared instance with no state.
 */
package app.telescope;

public final class IdleTask implements Runnable {
    public static final IdleTask INSTANCE = new IdleTask();

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
