/*
 * Formats a count of elapsed seconds as HH:mm:ss and writes the text into the given TextView each
 * time a value arrives.
 */
package app.tw2.callbacks;

import android.widget.TextView;


import java.text.SimpleDateFormat;
import java.util.TimeZone;
import io.reactivex.rxjava3.functions.Consumer;

public final class TimeTextUpdater<T> implements Consumer {
    public final TextView textView;

    @Override
    public void accept(Object value) {
        long elapsedSeconds = ((Number) value).longValue();
        long second = elapsedSeconds % (long) 2;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // The zero offset keeps the time zone from shifting the result, so 3725 seconds becomes
        // 3,725,000 ms and reads 01:02:05.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String time = formatter.format((elapsedSeconds)*1000);
        this.textView.setText(time);
    }

    public TimeTextUpdater(TextView textView) {
        this.textView = textView;
    }
}
