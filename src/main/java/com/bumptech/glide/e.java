/*
 * Helpers for the playing, phenomena and status-bar code: a frame scaled to a size (scaleBitmap), the
 * application (j), the status-bar layout flags (o, v), whether an activity is still alive (q) and
 * a picture opened full screen (showImage).
 */
package com.bumptech.glide;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import app.share.ShareHelper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class e {

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Application j() {
        return Utils.getApp();
    }

    // Lays the content out under the status bar; fullScreen also hides it, hideNavigation the
    // navigation bar.
    public static void o(Activity activity, boolean fullScreen, boolean hideNavigation) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (hideNavigation) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    // As o, with dark status-bar icons when darkIcons is set.
    public static void v(Activity activity, boolean fullScreen, boolean hideNavigation, boolean darkIcons) {
        o(activity, fullScreen, hideNavigation);
        if (darkIcons) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static boolean q(Activity activity) {
        return ActivityUtils.isActivityAlive(activity);
    }

    public static void showImage(Activity activity, String uri, View view) {
        ShareHelper.INSTANCE.showImage(activity, uri, "", view, false);
    }
}
