/*
 * Runs one of two delayed actions against the playing activity. Kind 0 reloads camera settings
 * with false and then passes a fixed message to f_2.b. Any other kind sets the activity's
 * isUserSeeking flag to true.
 */
package app.galvolix.callback;

import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

import java.util.TimerTask;

public final class PlaybackDelayTask extends TimerTask {

    // Selects which of the task bodies runs.
    public final int kind;
    public final DigitalCamerasPlayingActivity activity;

    /**
     * When this task is scheduled on a java.util.Timer, run executes on that timer's own thread,
     * not on the UI thread.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DigitalCamerasPlayingActivity thisa = this.activity;
                int activityCompanion = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                thisa.observeSettings(false);
                com.blankj.utilcode.util.LogUtils.i(" 9006延迟一秒啊啊啊啊啊啊");
                return;
            default:
                this.activity.isUserSeeking = true;
                return;
        }
    }

    public PlaybackDelayTask(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int kind) {
        this.kind = kind;
        this.activity = digitalCamerasPlayingActivity;
    }
}
