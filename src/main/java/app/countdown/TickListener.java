/*
 * Receives a countdown's remaining time as whole seconds on each tick, then a single finish call.
 */
package app.countdown;

public interface TickListener {
    void onFinish();

    void onTick(int j);
}
