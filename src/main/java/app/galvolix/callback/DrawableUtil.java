/*
 * Static helpers with no shared state, so they can be called in any order. They cover fixed
 * code-to-value lookups, small argument and cast checks, and a file-existence test. There is also
 * a SettingCmd builder and single-entry iterators for a coroutine dispatcher factory and exception
 * handler. The video and picture callbacks use getFileName to build camera download URLs.
 */
package app.galvolix.callback;

import android.graphics.drawable.Drawable;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.jieli.lib.dv.control.json.bean.SettingCmd;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class DrawableUtil
{
    /**
     * Throws whatever the argument is.
     */
    public static void throwClassCast(final Object o) {
        throw new ClassCastException();
    }

    /**
     * Throws only for a non-null object; null returns normally.
     */
    public static void throwIfNotNull(final Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Joins the three parts with no separator, so callers supply any slashes: "dir/", "clip",
     * ".mp4" tests "dir/clip.mp4".
     */
    public static boolean attachBaseContext(final String s, final String str2, final String s2) {
        return AppUtils.fileExists(s + str2 + s2);
    }

    /**
     * Zero means failure and throws IllegalArgumentException with the message; any other value
     * returns.
     */
    public static void checkArgument(final int b, final String s) {
        if (b == 0) {
            Intrinsics.throwIllegalArgument(s);
        }
    }

    public static SettingCmd createSettingCmd(final String topic, final String operation) {
        // Sets topic and operation on a fresh SettingCmd each call; nothing is cached.
        final SettingCmd settingCmd = new SettingCmd();
        settingCmd.setTopic(topic);
        settingCmd.setOperation(operation);
        return settingCmd;
    }

    /**
     * Returns the inner file's NAME, which callers append directly to a URL prefix.
     */
    public static String getFileName(final M2VideoBean.LIST.ALLFile allFile) {
        Intrinsics.checkNotNull(allFile);
        return allFile.getFile().getNAME();
    }

    /**
     * 1 gives "FULL", 2 gives "MEM_ONLY", and anything else gives the four-letter string "null",
     * not a null reference.
     */
    public static String getModeName(final int n) {
        if (n == 1) {
            return "FULL";
        }
        if (n != 2) {
            return "null";
        }
        return "MEM_ONLY";
    }

    /**
     * Codes 1 to 4 map in order to LOW, NORMAL, HIGH and IMMEDIATE; any other code returns the
     * string "null".
     */
    public static String getPriorityName(final int n) {
        if (n == 1) {
            return "LOW";
        }
        if (n == 2) {
            return "NORMAL";
        }
        if (n == 3) {
            return "HIGH";
        }
        if (n != 4) {
            return "null";
        }
        return "IMMEDIATE";
    }

    // Codes 1-3 map to false, 4 and 5 to true; anything else is invalid
    public static boolean handleMessage(final int b) {
        if (b == 1) {
            return false;
        }
        if (b == 2) {
            return false;
        }
        if (b == 3) {
            return false;
        }
        if (b == 4) {
            return true;
        }
        if (b != 5) {
            throw null;
        }
        return true;
    }

    /**
     * Returns an iterator over a single AndroidDispatcherFactory, and any failure while building
     * it is rethrown as ServiceConfigurationError.
     */
    public static Iterator loadDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[] { new AndroidDispatcherFactory() }).iterator();
        }
        catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    /**
     * Same shape as loadDispatcherFactories, with one AndroidExceptionPreHandler.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[] { new AndroidExceptionPreHandler() }).iterator();
        }
        catch (Throwable cause) {
            throw new ServiceConfigurationError(cause.getMessage(), cause);
        }
    }

    /**
     * Looks the drawable up by resource id in the app's resources; s is only the label for the
     * non-null check.
     */
    public static Drawable loadDrawable(final MicroscopeApp microscopeApp, final int n, final String s) {
        final Drawable drawable = microscopeApp.getResources().getDrawable(n);
        Intrinsics.checkNotNullExpressionValue(drawable, s);
        return drawable;
    }

    /**
     * Maps 1 to 6 onto 0, 1, 2, 3, 5, 7, so the outputs skip 4 and 6. Any other code reaches throw
     * null, which raises NullPointerException.
     */
    public static byte mapCodeToByte(final int b) {
        if (b == 1) {
            return 0;
        }
        if (b == 2) {
            return 1;
        }
        if (b == 3) {
            return 2;
        }
        if (b == 4) {
            return 3;
        }
        if (b == 5) {
            return 5;
        }
        if (b != 6) {
            throw null;
        }
        return 7;
    }

    /**
     * Evaluates left to right and boxes the result: 10, 3, 2, 1 gives 10*3=30, 30/2=15, 15+1=16.0.
     * A zero n3 yields infinity or NaN instead of an exception.
     */
    public static Float scaleValue(final float n, final float n2, final float n3, final float n4) {
        return n * n2 / n3 + n4;
    }
}
