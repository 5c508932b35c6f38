/*
 * Handles one toggle on a camera playing screen, with kind choosing the screen. Kind 0 and the
 * default case disable a seek bar and load it from the activity's CameraParams when checked, and
 * re-enable it when unchecked. Kind 1 changes no widget: on a user press it updates the telescope
 * activity's defogOn, recomputes unusedFlag as deblurOn or defogOn, and may mark the shared
 * enhanceLib parameters as changed.
 */
package app.callback3;

import android.widget.CompoundButton;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.CameraParams;

public final class PlayingSwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public PlayingSwitchCheckListener(AppActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                DigitalCamerasPlayingActivity cameraActivity = (DigitalCamerasPlayingActivity) target;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                // Each branch returns on its own, so only one enable call runs; the bar is already
                // disabled by the time Float.parseFloat can throw on a non-numeric getBaohedu
                // string.
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(false);
                    CameraParams checkGalvoLixInfo = cameraActivity.getCurrentCameraStatus();
                    IndicatorSeekBar isbBaohedu = ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu();
                    String kotlinString = checkGalvoLixInfo.getBaohedu();
                    isbBaohedu.v(Float.parseFloat(kotlinString), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbBaohedu().setEnabled(true);
                return;
            case 1:
                TelescopePlayingActivity telescopeActivity = (TelescopePlayingActivity) target;
                // Only user presses count; a setChecked call from code while the button is not
                // pressed leaves every flag untouched.
                if (buttonView.isPressed()) {
                    MicroscopeApp app = MicroscopeApp.instance;
                    // The test reads the flags before they are updated. For example, with
                    // deblurOn, defogOn and unusedFlag all false and the user checking, the
                    // condition holds and paramChanged becomes true. Then defogOn and unusedFlag
                    // become true, so a later press does not set paramChanged.
                    if (app.galteviaRegistered && (telescopeActivity.deblurOn || !telescopeActivity.defogOn) && !telescopeActivity.unusedFlag) {
                        app.galteviaLib.enabled = true;
                    }
                    telescopeActivity.defogOn = isChecked;
                    telescopeActivity.unusedFlag = telescopeActivity.deblurOn || isChecked;
                }
                return;
            default:
                TW2PlayingActivity tw2Activity = (TW2PlayingActivity) target;
                int i3 = TW2PlayingActivity.DEFAULT_INDEX;
                // Same lock-and-load flow as kind 0, applied to the TW2 screen's getIsbBaoGuang
                // bar with getEv from getCameraInfoForMode.
                if (isChecked) {
                    ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(false);
                    CameraParams cameraInfoForMode = tw2Activity.getCameraInfoForMode();
                    IndicatorSeekBar isbBaoGuang = ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang();
                    String kotlinString2 = cameraInfoForMode.getEv();
                    isbBaoGuang.v(Float.parseFloat(kotlinString2), Boolean.TRUE);
                    return;
                }
                ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaoGuang().setEnabled(true);
                return;
        }
    }
}
