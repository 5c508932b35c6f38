/*
 * Serves switch toggles for six screens, and kind picks both the screen and the type owner is cast
 * to: 0 settings, 1 digital camera playing, 2 DS playing, 3 telescope, 4 telescope text, any other
 * TW2 playing. The playing-screen cases share one pattern: checking the switch disables a seek bar
 * and snaps it to a value read from the camera info, and unchecking hands the bar back to the
 * user. The telescope case writes a fixed contrast and sends the parameter. Case 4 only updates
 * flags on its activity and on the application instance. A kind that does not match the owner's
 * real type throws ClassCastException at the cast.
 */
package app.callback3;

import android.widget.CompoundButton;

import app.harmonize.CameraParams;
import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.digitalcameras.GalvoLixFunctionLayout;
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.lorvalin.mic.util.SPUtil;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.warkiz.widget.IndicatorSeekBar;
import kotlin.jvm.internal.Intrinsics;

public final class ParamSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    /**
     * Nothing here checks that kind and activity belong together; the pairing is only tested when
     * a toggle arrives and the branch casts owner.
     */
    public ParamSwitchListener(AppActivity activity, int kind) {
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
                    SPUtil.put(this$0, "digital_raw", z);
                }
                return;
            }
            case 1: {
                DigitalCamerasPlayingActivity this$0 = (DigitalCamerasPlayingActivity) this.owner;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Checking disables the exposure bar and moves it to the camera's current ev;
                // unchecking only re-enables it.
                if (z) {
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbBaoGuang().setEnabled(false);
                    CameraParams cameraInfo = this$0.getCurrentCameraStatus();
                    IndicatorSeekBar isbBaoGuang = ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbBaoGuang();
                    // The same layout the bar came from, fetched again for its evToProgress
                    // conversion.
                    GalvoLixFunctionLayout functionLayout = ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixFunctionLayout;
                    String ev = cameraInfo.getEv();
                    Intrinsics.checkNotNullExpressionValue(ev, "checkGalvoLixInfo.ev");
                    // Unlike the other cases, ev is parsed as an int and mapped through
                    // evToProgress, so the bar position is not the raw ev value; a string such as
                    // "0.5" makes Integer.parseInt throw NumberFormatException.
                    isbBaoGuang.v(functionLayout.valueToProgress(Integer.parseInt(ev)), Boolean.TRUE);
                } else {
                    ((ActivityDigtalcameraPlayingBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbBaoGuang().setEnabled(true);
                }
                return;
            }
            case 2: {
                SelsaRexActivity this$0 = (SelsaRexActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (z) {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang()
                            .setEnabled(false);
                    CameraParams cameraInfo = this$0.getModeConfig();
                    IndicatorSeekBar isbGanGuang = ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbGanGuang();
                    String iso = cameraInfo.getIso();
                    Intrinsics.checkNotNullExpressionValue(iso, "checkGalvoLixInfo.iso");
                    // iso is parsed as a float, so "400" is passed on as 400.0f; a non-numeric
                    // string throws NumberFormatException after the bar has already been disabled.
                    isbGanGuang.v(Float.parseFloat(iso), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbGanGuang()
                            .setEnabled(true);
                }
                return;
            }
            case 3: {
                TelescopeTransparentActivity this$0 = (TelescopeTransparentActivity) this.owner;
                int i = TelescopeTransparentActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Checking pins contrast at 32 and locks the slider. Unchecking restores the
                // slider's progress as contrast, so progress 50 sends contrast 50.
                if (z) {
                    WifiCameraParameter parameter = this$0.cameraParameter;
                    Intrinsics.checkNotNull(parameter);
                    parameter.contrast = 32;
                    // The send follows the field write so the camera receives the new contrast
                    // along with every other field currently on the parameter.
                    CameraManager.getInstance().setCameraParameter(this$0.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this$0.getBinding()).isbContrast.setEnabled(false);
                } else {
                    WifiCameraParameter parameter = this$0.cameraParameter;
                    Intrinsics.checkNotNull(parameter);
                    parameter.contrast = ((ActivityTelescopeTransparentBinding) this$0.getBinding()).isbContrast.getProgress();
                    CameraManager.getInstance().setCameraParameter(this$0.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this$0.getBinding()).isbContrast.setEnabled(true);
                }
                return;
            }
            case 4: {
                TelescopeTextImpActivity this$0 = (TelescopeTextImpActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Only a user press changes anything here; a programmatic setChecked leaves the
                // flags and the pending state alone.
                if (compoundButton.isPressed()) {
                    MicroscopeApp app = MicroscopeApp.instance;
                    // Tested with the flags from before this press. galteviaLib.enabled is raised
                    // only while the library is registered, lightEnabled is false, and either this
                    // switch was off or demisterEnabled is on. With all three flags false, a press
                    // sets it; once lightEnabled is true, later presses leave it as it is.
                    if (app.galteviaRegistered && (!this$0.resolutionEnabled || this$0.demisterEnabled) && !this$0.lightEnabled) {
                        app.galteviaLib.enabled = true;
                    }
                    // The flags are written after the test above, and lightEnabled becomes the OR
                    // of this switch and demisterEnabled; for example, z false with
                    // demisterEnabled true still leaves lightEnabled true.
                    this$0.resolutionEnabled = z;
                    this$0.lightEnabled = z || this$0.demisterEnabled;
                }
                return;
            }
            default: {
                TW2PlayingActivity this$0 = (TW2PlayingActivity) this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same lock-and-reload pattern on the TW2 screen, reading ruihua. The binding is
                // cast to ActivitySelsaRexBinding, so that screen's getBinding must return that
                // type or the cast throws.
                if (z) {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua()
                            .setEnabled(false);
                    CameraParams cameraInfo = this$0.getCameraInfoForMode();
                    IndicatorSeekBar isbRuiHua = ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout
                            .getIsbRuiHua();
                    String ruihua = cameraInfo.getRuihua();
                    Intrinsics.checkNotNullExpressionValue(ruihua, "checkGalvoLixInfo.ruihua");
                    isbRuiHua.v(Float.parseFloat(ruihua), Boolean.TRUE);
                } else {
                    ((ActivitySelsaRexBinding) this$0.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua()
                            .setEnabled(true);
                }
                return;
            }
        }
    }
}
