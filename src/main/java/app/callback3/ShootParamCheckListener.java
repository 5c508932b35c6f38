/*
 * Locks or unlocks one adjustment control when a toggle changes on a camera screen, and kind
 * chooses which activity the target is cast to. For kinds 0 and 1, checking disables a seek bar
 * and feeds it a value parsed from the activity's CameraParams, while unchecking only re-enables
 * the bar. Every other kind rewrites gain in the telescope activity's shared WifiCameraParameter
 * and pushes the whole object through the CameraManager singleton. If the target is the wrong
 * activity type, the cast throws ClassCastException.
 */
package app.callback3;

import android.widget.CompoundButton;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.warkiz.widget.IndicatorSeekBar;

import app.harmonize.CameraParams;

public final class ShootParamCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Stored as Object and cast on each call, so kind must match the AppActivity subclass passed
     * to the constructor.
     */
    public final Object target;

    public ShootParamCheckListener(AppActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                DigitalCamerasPlayingActivity cameraActivity = (DigitalCamerasPlayingActivity) target;
                int i = DigitalCamerasPlayingActivity.DEFAULT_STATE;
                // The bar is disabled before Float.parseFloat runs, so a non-numeric getDuibidu
                // string throws NumberFormatException after the bar is already disabled.
                if (isChecked) {
                    ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(false);

                    CameraParams checkGalvoLixInfo = cameraActivity.getCurrentCameraStatus();
                    IndicatorSeekBar isbDuibi = ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi();
                    String kotlinString = checkGalvoLixInfo.getDuibidu();
                    isbDuibi.v(Float.parseFloat(kotlinString), Boolean.TRUE);

                } else {
                    ((ActivityDigtalcameraPlayingBinding) cameraActivity.getBinding()).mGalvoLixFunctionLayout.getIsbDuiBi().setEnabled(true);

                }
                break;
            case 1:
                SelsaRexActivity dsActivity = (SelsaRexActivity) target;
                // Same flow as kind 0, but it reads getRuihua from getModeConfig into the DS
                // layout's getIsbRuiHua bar.
                if (isChecked) {
                    ((ActivitySelsaRexBinding) dsActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(false);

                    CameraParams modeConfig = dsActivity.getModeConfig();
                    IndicatorSeekBar isbRuiHua = ((ActivitySelsaRexBinding) dsActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua();
                    String kotlinString2 = modeConfig.getRuihua();
                    isbRuiHua.v(Float.parseFloat(kotlinString2), Boolean.TRUE);

                } else {
                    ((ActivitySelsaRexBinding) dsActivity.getBinding()).mGalvoLixFunctionLayout.getIsbRuiHua().setEnabled(true);

                }
                break;
            // Any kind other than 0 or 1 is treated as the telescope screen.
            default:
                TelescopeTransparentActivity telescopeActivity = (TelescopeTransparentActivity) target;
                int i3 = TelescopeTransparentActivity.defaultIndex;
                if (isChecked) {
                    WifiCameraParameter wifiCameraParameter = telescopeActivity.cameraParameter;
                    // Checking forces gain to 64 and sends it before isbGain is disabled; the bar
                    // keeps its progress, and unchecking later reads that progress back.
                    wifiCameraParameter.gain = 64;
                    CameraManager.getInstance().setCameraParameter(telescopeActivity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) telescopeActivity.getBinding()).isbGain.setEnabled(false);
                } else {
                    WifiCameraParameter wifiCameraParameter2 = telescopeActivity.cameraParameter;
                    // Unchecking restores gain from the bar, so progress 30 sends gain 30, and
                    // then the bar is re-enabled.
                    wifiCameraParameter2.gain = ((ActivityTelescopeTransparentBinding) telescopeActivity.getBinding()).isbGain.getProgress();
                    CameraManager.getInstance().setCameraParameter(telescopeActivity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) telescopeActivity.getBinding()).isbGain.setEnabled(true);
                }
                break;
        }
    }
}
