/*
 * Wraps an Android CountDownTimer that counts down totalSeconds in steps of interval seconds,
 * reporting whole remaining seconds and completion to a callback. The state field is 258 while
 * counting and 257 otherwise: start() sets it, while cancel(), release() and the timer's own
 * finish reset it. The timer is built lazily on the first start() and reused after that. Changes
 * to totalSeconds or interval therefore only take effect after release() discards the timer.
 */
package cn.priridex.ui.countdown;

import android.os.CountDownTimer;

public final class CountDownController {
    public CountDownTimer timer;
    public int state = 257;
    public int totalSeconds;
    public int interval = 1;
    public CountDownCallback callback;

    public interface CountDownCallback {
        void onFinish();

        void onTick2(int seconds);
    }

    public final boolean isRunning() {
        return 258 == this.state;
    }

    public final void setTotalSeconds(int seconds) {
        if (seconds <= 0) {
            return;
        }
        this.totalSeconds = seconds;
    }

    public void start() {
        // A non-positive total, including the default 0, never starts a timer and leaves the state
        // idle.
        if (this.totalSeconds <= 0) {
            this.state = 257;
            return;
        }
        if (isRunning()) {
            cancel();
        }
        this.state = 258;
        if (this.timer == null) {
            // Seconds become milliseconds here: 60 seconds with interval 1 gives a 60000 ms timer
            // that ticks every 1000 ms.
            this.timer = new CountDownTimer(this.totalSeconds * 1000, this.interval * 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (callback != null) {
                        // Adding 50 ms before truncating rounds up ticks that arrive slightly
                        // early: 59960 ms left reports 60, while 59940 ms reports 59.
                        callback.onTick2((int) ((millisUntilFinished + 50) / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    state = 257;
                    if (callback != null) {
                        callback.onFinish();
                    }
                }
            };
        }
        this.timer.start();
    }

    public void cancel() {
        if (isRunning()) {
            this.state = 257;
            if (this.timer != null) {
                this.timer.cancel();
            }
        }
    }

    public void release() {
        // Unlike cancel(), this also drops the timer, so the next start() builds a new one from
        // the current totalSeconds and interval.
        this.state = 257;
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }
}
