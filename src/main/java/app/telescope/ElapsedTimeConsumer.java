/*
 * Shows the elapsed recording time in the playing screen's tvDate as "REC HH:mm:ss", taking a
 * count of seconds from an upstream source.
 */
package app.telescope;

import android.widget.TextView;

import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import io.reactivex.rxjava3.functions.Consumer;

public final class ElapsedTimeConsumer<T> implements Consumer {
    public final TelescopePlayingActivity activity;

    public ElapsedTimeConsumer(TelescopePlayingActivity telescopePlayingActivity) {
        this.activity = telescopePlayingActivity;
    }

    /**
     * The value must be a Number; any other type throws ClassCastException, and null throws
     * NullPointerException.
     */
    @Override
    public void accept(Object obj) {
        accept(((Number) obj).longValue());
    }

    public void accept(long second) {
        TextView tvDate = ((ActivityTelescopePlayingBinding) this.activity.getBinding()).tvDate;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // GMT keeps the local zone offset out of the result, so 3725 seconds shows "REC 01:02:05".
        // HH wraps at 24 hours, so 90000 seconds shows 01:00:00.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        tvDate.setText("REC " + formatter.format(Long.valueOf(second * 1000)));
    }
}
