/*
 * Refreshes the playback screen each time it receives a second count. It blinks the video icon and
 * shows the elapsed time as HH:mm:ss.
 */
package playback;

import android.widget.TextView;

import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import io.reactivex.rxjava3.functions.Consumer;

public final class LeXinTimeConsumer<T> implements Consumer {
    public final LeXinPlcyBackActivity activity;

    public LeXinTimeConsumer(LeXinPlcyBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        long seconds = ((Number) obj).longValue();
        // Even seconds hide the icon (4 is INVISIBLE) and odd seconds show it (0 is VISIBLE), so
        // it flips on every tick.
        if (seconds % ((long) 2) == 0) {
            ((ActivityPlaybackLexinBinding) this.activity.getBinding()).ivVideoIcon.setVisibility(4);
        } else {
            ((ActivityPlaybackLexinBinding) this.activity.getBinding()).ivVideoIcon.setVisibility(0);
        }
        TextView tvVideoTime = ((ActivityPlaybackLexinBinding) this.activity.getBinding()).tvVideoTime;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // The UTC zone makes the count format as a duration: 3725 seconds becomes 01:02:05, and
        // past 24 hours the hour wraps.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        tvVideoTime.setText(formatter.format((long) (seconds * 1000)));
    }
}
