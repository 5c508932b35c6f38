/*
 * Click handlers for navigation on the playing screen, chosen by kind. Kind 0 closes the screen,
 * kind 1 switches to the btnAuto mode, and any other kind opens GalvoLixSettingAcitivity.
 * Closing and opening settings are both blocked while the countdown runs or the activity is
 * paused.
 */
package app.callback3;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.priridex.ui.countdown.CountDownController;

import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

import app.util.IntentHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingNavClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; values other than 0 and 1 open the settings screen.
     */
    public final int kind;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingNavClickListener(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountDownController countDown = activity.countDown;
                Intrinsics.checkNotNull(countDown);
                // countDown must be non-null or checkNotNull throws; when the guard fails, the
                // click does nothing.
                if (!countDown.isRunning() && !activity.isSuspended) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSeCai().setSelected(false);
                activity.updateLongExposureVisibility("0");
                AppCompatRadioButton btnAuto = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnAuto;
                Intrinsics.checkNotNullExpressionValue(btnAuto, "binding.btnAuto");
                activity.hideModeGroup(btnAuto);
                return;
            }
            default: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CountDownController countDown = activity.countDown;
                Intrinsics.checkNotNull(countDown);
                // Same guard as kind 0; when it passes, the settings screen starts from an intent
                // built by IntentHelper.
                if (!countDown.isRunning() && !activity.isSuspended) {
                    activity.startActivity(IntentHelper.createIntent(activity, GalvoLixSettingAcitivity.class));
                    return;
                }
                return;
            }
        }
    }
}
