/*
 * Handles one toggle on a camera playing screen, with kind choosing the screen. Kind 0 and the
 * default case disable a seek bar and load it from the activity's CameraParams when checked, and
 * re-enable it when unchecked. Kind 1 only updates flags: on a user press it sets the telescope
 * activity's deblurOn, recomputes unusedFlag as deblurOn or defogOn, and may mark the shared
 * enhanceLib parameters as changed. This mirrors the defog toggle's logic with the two flags
 * swapped.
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

public final class ParamCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ParamCheckListener(AppActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                DigitalCamerasPlayingActivity cameraActivity = (DigitalCamerasPlayingActivity) target;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                // Disables getIsbRuiHua, then passes the parsed getRuihua value and TRUE to v; a
                // non-numeric string throws from Float.parseFloat after the bar is already
                // disabled.
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(false);
                    CameraParams checkGalvoLixInfo = cameraActivity.getCurrentCameraStatus();
                    IndicatorSeekBar isbRuiHua = ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    String kotlinString = checkGalvoLixInfo.getRuihua();
                    isbRuiHua.v(Float.parseFloat(kotlinString), Boolean.TRUE);
                    return;
                }
                ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(true);
                return;
            case 1:
                TelescopePlayingActivity telescopeActivity = (TelescopePlayingActivity) target;
                // Ignored unless the button is pressed, so check changes made from code never
                // touch the shared flags.
                if (buttonView.isPressed()) {
                    MicroscopeApp app = MicroscopeApp.instance;
                    // Evaluated with the old flags. For example, with deblurOn false, defogOn true
                    // and unusedFlag true, the unusedFlag test fails and nothing is marked. After
                    // a checking press, deblurOn becomes true and unusedFlag stays true.
                    if (app.galteviaRegistered && (!telescopeActivity.deblurOn || telescopeActivity.defogOn) && !telescopeActivity.unusedFlag) {
                        app.galteviaLib.enabled = true;
                    }
                    telescopeActivity.deblurOn = isChecked;
                    telescopeActivity.unusedFlag = isChecked || telescopeActivity.defogOn;
                }
                return;
            default:
                TW2PlayingActivity tw2Activity = (TW2PlayingActivity) target;
                int i3 = TW2PlayingActivity.DEFAULT_INDEX;
                // Same flow applied to the TW2 screen's getIsbBaiPingHeng bar, loading getWb from
                // getCameraInfoForMode.
                if (isChecked) {
                    ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(false);
                    CameraParams cameraInfoForMode = tw2Activity.getCameraInfoForMode();
                    IndicatorSeekBar isbBaiPingHeng = ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng();
                    String kotlinString2 = cameraInfoForMode.getWb();
                    isbBaiPingHeng.v(Float.parseFloat(kotlinString2), Boolean.TRUE);
                    return;
                }
                ((ActivitySelsaRexBinding) tw2Activity.getBinding()).mGalvoLixFunctionLayout.getIsbBaiPingHeng().setEnabled(true);
                return;
        }
    }
}
