// Stand-in for ExoPlayer 2.18's Util (ExoPlayer is not served): SDK level, device description, constrainValue.
package com.google.android.exoplayer2.util;

import android.os.Build;

public class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String DEVICE_DEBUG_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_INT;

    public static int constrainValue(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
