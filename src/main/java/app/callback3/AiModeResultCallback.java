/*
 * Chains camera requests from the digital camera playing screen, where each reply handled here
 * sends a further request whose reply goes to PlayingAiResultCallback. Kind 0 forces the mode to
 * "8" and resends the whole camera info, with PlayingAiResultCallback kind 1 handling the answer.
 * Any other kind, on a true reply, flips the algorithm button and saves it, then sends the picture
 * mode, with kind 4 handling that reply.
 */
package app.callback3;

import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;
import app.callback.ResultCallback;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel;
import kotlin.jvm.internal.Intrinsics;

public final class AiModeResultCallback implements ResultCallback {
    public final int kind;
    public final DigitalCamerasPlayingActivity owner;

    public AiModeResultCallback(DigitalCamerasPlayingActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onResult(Object obj) {
        // The picture mode sent when the picture-mode icon is not selected; "1" is sent when it
        // is.
        String defaultMode = "0";
        switch (this.kind) {
            case 0: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                Boolean result = (Boolean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                CameraParams cameraInfo = this$0.cameraStatus;
                Intrinsics.checkNotNull(cameraInfo);
                // The mode is written into the cached info before sending, so the request carries
                // "8"; the Boolean result of the earlier call is never checked.
                cameraInfo.setMode("8");
                GalvoLixPlayingModel model = this$0.getModel();
                CameraParams cameraInfo2 = this$0.cameraStatus;
                Intrinsics.checkNotNull(cameraInfo2);
                // PlayingAiResultCallback kind 1 receives the reply and, for a non-null bean,
                // resets the selector to auto and starts the one-second delayed task.
                model.sendControlCommand(this$0, cameraInfo2, new PlayingAiResultCallback(this$0, 1), "0");
                return;
            }
            default: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                Boolean result = (Boolean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(result, "it");
                // A false reply toggles, saves and sends nothing.
                if (result) {
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout
                            .getBtnSuanFaFangDou()
                            .setSelected(!((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout
                            .getBtnSuanFaFangDou().isSelected());
                    CameraParams cameraInfo = this$0.cameraStatus;
                    Intrinsics.checkNotNull(cameraInfo);
                    cameraInfo.setSuanFaFangDou(((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixAiLayout
                            .getBtnSuanFaFangDou().isSelected());
                    RealmDeviceUtil.updateDevice(this$0.cameraStatus);
                    // Picture mode comes from ivModePic: selected sends "1", otherwise "0". The
                    // reply goes to kind 4, which only refreshes the screen state.
                    this$0.getModel().switchCameraMode(this$0,
                            ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).ivModePic.isSelected() ? "1" : defaultMode,
                            new PlayingAiResultCallback(this$0, 4));
                }
                return;
            }
        }
    }
}
