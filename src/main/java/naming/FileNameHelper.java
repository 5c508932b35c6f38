/*
 * Makes a file name from a prefix and the current time to the millisecond, e.g. IMG_20240102030405678.
 */
package naming;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileNameHelper {
    public static String createName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
    }
}
