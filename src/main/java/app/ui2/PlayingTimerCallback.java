/*
 * Shows elapsed time in PlayingActivity's tvDate by handling one message and then rescheduling
 * itself through the activity's timeoutHandler.
 */
package app.ui2;

import android.os.Handler;
import android.os.Message;

import com.lorvalin.mic.databinding.ActivityPlayingBinding;
import com.lorvalin.mic.xht.activity.PlayingActivity;

import java.util.Locale;

/*
 * Updates the recording time display once per second.
 */
public final class PlayingTimerCallback implements Handler.Callback {
    public final PlayingActivity activity;

    public PlayingTimerCallback(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        // counter holds seconds. For example, 75 gives minutes 1 and seconds 15, which is shown as
        // 00:01:15, with the hours field taken from whole hours elapsed.
        int hours = activity.mAnInt / 3600;
        int minutes = (activity.mAnInt / 60) % 60;
        int seconds = activity.mAnInt % 60;
        String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
        ((ActivityPlayingBinding) activity.binding).tvDate.setText(format);
        activity.mAnInt++;
        // Queues the next tick, so the chain continues until a pending message with what 1 is
        // removed. Returning false lets Handler's own handleMessage run as well.
        activity.mHandler.sendEmptyMessageDelayed(1, 1000L);
        return false;
    }
}
