/*
 * Shows an incoming count of seconds in a TextView as an HH:mm:ss duration. accept converts each
 * emitted Number to a long and showTime formats it. kind 0 shows the count plus one second; any
 * other kind shows the count itself.
 */
package app.camera.callback2;

import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class ClockTextConsumer implements Consumer {

    public final TextView textView;
    public final int kind;

    public ClockTextConsumer(final TextView textView, int i) {
        this.kind = i;
        this.textView = textView;
    }

    public final void showTime(long j) {
        switch (this.kind) {
            case 0:
                long j2 = j % 2;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
                // GMT keeps the local offset out of the text, so 3600 seconds reads 01:00:00 in
                // every zone. HH wraps at a day, so 86400 seconds reads 00:00:00.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                // With kind 0, a count of 59 is formatted as 60000 ms, which reads 00:01:00.
                String format = simpleDateFormat.format(Long.valueOf((j + 1) * 1000));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                textView.setText(format);
                break;
            default:
                long j3 = j % 2;
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
                simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String format2 = simpleDateFormat2.format(Long.valueOf(j * 1000));
                Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                textView.setText(format2);
                break;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                showTime(((Number) obj).longValue());
                break;
            default:
                showTime(((Number) obj).longValue());
                break;
        }
    }
}
