/*
 * A CountDownTimer that serves one of two owners, chosen by kind. For kind 0 the target is a
 * CountdownController. Each tick sends that controller's listener the remaining whole seconds, and
 * the finish sets the controller back to idle before notifying the listener. For any other kind
 * the target is a DangdangliSplashActivity: ticks are ignored, and the finish passes the activity
 * to handleExit and then closes it. The target is cast on every callback, so it must match the
 * kind.
 */
package app.countdown;

import android.os.CountDownTimer;

import com.lorvalin.mic.common.activity.DangdangliSplashActivity;
import com.lorvalin.mic.common.activity.DeviceMainAvtivity;

public final class CountdownTask extends CountDownTimer {

    public final Object target;
    public final int kind;

    public CountdownTask(Object target, long millisInFuture, long countDownInterval, int kind) {
        super(millisInFuture, countDownInterval);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0: {
                CountdownController controller = (CountdownController) target;
                controller.state = 257;
                if (controller.listener != null) {
                    controller.listener.onFinish();
                    return;
                }
                break;
            }
            default: {
                DangdangliSplashActivity splashActivity = (DangdangliSplashActivity) target;
                DeviceMainAvtivity.constants.handleExit(splashActivity);
                splashActivity.finish();
                break;
            }
        }
    }

    @Override
    public final void onTick(long j) {
        switch (this.kind) {
            case 0: {
                CountdownController controller = (CountdownController) target;
                // With no listener the tick is dropped. Otherwise 9985 ms left gives (9985 + 50) /
                // 1000 = 10, while 9949 gives 9.
                if (controller.listener != null) {
                    // remaining time rounded to whole seconds
                    controller.listener.onTick((int) ((j + 50) / 1000));
                    return;
                }
                break;
            }
            default:
                return;
        }
    }
}
