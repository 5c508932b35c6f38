// Stand-in for ExoPlayer 2.18's Log (ExoPlayer is not served): info (i) and error (e) lines.
package com.google.android.exoplayer2.util;

public class Log {
    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
