/*
 * Colors and restyles the status bar of an activity's window. setStatusBarColor2 darkens the color
 * with blendColor before applying it. setLightStatusBar first turns off the dark-icon mode of two
 * vendor ROMs through reflection, then sets the decor view's visibility flags. The vendor helpers
 * fail silently when the hidden fields or methods are absent, so they can be called on any device.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import cn.priridex.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class StatusBarUtil {
    public static final StatusBarUtil INSTANCE = null;
    public static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;

    // Darkens the color by alpha / 255 and makes it fully opaque.
    public static final int blendColor(@ColorInt int color, final int alpha) {
        if (alpha == 0) {
            return color;
        }
        // For color 0xFF8040 and alpha 51 the factor is 0.8, giving channels 204, 102 and 51 after
        // rounding, so the result is 0xFFCC6633.
        final float factor = 1 - alpha / 255.0F;
        return ((int)(((color & 0xFF)) * factor + 0.5) | -16777216 | (int)((color >> 16 & 0xFF) * factor + 0.5) << 16 | (int)((color >> 8 & 0xFF) * factor + 0.5) << 8);
    }

    public static final void setMeizuDarkMode(final Activity activity, final boolean dark) {
        try {
            final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            final Field darkFlagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            final Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlagField.setAccessible(true);
            meizuFlagsField.setAccessible(true);
            // The flag constant is static, hence the null receiver. The dark case sets its bit and
            // the light case clears only that bit, leaving other vendor flags intact.
            final int darkFlag = darkFlagField.getInt(null);
            final int meizuFlags = meizuFlagsField.getInt(attributes);
            meizuFlagsField.setInt(attributes, dark ? meizuFlags | darkFlag : ~darkFlag & meizuFlags);
            // Writing the attributes back is what makes the window apply the changed flags.
            activity.getWindow().setAttributes(attributes);
        }
        catch (final Exception ex) {
            // Not a Meizu ROM; nothing to change.
        }
    }

    public static final void setMiuiDarkMode(final Activity activity, final boolean dark) {
        final Class<?> windowClass = activity.getWindow().getClass();
        try {
            final Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            final Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            final int darkModeFlag = field.getInt(layoutParams);
            final Method method = windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
            // The second argument is a mask, so only the dark-mode bit changes: it is set when
            // dark and cleared otherwise.
            method.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        }
        catch (final Exception ex) {
            // Not a MIUI ROM; nothing to change.
        }
    }

    public static final void setStatusBarColor2(final Activity activity, @ColorInt final int color, @IntRange(from = 0L, to = 255L) final int alpha) {
        activity.getWindow().addFlags(Integer.MIN_VALUE);
        activity.getWindow().clearFlags(67108864);
        activity.getWindow().setStatusBarColor(blendColor(color, alpha));
        final View childAt = ((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        if (childAt != null) {
            childAt.setFitsSystemWindows(true);
        }
    }

    @TargetApi(23)
    public static final void setLightStatusBar(final Activity activity) {
        setMiuiDarkMode(activity, false);
        setMeizuDarkMode(activity, false);
        // setSystemUiVisibility replaces the whole visibility value, so any flags set earlier on
        // the decor view are dropped.
        activity.getWindow().getDecorView().setSystemUiVisibility(1024);
    }
}
