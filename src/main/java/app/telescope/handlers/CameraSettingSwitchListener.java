/*
 * Reacts to the settings switches of TelescopeTransparentActivity; the action fixed at
 * construction picks the setting: 0 exposure, 1 white balance, 2 contrast, 3 sharpness, 4
 * saturation, anything else gain. For the parameter switches, checking writes a fixed value into
 * the activity's shared cameraParameter and disables that setting's seek bar. Unchecking copies
 * the bar's current progress into the field and re-enables it. Either way the whole object is
 * pushed with CameraManager.setCameraParameter. Exposure goes through exposureSet instead and also
 * changes the activity's mode via updateExposureMode.
 */
package app.telescope.handlers;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraParameter;

public final class CameraSettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final TelescopeTransparentActivity activity;

    public CameraSettingSwitchListener(TelescopeTransparentActivity telescopeTransparentActivity, int i) {
        this.action = i;
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.action) {
            case 0:
                // When exposureGet() returns null no exposure call is made and only an error toast
                // appears; the switch stays in its new position, so it can disagree with the
                // camera.
                if (CameraManager.getInstance().exposureGet() == null) {
                    this.activity.showToast("error");
                } else if (z) {
                    // Checked: exposureSet gets first argument 1 with the last stored
                    // exposureAbsolute, the exposure-time bar is locked, and updateExposureMode
                    // receives 2.
                    CameraManager.getInstance().exposureSet(1, this.activity.exposureAbsolute);
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbExposureTime.setEnabled(false);
                    this.activity.selectExposureRange(2, false);
                } else {
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbGain.setProgress(16.0f);
                    // Unchecked: the gain bar is reset to 16 first, then exposure is set twice
                    // with first argument 0, first to 166 and then to the stored exposureAbsolute,
                    // so the camera ends on the stored value.
                    this.activity.selectExposureRange(1, false);
                    CameraManager.getInstance().exposureSet(0, 166);
                    CameraManager.getInstance().exposureSet(0, this.activity.exposureAbsolute);
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbExposureTime.setEnabled(true);
                }
                return;
            // Cases 1 to 5 dereference activity.cameraParameter directly, so it must be non-null
            // before any of these switches can change.
            case 1:
                if (z) {
                    WifiCameraParameter wifiCameraParameter = this.activity.cameraParameter;
                    // Checking white balance sets both the flag to 1 and a temperature of 4600 in
                    // one push, and locks isbWhite.
                    wifiCameraParameter.auto_white_balance = 1;
                    WifiCameraParameter wifiCameraParameter2 = this.activity.cameraParameter;
                    wifiCameraParameter2.white_balance_temperature = 4600;
                    CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbWhite.setEnabled(false);
                    return;
                }
                WifiCameraParameter wifiCameraParameter3 = this.activity.cameraParameter;
                wifiCameraParameter3.auto_white_balance = 0;
                WifiCameraParameter wifiCameraParameter4 = this.activity.cameraParameter;
                // Unchecking takes the bar's current value: if isbWhite shows 5200,
                // white_balance_temperature becomes 5200 and the flag drops to 0.
                wifiCameraParameter4.white_balance_temperature = ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbWhite.getProgress();
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbWhite.setEnabled(true);
                return;
            // Contrast: checked writes 32, unchecked copies isbContrast's progress.
            case 2:
                if (z) {
                    WifiCameraParameter wifiCameraParameter5 = this.activity.cameraParameter;
                    wifiCameraParameter5.contrast = 32;
                    CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbContrast.setEnabled(false);
                    return;
                }
                WifiCameraParameter wifiCameraParameter6 = this.activity.cameraParameter;
                wifiCameraParameter6.contrast = ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbContrast.getProgress();
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbContrast.setEnabled(true);
                return;
            // Sharpness is code 3 here but code 2 in CameraSeekBarListener, so action codes are
            // not shared between the two classes.
            case 3:
                if (z) {
                    WifiCameraParameter wifiCameraParameter7 = this.activity.cameraParameter;
                    wifiCameraParameter7.sharpness = 75;
                    CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbSharpen.setEnabled(false);
                    return;
                }
                WifiCameraParameter wifiCameraParameter8 = this.activity.cameraParameter;
                wifiCameraParameter8.sharpness = ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbSharpen.getProgress();
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbSharpen.setEnabled(true);
                return;
            // Saturation: checked writes 64, unchecked copies isbSaturation's progress.
            case 4:
                if (z) {
                    WifiCameraParameter wifiCameraParameter9 = this.activity.cameraParameter;
                    wifiCameraParameter9.saturation = 64;
                    CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbSaturation.setEnabled(false);
                    return;
                }
                WifiCameraParameter wifiCameraParameter10 = this.activity.cameraParameter;
                wifiCameraParameter10.saturation = ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbSaturation.getProgress();
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbSaturation.setEnabled(true);
                return;
            // Every action above 4 controls gain; checked writes 64 and locks isbGain.
            default:
                if (z) {
                    WifiCameraParameter wifiCameraParameter11 = this.activity.cameraParameter;
                    wifiCameraParameter11.gain = 64;
                    CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                    ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbGain.setEnabled(false);
                    return;
                }
                WifiCameraParameter wifiCameraParameter12 = this.activity.cameraParameter;
                wifiCameraParameter12.gain = ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbGain.getProgress();
                CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
                ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).isbGain.setEnabled(true);
                return;
        }
    }
}
