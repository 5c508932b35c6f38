/*
 * Holds a shared date-time pattern for compact timestamps, built once at class load using the
 * device's default locale.
 */
package app.media2;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    public static final SimpleDateFormat timestampFormat;

    static {
        SimpleDateFormat dateForamt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat numberDateFormate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        SimpleDateFormat displayDateFormate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        SimpleDateFormat displayDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Formats as fourteen digits. SimpleDateFormat is not thread-safe, so threads sharing this
        // single instance must not use it at the same time.
        timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    }
}
