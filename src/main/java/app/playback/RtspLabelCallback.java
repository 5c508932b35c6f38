/*
 * Turns two pixel offsets into millimetres for the label overlay. It also serves as the recording
 * observer's completion action, which stops the recording.
 */
package app.playback;

import android.util.TypedValue;

import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding;
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity;
import app.ui.listeners.ProgressCallback;

import java.text.DecimalFormat;
import io.reactivex.rxjava3.functions.Action;

public final class RtspLabelCallback implements ProgressCallback, Action {
    public final TaixinPlayingRtspActivity activity;

    public RtspLabelCallback(TaixinPlayingRtspActivity activity) {
        this.activity = activity;
    }

    @Override // app.ui.listeners.ProgressCallback
    public final void onProgress(float f, int i, int i2) {
        TaixinPlayingRtspActivity activity = this.activity;
        // Unit 5 is TypedValue.COMPLEX_UNIT_MM, so this value is pixels per millimetre. At 10
        // px/mm, i=200 and f=1.5 give 300/10 = 30, shown as "30.00"; a value of 0.5 shows as ".50"
        // because the # drops the leading zero.
        float applyDimension = TypedValue.applyDimension(5, 1.0f, activity.getResources().getDisplayMetrics());
        String format = new DecimalFormat("#.00").format(Float.valueOf((i * f) / applyDimension));
        activity.labelX = format;
        String format2 = new DecimalFormat("#.00").format(Float.valueOf((i2 * f) / applyDimension));
        activity.labelY = format2;
        ((ActivityPlaybackTaixinRtspBinding) activity.getBinding()).tvLabelXY.setText("X：" + activity.labelX + "mm    Y：" + activity.labelY + "mm");
        activity.getTAG();
    }

    @Override // Action
    public final void run() {
        TaixinPlayingRtspActivity activity = this.activity;
        activity.stopRecordVideo(true);
    }
}
