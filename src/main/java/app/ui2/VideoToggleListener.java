/*
 * Toggles recording on PlayingActivity. A click while isRecording is set stops the recording;
 * otherwise it starts the recorder and a new one-second timer that drives the elapsed-time label.
 */
package app.ui2;

import android.os.Handler;
import android.view.View;

import com.lorvalin.mic.common.utils.AppUtils;
import com.lorvalin.mic.databinding.ActivityPlayingBinding;
import com.lorvalin.mic.xht.activity.PlayingActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;

public final class  VideoToggleListener implements View.OnClickListener {
    public final PlayingActivity activity;

    public VideoToggleListener(PlayingActivity playingActivity) {
        this.activity = playingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppUtils.throttleClick(view);
        if (activity.isRecording) {
            activity.stopRecording();
            return;
        }
        activity.isRecording = true;
        // Controls and ivBlue stay disabled while recording, and RecordFinishListener.onFinish
        // enables ivBlue again. llDate is shown with visibility 0, which is View.VISIBLE.
        activity.setControlsEnabled(false);
        ((ActivityPlayingBinding) activity.binding).llDate.setVisibility(0);
        ((ActivityPlayingBinding) activity.binding).ivBlue.setEnabled(false);
        CameraManager.getInstance().startVideoRecoder(activity);
        activity.mAnInt = 0;
        // Pending ticks of any earlier timer are removed first so that only one chain updates
        // tvDate. counter has already restarted at 0.
        Handler handler = activity.mHandler;
        if (handler != null) {
            handler.removeMessages(1);
            activity.mHandler = null;
        }
        activity.mHandler = new Handler(new PlayingTimerCallback(activity));
        // An immediate first message shows 00:00:00 right away, and later ticks follow every 1000
        // ms.
        activity.mHandler.sendEmptyMessage(1);
    }
}
