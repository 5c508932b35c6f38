/*
 * Converts between dp and pixels and reads the screen size, with no Context: everything comes from
 * the system display metrics (Resources.getSystem()), so the values are the device's own and not
 * the ones an activity may have scaled. dp2px, dpToPx and dp are one conversion, rounded to the
 * nearest pixel: at density 3.0, dp2px(16) is 48. px2dp and pxToDp go back the other way.
 */
package app.media;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class DensityUtils {
    private DensityUtils() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dp2px((float) dp);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return dp2px((float) dp);
    }

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp(int dp) {
        return dp2px((float) dp);
    }

    public static int px2dp(float px) {
        return (int) (px / metrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return px2dp((float) px);
    }

    public static int pxToDp(float px) {
        return px2dp(px);
    }

    public static int pxToDp(int px) {
        return px2dp((float) px);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int screenWidth() {
        return getScreenWidth();
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static int screenHeight() {
        return getScreenHeight();
    }

    /**
     * Reads the display metrics again and returns the screen height, as getScreenHeight does.
     */
    public static int refreshScreenMetrics() {
        return getScreenHeight();
    }
}
