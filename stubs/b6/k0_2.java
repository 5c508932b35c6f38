// Stand-in for ExoPlayer 2.18's Util under its R8 name (b6.k0_2; ExoPlayer is not served): SDK level, device description, constrainValue.
package b6;

import android.os.Build;

public class k0_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    public static int i(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
