// Stand-in for ExoPlayer 2.18's Log under its R8 name (b6.r_2; ExoPlayer is not served): info (e) and error (g) lines.
package b6;

import android.util.Log;

public class r_2 {
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
