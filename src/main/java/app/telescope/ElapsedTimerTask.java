/*
 * A Timer task that turns the time since the activity's recordSeconds into whole seconds and shows
 * them through formatTime and showTimeText.
 */
package app.telescope;

import android.os.SystemClock;

import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;

import java.util.TimerTask;

public final class ElapsedTimerTask extends TimerTask {
    public final TelescopePlayingUSBActivity activity;

    public ElapsedTimerTask(TelescopePlayingUSBActivity telescopePlayingUSBActivity) {
        this.activity = telescopePlayingUSBActivity;
    }

    @Override
    public void run() {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TelescopePlayingUSBActivity telescopePlayingUSBActivity = this.activity;
        // Integer division floors the result: 1,999 ms gives 1 and 2,000 ms gives 2.
        long seconds = (elapsedRealtime - telescopePlayingUSBActivity.recordSeconds) / 1000;
        // Zero is skipped because onStart has already shown formatTime(0).
        if (seconds > 0) {
            telescopePlayingUSBActivity.showTimeText(telescopePlayingUSBActivity.formatTime(seconds));
        }
    }
}
