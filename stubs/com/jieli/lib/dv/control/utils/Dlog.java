// Stand-in for the JieLi DV SDK's logger.
package com.jieli.lib.dv.control.utils;

import android.util.Log;

public class Dlog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
