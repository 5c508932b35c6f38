/*
 * Drives one lazily built CountdownTask through a two-value state. start runs the task for
 * duration seconds, stop cancels it but keeps it, and reset cancels and discards it. The task
 * itself sets state back to idle when it finishes.
 */
package app.countdown;

public final class CountdownController {

    // 257: idle, 258: counting down
    public int state = 257;
    public CountdownTask timer;
    public TickListener listener;
    public int duration;
    public int interval = 1;

    public final boolean isRunning() {
        return 258 == state;
    }

    public final void setDuration(int second) {
        if (second <= 0) {
            return;
        }
        duration = second;
    }

    public final void start() {
        if (duration <= 0L) {
            state = 257;
            return;
        }

        if (isRunning()) {
            stop();
        }

        state = 258;
        if (timer == null) {
            // The task is reused while it exists, so a new duration or interval only takes effect
            // after reset. A duration of 10 gives 10000 ms, ticking every 1000 ms.
            timer = new CountdownTask(this, duration * 1000, interval * 1000, 0);
        }
        timer.start();
    }

    public final void stop() {
        if (isRunning()) {
            state = 257;
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    public final void reset() {
        state = 257;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
