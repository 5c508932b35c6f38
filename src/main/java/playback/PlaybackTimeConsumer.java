/*
 * Per-second update for the recording display. It toggles extraButton and writes the elapsed time
 * into timeText.
 */
package playback;

import android.view.View;
import android.widget.TextView;

import com.lorvalin.mic.jieli.activity.PlaybackActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import io.reactivex.rxjava3.functions.Consumer;

public class PlaybackTimeConsumer implements Consumer {

    public final PlaybackActivity activity;

    public PlaybackTimeConsumer (PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override public void accept(Object obj) {
        // The value must be a Long; any other Number type throws ClassCastException here.
        Long second = (Long) obj;
        if (second % 2 == 0) {
            activity.extraButton.setVisibility(View.INVISIBLE);
        } else {
            activity.extraButton.setVisibility(View.VISIBLE);
        }
        TextView textView = activity.timeText;
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        // UTC makes the epoch millis read as a duration: 61 seconds shows 00:01:01.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        String format = formatter.format(second * 1000);
        textView.setText(format);
    }

}
