/*
 * A text view that owns a CountDownController and forwards its configuration calls to it.
 * Detaching from the window stops the timer and drops the callback, so no ticks reach a view that
 * is gone.
 */
package cn.priridex.ui.countdown;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Objects;

public class CountDownView extends AppCompatTextView {

    public CountDownController controller;

    public CountDownView(Context context) {
        super(context, null, 0);
        controller = new CountDownController();
    }

    @Override
    public void onDetachedFromWindow() {
        controller.cancel();
        // Clearing the callback also means a later tick or finish from the controller's timer
        // finds null and is skipped.
        controller.callback = null;
        super.onDetachedFromWindow();
    }

    public final void setMaxCountDown(int seconds) {
        controller.setTotalSeconds(seconds);
    }

    public final void setCountDownInterval(int seconds) {
        CountDownController countDownController = controller;
        Objects.requireNonNull(countDownController);
        // Zero or negative intervals are ignored and the previous value is kept (1 second by
        // default). A new interval only applies when the controller next creates its timer,
        // because start() reuses an existing one.
        if (seconds > 0) {
            countDownController.interval = seconds;
        }
    }

    public final void setICountDownCallback(CountDownController.CountDownCallback callback) {
        controller.callback = callback;
    }

}
