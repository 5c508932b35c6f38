/*
 * Helpers for the picture editors, device replies and screen events: slider progress scaled to a
 * filter value (b), a width from a view's height in a given ratio (c), a view's visibility set
 * before the binding is returned (f), a device file's URL under a prefix (g), concatenation (h),
 * an event on a bus channel (j), a log line's tail (k) and whether a reply's status matches (l).
 */
package androidx.appcompat.view;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {

    // progress 0..100 mapped onto range starting at min: 50 with (20, 100, -10) gives 0.
    public static float b(float progress, float range, float max, float min) {
        return progress * range / max + min;
    }

    // (frame, 3, 4) gives three quarters of the frame's height.
    public static int c(View view, int numerator, int denominator) {
        return view.getHeight() * numerator / denominator;
    }

    public static <T extends ViewBinding> T f(View view, String expression, int visibility, AppActivity<T> activity) {
        Intrinsics.checkNotNullExpressionValue(view, expression);
        view.setVisibility(visibility);
        return activity.getBinding();
    }

    public static String g(M2VideoBean.LIST.ALLFile fileInfo, StringBuilder prefix) {
        return prefix.append(fileInfo.getFile().getNAME()).toString();
    }

    public static String h(String first, String second) {
        return first + second;
    }

    public static void j(String message, MutableLiveData channel) {
        channel.setValue(new CommonEvent(message));
    }

    public static void k(StringBuilder builder, Object first, String separator, Object second, Object third) {
        builder.append(first).append(separator).append(second).append(separator).append(third);
    }

    public static boolean l(M2CommonBean bean, String expression, String status) {
        Intrinsics.checkNotNullParameter(bean, expression);
        return bean.getFunction().getStatus().equals(status);
    }
}
