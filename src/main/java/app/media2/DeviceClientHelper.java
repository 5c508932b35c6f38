/*
 * Holds the lazily built shared DeviceClient for the app. It also gives a slide-up entry animation
 * for the o2.i_2 interface. The other interface methods are empty.
 */
package app.media2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lorvalin.baselibrary.dialog.OnTimeoutListener;
import com.lorvalin.mic.MicroscopeApp;
import com.jieli.lib.dv.control.DeviceClient;

/**
 * Gives static access to one DeviceClient and instance implementations of o2.i_2,
 * OnTimeoutListener and y2.b_2.
 */
public class DeviceClientHelper implements OnTimeoutListener {
    /**
     * Public and static, so code outside getClient can also read or replace it.
     */
    public static volatile DeviceClient client;

    public DeviceClientHelper() {}

    /**
     * 获取执行控制类DeviceClient的单实例，避免多次初始化，造成不必要浪费的内存开销
     *
     * @return DeviceClient
     */
    public static DeviceClient getClient() {
        if(client == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a client.
            synchronized (DeviceClientHelper.class) {
                if(client == null) {
                    client = new DeviceClient(MicroscopeApp.instance, 0);
                }
            }
        }
        return client;
    }

    // Slides the view up from its own height to its resting position
    public Animator[] a(View view) {
        // For a view measured 300 px tall, this animates translationY from 300 down to 0 over 400
        // ms, slowing as it ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                new float[]{view.getMeasuredHeight(), 0.0F});
        animator.setDuration(400L);
        animator.setInterpolator(new DecelerateInterpolator(1.3F));
        return new Animator[]{animator};
    }

    public void log(String tag, String format, Object... args) {
        TextUtils.isEmpty(String.format(format, args));
    }

    public DeviceClientHelper(Activity activity) {}

    public void b(Activity activity) {}

    @Override
    public void timeout() {}
}
