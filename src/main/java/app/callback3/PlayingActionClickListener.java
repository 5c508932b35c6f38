/*
 * One click listener serves three buttons of the playing screen, chosen by kind. Kind 0 starts a
 * shot, kind 1 picks the btnRenWu mode, and any other kind sets resolution "1" and flips long
 * exposure. Every branch reads the shared activity's fields and binding. Clicks therefore need
 * countDown and cameraSettingBean to be set, or the null checks throw.
 */
package app.callback3;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import cn.priridex.ui.countdown.CountDownController;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

import app.harmonize.MediaRecord;
import app.media.RealmDeviceUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0 and 1 pick their branches and every other value goes to the default
     * branch.
     */
    public final int kind;
    public final DigitalCamerasPlayingActivity activity;

    public PlayingActionClickListener(DigitalCamerasPlayingActivity activity, int kind) {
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
                // Clicks are ignored while the countdown runs or the activity is paused; while
                // loading, a tip is shown instead of shooting.
                if (!countDown.isRunning() && !activity.isSuspended) {
                    if (activity.MovieRecStarted) {
                        activity.showToast(activity.getString(R.string.camera_loading_tip));
                        return;
                    } else if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivTakePic.isSelected()) {
                        activity.ensurePermissionThenShoot(false);
                        return;
                    } else {
                        activity.ensurePermissionThenShoot(true);
                        return;
                    }
                }
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatRadioButton btnRenWu = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).btnRenWu;
                Intrinsics.checkNotNullExpressionValue(btnRenWu, "binding.btnRenWu");
                activity.hideModeGroup(btnRenWu);
                return;
            }
            default: {
                DigitalCamerasPlayingActivity activity = this.activity;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MediaRecord settingBean = activity.cameraSettingBean;
                Intrinsics.checkNotNull(settingBean);
                // The bean is updated, persisted through RealmDeviceUtil and then sent through the
                // model, in that order, so the stored setting matches before the device call.
                settingBean.setLabel("1");
                RealmDeviceUtil.updateGroup(activity.cameraSettingBean);
                activity.getModel().setResolution(activity, "1");
                // Read before btnSuanFaFangDou is clicked off, so the flag holds the state at
                // click time.
                boolean selected = ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).ivLongExposure.isSelected();
                if (((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().isSelected()) {
                    ((ActivityDigtalcameraPlayingBinding) activity.getBinding()).mGalvoLixAiLayout.getBtnSuanFaFangDou().performClick();
                }
                // Sends "0" when long exposure is selected and "1" otherwise, so each click asks
                // for the opposite state; the callback gets the old state.
                activity.getModel().queryFlag(activity, selected ? "0" : "1", new LongExposureCallback(activity, selected));
                return;
            }
        }
    }
}
