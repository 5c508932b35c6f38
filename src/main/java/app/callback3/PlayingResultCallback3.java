/*
 * Handles replies to camera requests made from the digital camera playing screen, with kind
 * choosing the reaction. Kind 0 only hides the loading indicator once an M2CommonBean reply
 * arrives. Any other kind reapplies the mode held in mGalvoLixInfo and then refreshes the
 * screen state.
 */
package app.callback3;

import app.harmonize.CameraParams;
import app.callback.ResultCallback;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class PlayingResultCallback3 implements ResultCallback {
    public final int kind;
    public final DigitalCamerasPlayingActivity owner;

    public PlayingResultCallback3(DigitalCamerasPlayingActivity activity, int kind) {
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
            default: {
                DigitalCamerasPlayingActivity this$0 = this.owner;
                Boolean result = (Boolean) obj;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The Boolean result is never examined; the mode comes from the cached camera
                // info, which must be non-null when this reply arrives.
                CameraParams cameraInfo = this$0.cameraStatus;
                Intrinsics.checkNotNull(cameraInfo);
                String mode = cameraInfo.getMode();
                Intrinsics.checkNotNullExpressionValue(mode, "mGalvoLixInfo!!.mode");
                // The mode string is passed through unchanged, so whatever was last stored with
                // setMode, such as "8", is what the screen switches to before refreshState runs.
                this$0.updateLongExposureVisibility(mode);
                this$0.refreshOnUiThread();
                return;
            }
        }
    }
}
