/*
 * Date helpers built on SimpleDateFormat in the default locale. They parse a date string to epoch
 * milliseconds, format the current time, and describe a timestamp as the media_behoy string, the
 * media_ayer string or a full localized date. Each call creates its own formatter, so no formatter
 * is shared between threads.
 */
package app.event;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;

import com.lorvalin.mic.R;

import app.media.AppUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils2 {
    /**
     * 将字符型日期转换为时间戳
     */
    public static long parseTime(String time,String pattern) {
        // If parsing fails, date keeps its initial new Date(), so the current time is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 根据当前的时间戳返回指定格式的日期字符串
     * @param format 日期格式，常用的有：yyyy-MM-dd HH:mm:ss、yyyy-MM-dd、HH:mm
     */
    public static String formatNow(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 格式化显示某一天是：今天、昨天或具体日期
     */
    public static String formatRelativeDate(long time, String format, Context context) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Formatting and reparsing cuts both times down to the pattern's precision. With
            // "yyyy-MM-dd" both become midnight, so margin is a whole number of days in
            // milliseconds.
            Date da = sdf.parse(sdf.format(new Date(time)));
            Date today = sdf.parse(sdf.format(new Date()));
            long margin = today.getTime() - da.getTime()
                    + sdf.getTimeZone().getOffset(today.getTime()) - sdf.getTimeZone().getOffset(da.getTime());
            // 86400000 is the number of milliseconds in one day. A future time gives a negative
            // margin, which also lands here. For example, yesterday at 23:00 with "yyyy-MM-dd"
            // gives a margin of 86400000, a quotient of 1, and the media_ayer string.
            if (margin / 86400000 < 1) {
                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
                return context.getString(R.string.media_behoy);
            }else if (margin / 86400000 == 1) {
                SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
                return context.getString(R.string.media_ayer);
            }
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(time);
            // Simplified Chinese uses a year-month-day pattern, and any other language gets a full
            // month name, day and year.
            return  DateFormat.format(AppUtils.isChineseSimplified(context)?"yyyy年MM月dd日":"MMMM dd,yyyy", calendar).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A ParseException, for example from a pattern that cannot be parsed back, falls through
        // to the media_behoy string.
        return context.getString(R.string.media_behoy);
    }

}
