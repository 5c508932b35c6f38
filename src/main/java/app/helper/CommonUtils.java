/*
 * Collects small static helpers: string joining through StringBuilder, int-to-label lookups, float
 * and double formulas, equality checks on an M2TakePicBean's function fields, LiveData event
 * posting. Each method stands alone and keeps no state,
 * so calls may come in any order. Methods that take a StringBuilder append to the caller's builder
 * in place.
 */
package app.helper;

import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import cn.jzvd.JZDataSource;

import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

public abstract class CommonUtils {
    public static boolean isFunctionStatus(M2TakePicBean bean, String status) {
        return Intrinsics.areEqual(bean.getFunction().getStatus(), status);
    }

    public static void noOp() {}

    /**
     * Unknown codes, including 0 and negatives, return the four-character text "null", not a null
     * reference.
     */
    public static String sourceTypeName(int type) {
        if (type == 1) {
            return "SOURCE";
        }
        if (type == 2) {
            return "TRANSFORMED";
        }
        if (type == 3) {
            return "NONE";
        }
        return "null";
    }

    /**
     * Only 1 to 3 are mapped; 4 or any other value returns the text "null".
     */
    public static String runStageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (stage == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    /**
     * Math.sin takes radians, so angle π/2 with scale 2 and offset 1 gives 3.0.
     */
    public static double sinScaleOffset(double angle, double scale, double offset) {
        return Math.sin(angle) * scale + offset;
    }

    /**
     * Example: value 5, base 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
     */
    public static float diffScaleOffset(float value, float base, float scale, float offset) {
        return (value - base) * scale + offset;
    }

    /**
     * Int arithmetic wraps on overflow; 2, 3, 4, 5 gives 2 * 3 + 4 + 5 = 15.
     */
    public static int multiplyAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    /**
     * Java string concatenation turns a null suffix into the text "null", so 5 and null give
     * "5null".
     */
    public static String concatLong(long value, String suffix) {
        return value + suffix;
    }

    // The name AppUtils and the picture savers use for concatLong.
    public static String concatLongString(long value, String suffix) {
        return concatLong(value, suffix);
    }

    /**
     * The label stays in the caller's builder after return as well as in the returned copy.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendLong(String prefix, long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    // The names the DS1, TW2 and MX album callbacks use for concat and concatThree.
    public static String concatStrings(String a, String b) {
        return concat(a, b);
    }

    public static String concatStringsThree(String a, String b, String c) {
        return concatThree(a, b, c);
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static StringBuilder newBuilderOf(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static void doNothing() {}

    // Only null is accepted; any other value fails with a ClassCastException.
    public static void requireNull(Object o) {
        if (o != null) {
            throw new ClassCastException();
        }
    }

    // ContextCombiner's FIND_ONE fold calls requireNull under this name (no ThreadContextElement
    // exists in the app, so the found accumulator can only be null).
    public static void checkElementCast(Object o) {
        requireNull(o);
    }

    /**
     * LiveData.setValue must run on the main thread. Each call wraps the label in a new
     * CommonEvent, so observers get a fresh object even when the label repeats.
     */
    public static void setEvent(String label, MutableLiveData liveData) {
        liveData.setValue(new CommonEvent(label));
    }

    /**
     * Like setEvent, but through postValue, so it may be called from any thread and the observers
     * get the event on the main thread afterwards.
     */
    public static void postCommonEvent(String label, MutableLiveData<Object> liveData) {
        liveData.postValue(new CommonEvent(label));
    }

    /**
     * Returns nothing, so the caller reads its own builder, as the log-path code in BackgroundTask
     * does before finishing it with appendTwo.
     */
    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static boolean urlStartsWith(JZDataSource source, String prefix) {
        return source.getCurrentUrl().toString().startsWith(prefix);
    }

    public static boolean isFunctionCmd(M2TakePicBean bean, String cmd) {
        return Intrinsics.areEqual(bean.getFunction().getCmd(), cmd);
    }

    /**
     * Multiplication comes before division, so 3, 4, 2, 1 gives 3 * 4 / 2 + 1 = 7. Under float
     * rules a zero divisor yields infinity or NaN rather than an exception.
     */
    public static float scaleDivideOffset(float value, float multiplier, float divisor, float offset) {
        return value * multiplier / divisor + offset;
    }

    public static String joinWithBuilder(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String joinThreeWithBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static void idle() {}

    /** newBuilderOf under the name the JieLi command socket calls it. */
    public static StringBuilder newBuilderFromTwo(String a, String b) {
        return newBuilderOf(a, b);
    }

    /** appendTwo under the name the JieLi command socket calls it. */
    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        return appendTwo(builder, a, b);
    }
}
