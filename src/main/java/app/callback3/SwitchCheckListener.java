/*
 * Routes switch toggles from four screens through one listener, and the kind value fixed at
 * construction picks the screen: 0 is the digital camera settings page, 1 the digital camera
 * playing page, 2 the DS playing page, and any other value the telescope page. The owner is stored
 * as a plain Object and cast back inside each case, so the kind passed in must match the
 * activity's real type or the cast throws ClassCastException. Cases 1 and 2 lock a seek bar and
 * reload its value from the camera info while the switch is on. The telescope case instead writes
 * a sharpness value into the shared camera parameter and sends it.
 */
package app.callback3;

import android.widget.CompoundButton;

import app.harmonize.CameraParams;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.util.SPUtil;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch in onCheckedChanged; every value other than 0, 1 and 2 reaches the
     * telescope branch, so an unexpected kind is not rejected.
     */
    public final int kind;
    /**
     * Kept as Object so one class can serve several activity types; each branch casts it to the
     * type its kind expects.
     */
    public final Object owner;

    public SwitchCheckListener(AppActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0: {
                GalvoLixSettingAcitivity this$0 = (GalvoLixSettingAcitivity) this.owner;
                int i = GalvoLixSettingAcitivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // only store the value when the user toggled it
                if (compoundButton.isPressed()) {
                    // The key "digital_shuiyin" must match whatever reads this setting back; a
                    // programmatic setChecked while the screen is being filled never reaches this
                    // write.
                    SPUtil.put(this$0, "digital_shuiyin", z);
                }
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity this$0 = (DigitalCamerasPlayingActivity) this.owner;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When checked, the seek bar is disabled and then set from the camera's stored wb
                // value. When unchecked, the bar is only re-enabled and keeps whatever position it
                // last had.
                if (z) {
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbBaiPingHeng().setEnabled(false);
                    CameraParams cameraInfo = this$0.getCurrentCameraStatus();
                    IndicatorSeekBar isbBaiPingHeng = ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbBaiPingHeng();
                    String wb = cameraInfo.getWb();
                    Intrinsics.checkNotNullExpressionValue(wb, "checkGalvoLixInfo.wb");
                    // wb is held as a string, so a value such as "5000" becomes 5000.0f here, and
                    // a non-numeric string makes parseFloat throw NumberFormatException after the
                    // bar was already disabled.
                    isbBaiPingHeng.v(Float.parseFloat(wb), Boolean.TRUE);
                } else {
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbBaiPingHeng().setEnabled(true);
                }
                return;
            }
            case 2: {
                SelsaRexActivity this$0 = (SelsaRexActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same lock-and-reload pattern as case 1, but on the DS screen, with the duibidu
                // value driving the isbDuiBi bar.
                if (z) {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi()
                            .setEnabled(false);
                    CameraParams cameraInfo = this$0.getModeConfig();
                    IndicatorSeekBar isbDuiBi = ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbDuiBi();
                    String duibidu = cameraInfo.getDuibidu();
                    Intrinsics.checkNotNullExpressionValue(duibidu, "checkGalvoLixInfo.duibidu");
                    isbDuiBi.v(Float.parseFloat(duibidu), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi()
                            .setEnabled(true);
                }
                return;
            }
            default: {
                TelescopeTransparentActivity this$0 = (TelescopeTransparentActivity) this.owner;
                int i = TelescopeTransparentActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Checking pins sharpness at 75 and locks the slider. Unchecking writes the
                // slider's current progress back, so a slider left at 40 sends sharpness 40.
                if (z) {
                    WifiCameraParameter parameter = this$0.cameraParameter;
                    // cameraParameter must already be loaded on the activity; a null fails here
                    // before anything is sent to the camera.
                    Intrinsics.checkNotNull(parameter);
                    parameter.sharpness = 75;
                    // The whole parameter object is sent, not just sharpness, so any other field
                    // changed on it since the last send goes out as well.
                    CameraManager.getInstance().setCameraParameter(this$0.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this$0.getBinding()).isbSharpen.setEnabled(false);
                } else {
                    WifiCameraParameter parameter = this$0.cameraParameter;
                    Intrinsics.checkNotNull(parameter);
                    parameter.sharpness = ((ActivityTelescopeTransparentBinding) this$0.getBinding()).isbSharpen.getProgress();
                    CameraManager.getInstance().setCameraParameter(this$0.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this$0.getBinding()).isbSharpen.setEnabled(true);
                }
                return;
            }
        }
    }
}
