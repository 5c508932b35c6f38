/*
 * Handles replies to camera requests sent from the digital camera playing screen, with kind
 * choosing the reaction. Kind 0 hides the loading indicator, and kind 1 resets the mode selector
 * to auto and schedules a delayed follow-up. Kinds 2 and 3 flip an AI button after a successful
 * reply and save the camera info; any other kind refreshes the screen. AiModeResultCallback
 * creates kind 1 as the reply handler after sending mode "8", and kind 4 after sending the picture
 * mode, so those chains end here.
 */
package app.callback3;

import com.lorvalin.mic.R;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import app.callback.ResultCallback;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class PlayingAiResultCallback implements ResultCallback {
    public final int kind;
    public final DigitalCamerasPlayingActivity owner;

    public PlayingAiResultCallback(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                M2CommonBean bean = (M2CommonBean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.loadingDissmiss();
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                M2CommonBean bean = (M2CommonBean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null bean means there is no reply to act on; the selector reset and the
                // delayed task both happen only for a non-null reply.
                if (bean != null) {
                    // Raised before the selector changes, and this method never clears it again.
                    this$0.inPresetMode = true;
                    // switch back to auto without triggering the listener
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).rgLayout.setOnCheckedChangeListener(null);
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).btnAuto.setChecked(true);
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).ivMode
                            .setImageDrawable(this$0.getDrawable(R.drawable.ic_galvolix_auto));
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).rgLayout.setOnCheckedChangeListener(this$0);
                    LogUtils.i(" 9006\u5ef6\u8fdf\u4e00\u79d2\u554a\u554a\u554a\u554a\u554a\u554a");
                    // A new java.util.Timer is created for each reply, and the task runs on that
                    // timer's background thread 1000 ms later, not on the UI thread.
                    final Timer timer = new Timer();
                    final TimerTask delayedTask = new DigitalCamerasPlayingActivity.DelayedSettingTask(this$0);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            try {
                                delayedTask.run();
                            } finally {
                                timer.cancel();
                            }
                        }
                    }, 1000L);
                }
                return;
            }
            case 2: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                Boolean result = (Boolean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // result must be non-null; false leaves both the button and the stored camera info
                // unchanged.
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // On success the button's selected state is flipped, a camera info field is set
                // from a button's current selection, and the info is saved with
                // RealmDeviceUtil.updateCameraInfo.
                if (result) {
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout.getBtnSeCai()
                            .setSelected(!((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout
                            .getBtnSeCai().isSelected());
                    CameraParams cameraInfo = this$0.cameraStatus;
                    Intrinsics.checkNotNull(cameraInfo);
                    cameraInfo.setSeCai(((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout.getBtnSeCai()
                            .isSelected());
                    RealmDeviceUtil.updateDevice(this$0.cameraStatus);
                }
                return;
            }
            case 3: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                Boolean result = (Boolean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // Same toggle-then-save sequence for the noise button; mGalvoLixInfo must be
                // loaded, or the check throws before anything is saved.
                if (result) {
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao()
                            .setSelected(!((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout
                            .getBtnAiJiangZao().isSelected());
                    CameraParams cameraInfo = this$0.cameraStatus;
                    Intrinsics.checkNotNull(cameraInfo);
                    cameraInfo.setJiangZao3D(((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    RealmDeviceUtil.updateDevice(this$0.cameraStatus);
                }
                return;
            }
            default: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                Boolean result = (Boolean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reached as kind 4, the reply to sendPictureMode from AiModeResultCallback; the
                // Boolean is ignored and only the screen state is refreshed.
                this$0.refreshOnUiThread();
                return;
            }
        }
    }
}
