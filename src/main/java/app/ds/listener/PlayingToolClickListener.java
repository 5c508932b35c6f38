/*
 * Click listener for three tool buttons on the DS playing screen, chosen by mode. It switches
 * between photo and video mode, opens the mode picker dialog, or shows a fixed toast. Two of the
 * actions are ignored while the countdown controller's a() returns true or while the activity is
 * busy, so nothing changes mid-capture. The picker dialog is created on first use and kept in
 * modeInfo for later opens.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import android.view.View;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import app.alert.BackgroundPickerDialog;
import app.dialog.SafeDialog;
import app.harmonize.CameraParams;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingToolClickListener
implements View.OnClickListener {
    public final int mode;
    public final SelsaRexActivity activity;

    public PlayingToolClickListener(SelsaRexActivity selsaRexActivity, int n) {
        this.mode = n;
        this.activity = selsaRexActivity;
    }

    public static final void switchPicMode(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        cn.priridex.ui.countdown.CountDownController countDownController = activity.cameraClient;
        // cameraClient must already be set; checkNotNull fails when it is null.
        Intrinsics.checkNotNull(countDownController);
        // When the guard fails, the click is dropped and nothing is sent to the device.
        if (!countDownController.isRunning() && !activity.isBusy) {
            ((ActivitySelsaRexBinding)activity.getBinding()).ivModePic.setSelected(!((ActivitySelsaRexBinding)activity.getBinding()).ivModePic.isSelected());
            ((ActivitySelsaRexBinding)activity.getBinding()).ivTakePic.setSelected(!((ActivitySelsaRexBinding)activity.getBinding()).ivTakePic.isSelected());
            ((ActivitySelsaRexBinding)activity.getBinding()).ivTakePic.setImageDrawable(((ActivitySelsaRexBinding)activity.getBinding()).ivTakePic.isSelected()
                    ? activity.getDrawable(R.drawable.selector_ds_mode_record) : activity.getDrawable(R.drawable.selector_ds_mode_pic));
            // Both indicators are flipped on their own, so they stay in step only if they started
            // in step.
            View tvTime = ((ActivitySelsaRexBinding)activity.getBinding()).tvTime;
            Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
            // Example: ivModePic goes from unselected to selected, so tvTime becomes VISIBLE (0)
            // and "1" is sent to switchMode; the reverse hides tvTime (8) and sends "0".
            tvTime.setVisibility(!((ActivitySelsaRexBinding)activity.getBinding()).ivModePic.isSelected() ? 8 : 0);
            activity.getViewModel().switchMode(activity, ((ActivitySelsaRexBinding)activity.getBinding()).ivModePic.isSelected() ? "1" : "0",
                    new SelsaRexSwitchListener(activity, 1));
        }
    }

    public static final void openModeDialog(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Does nothing unless btnFengJing is checked.
        if (((ActivitySelsaRexBinding)activity.getBinding()).btnFengJing.isChecked()) {
            // Reuses the existing dialog when there is one, so its options are built only once.
            if (activity.modeInfo != null) {
                CameraParams cameraInfo = activity.modeConfig;
                Intrinsics.checkNotNull(cameraInfo);
                // getMode() must not return null, because equals is called on it.
                boolean matched = cameraInfo.getMode().equals("0");
                if (!matched) {
                    cameraInfo = activity.modeConfig;
                    Intrinsics.checkNotNull(cameraInfo);
                    matched = cameraInfo.getMode().equals("8");
                }
                // modes "0" and "8" are preselected in the existing dialog
                if (matched) {
                    BackgroundPickerDialog backgroundPickerDialog = activity.modeInfo;
                    Intrinsics.checkNotNull(backgroundPickerDialog);
                    cameraInfo = activity.modeConfig;
                    Intrinsics.checkNotNull(cameraInfo);
                    String sSid = cameraInfo.getMode();
                    Intrinsics.checkNotNullExpressionValue(sSid, "mGalvoLixInfo!!.mode");
                    backgroundPickerDialog.selectOption(sSid);
                }
                SafeDialog dialog = activity.modeInfo;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
            } else {
                CameraParams config = activity.modeConfig;
                Intrinsics.checkNotNull(config);
                String sSid = config.getMode();
                Intrinsics.checkNotNullExpressionValue(sSid, "mGalvoLixInfo!!.mode");
                // The dialog is built with the current mode and a SelsaRexModeCallback, then
                // stored in modeInfo so later clicks take the reuse path.
                SelsaRexModeCallback playingModeCallback = new SelsaRexModeCallback(activity, 0);
                (activity.modeInfo = new BackgroundPickerDialog(activity, sSid, playingModeCallback)).show();
            }
        }
    }

    public static final void showPendingFeatureToast(SelsaRexActivity activity) {
        int defaultMode = SelsaRexActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        cn.priridex.ui.countdown.CountDownController countDownController = activity.cameraClient;
        Intrinsics.checkNotNull(countDownController);
        // Uses the same countdown/busy guard as switchPicMode, so no toast appears during a
        // capture.
        if (!countDownController.isRunning() && !activity.isBusy) {
            activity.showToast("开发正在努力编辑中，请期待新版本更新~");
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                PlayingToolClickListener.switchPicMode(this.activity);
                break;
            case 1:
                PlayingToolClickListener.openModeDialog(this.activity);
                break;
            // Every mode other than 0 and 1 shows the toast.
            default:
                PlayingToolClickListener.showPendingFeatureToast(this.activity);
                break;
        }
    }
}
