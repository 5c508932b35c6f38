/*
 * Handles three click actions on the playing screen, chosen by the action code given to the
 * constructor. Code 1 opens the background picker when btnFengJing is checked, building the dialog
 * on the first click and reusing it after that. Code 0 switches the capture mode between photo and
 * video and asks the view model to apply the change. Any other code shows a fixed toast. The
 * listener keeps no state of its own: it reads and writes the activity's cameraSettings,
 * cameraInfo, countdownTimer, isConnected and isSyncing fields and its binding, so the activity
 * must have set these before a click arrives.
 */
package app.tw2.listener;

import android.view.View;

import app.alert.BackgroundPickerDialog;
import app.dialog.SafeDialog;
import app.harmonize.CameraParams;
import cn.priridex.ui.countdown.CountDownController;
import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingClickListener implements View.OnClickListener {

    public final TW2PlayingActivity activity;
    /**
     * Selects the branch in onClick: 1 and 0 have their own cases, and every other value falls
     * into the toast branch.
     */
    public final int actionType;

    public PlayingClickListener(TW2PlayingActivity activity, int i) {
        actionType = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.actionType) {
            case 1: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                // When btnFengJing is not checked, the click is ignored.
                if (((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).btnFengJing.isChecked()) {
                    // cameraSettings caches the picker. After the first click creates it, later
                    // clicks come here and only bring its selection up to date before showing it
                    // again.
                    if (tw2PlayingActivity.cameraSettings != null) {
                        CameraParams mGalvoLixInfo = tw2PlayingActivity.cameraInfo;
                        // cameraInfo must be non-null on both paths; checkNotNull throws if it was
                        // never loaded.
                        Intrinsics.checkNotNull(mGalvoLixInfo);
                        // The picker only needs the current mode pushed for modes "0" and "8"
                        boolean modeMatches = mGalvoLixInfo.getMode().equals("0");
                        if (!modeMatches) {
                            CameraParams refreshedInfo = tw2PlayingActivity.cameraInfo;
                            Intrinsics.checkNotNull(refreshedInfo);
                            modeMatches = refreshedInfo.getMode().equals("8");
                        }
                        // For example, mode "8" gives modeMatches true and calls
                        // selectOption("8"). Mode "3" skips this step, and the dialog keeps
                        // whatever option it had before.
                        if (modeMatches) {
                            BackgroundPickerDialog backgroundPickerDialog = tw2PlayingActivity.cameraSettings;
                            Intrinsics.checkNotNull(backgroundPickerDialog);
                            CameraParams cameraInfo = tw2PlayingActivity.cameraInfo;
                            Intrinsics.checkNotNull(cameraInfo);
                            str = cameraInfo.getMode();
                            Intrinsics.checkNotNullExpressionValue(str, "mGalvoLixInfo!!.mode");
                            backgroundPickerDialog.selectOption(str);
                        }
                        // The dialog is shown whatever the mode is.
                        SafeDialog safeDialog = tw2PlayingActivity.cameraSettings;
                        Intrinsics.checkNotNull(safeDialog);
                        safeDialog.show();
                        return;
                    }
                    // On the first click the picker is built with the current mode as its starting
                    // option and PlayingModeSelectHandler(activity, 1) as its handler. It is
                    // stored in cameraSettings so that later clicks take the branch above.
                    CameraParams mGalvoLixInfo2 = tw2PlayingActivity.cameraInfo;
                    Intrinsics.checkNotNull(mGalvoLixInfo2);
                    str = mGalvoLixInfo2.getMode();
                    Intrinsics.checkNotNullExpressionValue(str, "mGalvoLixInfo!!.mode");
                    PlayingModeSelectHandler handler = new PlayingModeSelectHandler(tw2PlayingActivity, 1);
                    tw2PlayingActivity.cameraSettings = new BackgroundPickerDialog(
                        tw2PlayingActivity,
                        str,
                        handler
                    );
                    SafeDialog safeDialog2 = tw2PlayingActivity.cameraSettings;
                    safeDialog2.show();
                    return;
                }
                return;
            }
            case 0: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                CountDownController countDownController = tw2PlayingActivity.countdownTimer;
                Intrinsics.checkNotNull(countDownController);
                // The toggle is ignored while the countdown runs or isConnected is true.
                // countdownTimer must already exist, or checkNotNull throws.
                if (countDownController.isRunning() || tw2PlayingActivity.isConnected) {
                    return;
                }
                // The toggle runs only while no earlier toggle is pending and the video player's
                // state equals 5. isSyncing is set here, and nothing in this listener clears it.
                if (!tw2PlayingActivity.isSyncing && ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).jzVideo.state == 5) {
                    // isSyncing is set before any view changes, so a quick second tap reaches the
                    // plain return below. ivModePic and ivTakePic are then both flipped, which
                    // keeps their selected flags equal. ivTakePic's icon follows its new state:
                    // start_video when selected, start_photo otherwise.
                    tw2PlayingActivity.isSyncing = true;
                    ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivModePic.setSelected(!((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivModePic.isSelected());
                    ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.setSelected(!((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.isSelected());
                    ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.setImageDrawable(((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivTakePic.isSelected() ? tw2PlayingActivity.getDrawable(R.mipmap.dscamera_tw4_start_video) : tw2PlayingActivity.getDrawable(R.mipmap.dscamera_tw4_start_photo));
                    View tvTime = ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).tvTime;
                    Intrinsics.checkNotNullExpressionValue(tvTime, "binding.tvTime");
                    // 0 is VISIBLE and 8 is GONE, so tvTime shows only while ivModePic is
                    // selected.
                    tvTime.setVisibility(((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivModePic.isSelected() ? 0 : 8);
                    // The mode string comes from the flipped state. A tap that moves ivModePic
                    // from unselected to selected sends "1", and the reverse sends "0".
                    // PlayingDelayedCallback(activity, 1) receives the outcome.
                    tw2PlayingActivity.getViewModel().deleteFile(tw2PlayingActivity, ((ActivitySelsaRexBinding) tw2PlayingActivity.getBinding()).ivModePic.isSelected() ? "1" : "0", new PlayingDelayedCallback(tw2PlayingActivity, 1));
                    return;
                }
                return;
            }
            default: {
                TW2PlayingActivity tw2PlayingActivity = this.activity;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tw2PlayingActivity, "this$0");
                CountDownController countDownController = tw2PlayingActivity.countdownTimer;
                Intrinsics.checkNotNull(countDownController);
                // This branch uses the same guard as code 0, with the condition inverted, so the
                // toast shows only when no countdown runs and isConnected is false.
                if (!countDownController.isRunning() && !tw2PlayingActivity.isConnected) {
                    // The message is a fixed literal, and no request is made.
                    tw2PlayingActivity.showToast("\u5f00\u53d1\u6b63\u5728\u52aa\u529b\u7f16\u8f91\u4e2d\uff0c\u8bf7\u671f\u5f85\u65b0\u7248\u672c\u66f4\u65b0~");
                }
                return;
            }
        }
    }
}
