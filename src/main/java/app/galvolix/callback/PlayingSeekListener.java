/*
 * Turns IndicatorSeekBar events for one image slider into calls on the activity's model, and runs
 * the activity's timer around a drag. Each progress change and each touch release sends the
 * progress as a decimal string to getModel().onSeekChanged. The call also carries four views from
 * the activity binding (tvTextTime, rgLayout, btnShouDong, ivMode) and the key for this mode. For
 * most modes, touch start calls startTimer and release sets timerRunning and then calls
 * cancelTimer. Mode 3 never starts or cancels the timer and instead sets timerRunning on every
 * progress change. The only shared state is activity.isUserSeeking, and this class only ever sets
 * it to true.
 */
package app.galvolix.callback;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

/**
 * Seek bar listener for the image adjustment sliders; the mode picks which
 * parameter key ("baohedu", "ruihua", "ev", "wb", "iso", "duibidu") is sent.
 */
public final class PlayingSeekListener implements OnSeekChangeListener {
    /**
     * Fixed at construction. Values 0 to 4 pick their own branch, and any other int, including
     * negatives and 5, falls to the "duibidu" default.
     */
    public final int mode;
    /**
     * Every event casts getBinding() to ActivityDigtalcameraPlayingBinding, so it must return that
     * type or the cast throws ClassCastException.
     */
    public final DigitalCamerasPlayingActivity activity;

    /**
     * The activity comes first and the mode second, which is the reverse of the field order.
     */
    public PlayingSeekListener(DigitalCamerasPlayingActivity digitalCamerasPlayingActivity, int i) {
        this.mode = i;
        this.activity = digitalCamerasPlayingActivity;
    }

    @Override // seekbar.ProgressListener
    public final void onSeeking(SeekParams seekParams) {
        // Fires on every progress step during a drag, not only at release, so the model sees each
        // intermediate value. For example, a progress of 42 is sent as "42".
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = this.activity;
        switch (this.mode) {
            case 0:
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekParams.progress), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "baohedu");
                return;
            case 1:
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekParams.progress), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "ruihua");
                return;
            case 2:
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekParams.progress), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "ev");
                return;
            case 3:
                // Only mode 3 sets the flag here, and it does so before the model call on each
                // step, because this mode has no startTimer or cancelTimer pair around the drag.
                digitalCamerasPlayingActivity.isUserSeeking = true;
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekParams.progress), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "wb");
                return;
            case 4:
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekParams.progress), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "iso");
                return;
            default:
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekParams.progress), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "duibidu");
                return;
        }
    }

    @Override // seekbar.ProgressListener
    public final void onStartTrackingTouch(IndicatorSeekBar seekBar) {
        // Every mode passes the same fixed string to f_2.b, and all modes except 3 then call
        // startTimer, so the timer starts when the finger lands.
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = this.activity;
        switch (this.mode) {
            case 0:
                com.blankj.utilcode.util.LogUtils.i("开始滑动了   11111");
                digitalCamerasPlayingActivity.startTimer();
                return;
            case 1:
                com.blankj.utilcode.util.LogUtils.i("开始滑动了   11111");
                digitalCamerasPlayingActivity.startTimer();
                return;
            case 2:
                com.blankj.utilcode.util.LogUtils.i("开始滑动了   11111");
                digitalCamerasPlayingActivity.startTimer();
                return;
            // Mode 3 does not start the timer, which matches its release branch, where no
            // cancelTimer call is made.
            case 3:
                com.blankj.utilcode.util.LogUtils.i("开始滑动了   11111");
                return;
            case 4:
                com.blankj.utilcode.util.LogUtils.i("开始滑动了   11111");
                digitalCamerasPlayingActivity.startTimer();
                return;
            default:
                com.blankj.utilcode.util.LogUtils.i("开始滑动了   11111");
                digitalCamerasPlayingActivity.startTimer();
                return;
        }
    }

    @Override // seekbar.ProgressListener
    public final void onStopTrackingTouch(IndicatorSeekBar seekBar) {
        // The progress here comes from seekBar.getProgress() rather than SeekParams. The value at
        // release therefore reaches onSeekChanged once more after the last progress change.
        DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = this.activity;
        switch (this.mode) {
            case 0:
                // The order is timerRunning, then the model call, then cancelTimer. The timer is
                // stopped only after onSeekChanged returns, so it stays active while the final
                // value is sent.
                digitalCamerasPlayingActivity.isUserSeeking = true;
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekBar.getProgress()), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "baohedu");
                digitalCamerasPlayingActivity.cancelTimer();
                return;
            case 1:
                digitalCamerasPlayingActivity.isUserSeeking = true;
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekBar.getProgress()), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "ruihua");
                digitalCamerasPlayingActivity.cancelTimer();
                return;
            case 2:
                digitalCamerasPlayingActivity.isUserSeeking = true;
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekBar.getProgress()), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "ev");
                digitalCamerasPlayingActivity.cancelTimer();
                // Only mode 2 calls f_2.b on release, and it does so after the timer is cancelled.
                com.blankj.utilcode.util.LogUtils.i("开始滑动了   33333");
                return;
            case 3:
                // This branch has no cancelTimer call because onStartTrackingTouch never started a
                // timer for mode 3.
                digitalCamerasPlayingActivity.isUserSeeking = true;
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekBar.getProgress()), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "wb");
                return;
            case 4:
                digitalCamerasPlayingActivity.isUserSeeking = true;
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekBar.getProgress()), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "iso");
                digitalCamerasPlayingActivity.cancelTimer();
                return;
            default:
                // Mode values outside 0 to 4 land here and send "duibidu".
                digitalCamerasPlayingActivity.isUserSeeking = true;
                digitalCamerasPlayingActivity.getModel().onSeekChanged(digitalCamerasPlayingActivity, String.valueOf(seekBar.getProgress()), ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).tvTextTime, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).rgLayout, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).btnShouDong, ((ActivityDigtalcameraPlayingBinding) digitalCamerasPlayingActivity.getBinding()).ivMode, "duibidu");
                digitalCamerasPlayingActivity.cancelTimer();
                return;
        }
    }
}
