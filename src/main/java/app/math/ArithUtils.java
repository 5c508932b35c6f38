/*
 * Decimal arithmetic on number strings through BigDecimal, so sizes, ratios and zoom steps come out
 * exact: add("1.0", "0.6") is "1.6", and divide("1536", "1024", RoundingMode.DOWN, 1) is "1.5".
 * Results are plain strings (no exponent). A string that is not a number throws
 * NumberFormatException, and a zero divisor throws ArithmeticException.
 */
package app.math;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class ArithUtils {
    private ArithUtils() {
    }

    public static String add(String v1, String v2) {
        return new BigDecimal(v1).add(new BigDecimal(v2)).toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2)).toPlainString();
    }

    /**
     * v1 / v2 with scale decimal places, rounded by mode: divide("2", "3", RoundingMode.DOWN, 3)
     * is "0.666".
     */
    public static String divide(String v1, String v2, RoundingMode mode, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, mode).toPlainString();
    }

    /**
     * Same as divide; the result always has scale places: ("6144", "8192", DOWN, 2) is "0.75".
     */
    public static String divideWithRoundingMode(String v1, String v2, RoundingMode mode, int scale) {
        return divide(v1, v2, mode, scale);
    }
}
