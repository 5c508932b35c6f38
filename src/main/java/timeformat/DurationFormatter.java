/*
 * A play position in milliseconds as mm:ss, or h:mm:ss from one hour on (e.g. 65000 -> 01:05).
 */
package timeformat;

import java.util.Locale;

public final class DurationFormatter {
    public static String format(long millis) {
        long seconds = millis / 1000L;
        long hours = seconds / 3600L;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L)
                : String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
