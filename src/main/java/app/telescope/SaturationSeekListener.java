/*
 * Sets saturation on the telescope camera from seekParams through the activity's shared
 * cameraParameter. All the work happens in c; a and b do nothing.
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

import java.util.Objects;


public final class SaturationSeekListener implements OnSeekChangeListener {

    public final TelescopeTransparentActivity activity;

    public SaturationSeekListener(TelescopeTransparentActivity telescopeTransparentActivity) {
        this.activity = telescopeTransparentActivity;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        TelescopeTransparentActivity telescopeTransparentActivity = this.activity;
        WifiCameraParameter wifiCameraParameter = telescopeTransparentActivity.cameraParameter;
        // A missing cameraParameter stops here with an "error" toast, leaving tvPrice and the
        // camera untouched.
        if (wifiCameraParameter == null) {
            telescopeTransparentActivity.showToast("error");
            return;
        }
        // For example, a seekParams.a of 40 sets saturation to 40, shows "40" in tvPrice and sends
        // the full parameter object, with its other fields unchanged, to CameraManager.
        wifiCameraParameter.saturation = seekParams.a;
        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
        CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
        Objects.requireNonNull(this.activity.cameraParameter);
        // The exposure object is optional; when it is null, the update still completes, just
        // without the GetExposureAuto call.
        WifiCameraExposure wifiCameraExposure = this.activity.cameraExposure;
        if (wifiCameraExposure != null) {
            wifiCameraExposure.GetExposureAuto();
        }
    }
}
