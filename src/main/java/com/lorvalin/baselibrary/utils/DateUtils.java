/*
 * Date checks in the device's time zone.
 */
package com.lorvalin.baselibrary.utils;

import java.util.Calendar;

public final class DateUtils {
    private DateUtils() {
    }

    /**
     * True when time (milliseconds) falls on today's date.
     */
    public static boolean isSameDay(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
