/*
 * Consumer that writes a count of seconds into a TextView in HH:mm:ss form.
 */
package app.selsarex.command;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ElapsedTimeUpdater<T> implements Consumer {
    public final TextView view;

    @Override
    public final void accept(Object o) {
        long second = ((Number) o).longValue();
        long parity = second % 2;
        SimpleDateFormat $textview = new SimpleDateFormat("HH:mm:ss");
        // Setting GMT keeps the device's time-zone offset out of a value that counts from the
        // epoch.
        $textview.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // Formats (second + 1) seconds as a time of day, so 0 shows 00:00:01 and 3599 shows
        // 01:00:00; at 86399 the display wraps back to 00:00:00.
        String str = $textview.format(Long.valueOf((second + 1) * 1000));
        Intrinsics.checkNotNullExpressionValue(str, "formatter.format(second * 1000)");
        this.view.setText(str);
    }

    public ElapsedTimeUpdater(TextView view) {
        this.view = view;
    }
}
