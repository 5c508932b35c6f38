/*
 * Applies a new sharpness value from seekParams to the telescope camera; a and b are left empty. c
 * writes seekParams.a into the activity's shared cameraParameter, echoes it in tvPrice and sends
 * the whole object through the CameraManager singleton.
 */
package app.telescope;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.jni.WifiCameraInfo.WifiCameraExposure;
import com.jni.WifiCameraInfo.WifiCameraParameter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;


public final class SharpnessSeekListener implements OnSeekChangeListener {

    /**
     * This activity owns cameraParameter, cameraExposure and tvPrice, which the contrast,
     * saturation and gain listeners also modify.
     */
    public final TelescopeTransparentActivity activity;

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    public SharpnessSeekListener(TelescopeTransparentActivity telescopeTransparentActivity) {
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        TelescopeTransparentActivity telescopeTransparentActivity = this.activity;
        WifiCameraParameter wifiCameraParameter = telescopeTransparentActivity.cameraParameter;
        // Without a parameter object nothing is changed or sent, and the user only sees an "error"
        // toast.
        if (wifiCameraParameter == null) {
            telescopeTransparentActivity.showToast("error");
            return;
        }
        wifiCameraParameter.sharpness = seekParams.a;
        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
        CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
        WifiCameraExposure wifiCameraExposure = this.activity.cameraExposure;
        // GetExposureAbsolute runs before GetExposureAuto, and each call is skipped on its own
        // when cameraExposure is null.
        if (wifiCameraExposure != null) {
            wifiCameraExposure.GetExposureAbsolute();
        }
        WifiCameraExposure wifiCameraExposure2 = this.activity.cameraExposure;
        if (wifiCameraExposure2 != null) {
            wifiCameraExposure2.GetExposureAuto();
        }
    }
}
