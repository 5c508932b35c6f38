/*
 * Shows short, long and top-positioned toasts, dropping empty messages and fast repeats. Every
 * show method first goes through shouldShowToast, which reads and updates the static lastMessage
 * and lastShowTime shared by all callers. It then builds a ToastCompat from a ToastConfig and
 * shows it with the application context rather than the context passed in.
 */
package app.media;

import com.lorvalin.mic.R;
import android.content.Context;
import android.os.SystemClock;

import java.util.Objects;

public final class ToastUtil {
    public static String lastMessage = "";
    public static long lastShowTime;

    public static final ToastCompat.ToastConfig createToastConfig(final int gravity, final int xOffset, final int yOffset) {
        final ToastCompat defaultToast = ToastCompat.DEFAULT;
        final ToastCompat.ToastConfig toastConfig = new ToastCompat.ToastConfig(false, null, R.layout.toast_layout, R.id.toastMessageTv, 2);
        toastConfig.gravity = gravity;
        toastConfig.xOffset = xOffset;
        toastConfig.yOffset = yOffset;
        return toastConfig;
    }

    // Suppresses empty messages and the same message repeated within 800 ms.
    public static final boolean shouldShowToast(final String anObject) {
        if (anObject == null || anObject.length() == 0) {
            return false;
        }
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: "Saved" is shown at 1000 ms and requested again at 1700 ms, so it is dropped
        // (700 ≤ 800), while a request at 1900 ms passes. A dropped call does not refresh the
        // timestamp, and a different message always passes.
        if (elapsedRealtime - ToastUtil.lastShowTime <= 800L && Objects.equals(ToastUtil.lastMessage, anObject)) {
            return false;
        }
        ToastUtil.lastMessage = anObject;
        // elapsedRealtime keeps counting through device sleep and ignores wall-clock changes, so
        // editing the clock cannot shift the window.
        ToastUtil.lastShowTime = elapsedRealtime;
        return true;
    }

    public static final void showLongToast(final Context context, final String s) {
        if (shouldShowToast(s)) {
            final ToastCompat.ToastConfig toastConfig = createToastConfig(17, 0, 0);
            // The long toast builds its config directly and skips showToastWithConfig, whose
            // duration override would undo this setting.
            toastConfig.duration = 1;
            final ToastCompat toast = toastConfig.build();
            final Context applicationContext = context.getApplicationContext();
            toast.show(applicationContext, s);
        }
    }

    public static final void showToast(final Context context, final String s) {
        if (context == null) {
            return;
        }
        if (shouldShowToast(s)) {
            final ToastCompat.ToastConfig toastConfig = createToastConfig(17, 0, 0);
            showToastWithConfig(context, s, toastConfig);
        }
    }

    public static final void showToastWithConfig(final Context context, final String s, final ToastCompat.ToastConfig toastConfig) {
        // The duration is forced here, so any duration the caller set on the config is
        // overwritten.
        toastConfig.duration = 0;
        final ToastCompat toast = toastConfig.build();
        final Context applicationContext = context.getApplicationContext();
        toast.show(applicationContext, s);
    }

    public static final void showTopToast(final Context context, final String s) {
        if (context == null) {
            return;
        }
        if (shouldShowToast(s)) {
            final ToastCompat defaultToast = ToastCompat.DEFAULT;
            final ToastCompat.ToastConfig toastConfig = new ToastCompat.ToastConfig(false, null, R.layout.toast_layout2, R.id.toastMessageTv, 2);
            // Uses its own layout resource and gravity instead of createToastConfig, with zero
            // offsets.
            toastConfig.gravity = 48;
            toastConfig.xOffset = 0;
            toastConfig.yOffset = 0;
            showToastWithConfig(context, s, toastConfig);
        }
    }
}
