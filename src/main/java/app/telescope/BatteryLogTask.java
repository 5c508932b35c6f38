/*
 * Runnable that only calls androidx.appcompat.view.a_2.j with the key "battery". INSTANCE is one
 * shared instance with no state.
 */
package app.telescope;

import app.event.LiveEventBus;

public final class BatteryLogTask implements Runnable {
    public static final BatteryLogTask INSTANCE = new BatteryLogTask();

    @Override
    public final void run() {
        androidx.appcompat.view.a_2.j("battery", LiveEventBus.get("RECORDING_START"));
    }
}
