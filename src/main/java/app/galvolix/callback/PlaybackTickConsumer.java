/*
 * Drives the on-screen updates of camera playback screens from a stream of tick values. The
 * constructor fixes a mode and an activity. For modes 2 and 4, accept turns each value into a long
 * and passes it to onTick, which casts the activity to that mode's screen class. Depending on mode,
 * a tick blinks a recording icon or shows elapsed time as HH:mm:ss with the tick taken as seconds.
 * The mode must match the activity's class, since every branch casts without checking.
 */
package app.galvolix.callback;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.functions.Consumer;

import com.lorvalin.mic.databinding.ActivityPlaybackLexinBinding;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding;
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity;
import com.lorvalin.mic.jieli.activity.PlaybackActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/* Handles timer ticks; mode selects the owning activity. */
public final class PlaybackTickConsumer implements Consumer {
    /**
     * Selects both how accept reads its argument and which class every branch casts the activity
     * to: 2 LeXinPlcyBackActivity, 3 PlaybackActivity, 4 TelescopePlayingActivity; any other value
     * is ignored.
     */
    public final int mode;
    public final FragmentActivity activity;

    /**
     * Stores the pair without validation, so a mismatched mode and activity fails only later, with
     * a ClassCastException on the first accept.
     */
    public PlaybackTickConsumer(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Modes 2 and 4 expect a Number and delegate to onTick. Mode 3 is handled inline and needs
        // a Long.
        switch (mode) {
            case 2:
                onTick(((Number) obj).longValue());
                break;
            case 3:
                // The argument is cast to Long rather than Number, so in mode 3 an Integer tick
                // would throw ClassCastException.
                Long l = (Long) obj;
                // Even ticks hide the icon and odd ticks show it, so it blinks with a two-tick
                // period: tick 4 hides it, tick 5 shows it.
                if (l.longValue() % 2 == 0) {
                    ((PlaybackActivity) activity).extraButton.setVisibility(View.INVISIBLE);
                } else {
                    ((PlaybackActivity) activity).extraButton.setVisibility(View.VISIBLE);
                }
                TextView videoTimeView = ((PlaybackActivity) activity).timeText;
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                // Formatting the count as a GMT time of day makes it read as elapsed hours,
                // minutes and seconds with no local offset. Tick 3725 becomes 3725000 ms and
                // prints 01:02:05.
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                // HH is an hour of day, so the display wraps every 24 hours: tick 86400 prints
                // 00:00:00.
                String timeStr = dateFormat.format(Long.valueOf(l.longValue() * 1000));
                videoTimeView.setText(timeStr);
                break;
            case 4:
                onTick(((Number) obj).longValue());
                break;
        }
    }

    /**
     * Called from accept with the tick as a long. Modes 2 and 4 only update on-screen time. Each
     * call casts the activity again, so it must still be the type its mode expects.
     */
    public final void onTick(long tickCount) {
        int i = this.mode;
        FragmentActivity fragmentActivity = this.activity;
        switch (i) {
            case 2:
                // The blink and clock logic match mode 3 in accept, but write to the binding's
                // ivVideoIcon and tvVideoTime.
                if (tickCount % 2 == 0) {
                    ((ActivityPlaybackLexinBinding) ((LeXinPlcyBackActivity) fragmentActivity).getBinding()).ivVideoIcon.setVisibility(View.INVISIBLE);
                } else {
                    ((ActivityPlaybackLexinBinding) ((LeXinPlcyBackActivity) fragmentActivity).getBinding()).ivVideoIcon.setVisibility(View.VISIBLE);
                }
                TextView tvVideoTime = ((ActivityPlaybackLexinBinding) ((LeXinPlcyBackActivity) fragmentActivity).getBinding()).tvVideoTime;
                SimpleDateFormat dateFormat2 = new SimpleDateFormat("HH:mm:ss");
                dateFormat2.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String timeStr2 = dateFormat2.format(Long.valueOf(tickCount * 1000));
                tvVideoTime.setText(timeStr2);
                return;
            case 4:
                // Mode 4 only shows elapsed time, prefixed with REC: tick 65 shows REC 00:01:05.
                // It neither polls nor blinks.
                TextView tvDate = ((ActivityTelescopePlayingBinding) ((TelescopePlayingActivity) fragmentActivity).getBinding()).tvDate;
                SimpleDateFormat dateFormat3 = new SimpleDateFormat("HH:mm:ss");
                dateFormat3.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String timeStr3 = dateFormat3.format(Long.valueOf(tickCount * 1000));
                tvDate.setText("REC " + timeStr3);
                return;
        }
    }
}
