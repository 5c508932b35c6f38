/*
 * Click handler for the playing screen, chosen by kind: kind 0 either sends a long-exposure
 * command or calls toggleAntiShake, and any other kind hides the mode group, passing btnYueLiang.
 */
package app.callback3;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingClickListener implements View.OnClickListener {
    public final DigitalCamerasPlayingActivity activity;
    public final int kind;

    public PlayingClickListener(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int state = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                cn.priridex.ui.countdown.CountDownController countDown = activity.countDown;
                Intrinsics.checkNotNull(countDown);
                // Clicks are ignored while countDown.isRunning() returns true or isPaused is set;
                // PlayingMessageCallback clears isPaused on the status strings "2", "12" and "14".
                if (countDown.isRunning() || activity.isSuspended) {
                    return;
                }
                if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected()) {
                    // The value sent is the negation of the current selection, so with
                    // ivLongExposure selected it is always "0"; the button's own state is not
                    // changed here.
                    activity.getModel().queryFlag(activity, !((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected() ? "1" : "0", new LongExposureResultCallback(activity, 1));
                    return;
                } else {
                    activity.toggleAntiShake();
                    return;
                }
            }
            default: {
                DigitalCamerasPlayingActivity activity2 = this.activity;
                int state2 = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                AppCompatRadioButton appCompatRadioButton = ((ActivityDigtalcameraPlayingBinding) activity2.getBinding()).btnYueLiang;
                Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "binding.btnYueLiang");
                activity2.hideModeGroup(appCompatRadioButton);
                return;
            }
        }
    }
}
