/*
 * Writes a new contrast value from seekParams into the activity's cameraParameter and pushes it to
 * the camera. The touch start and stop callbacks do nothing.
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


public final class ContrastSeekListener implements OnSeekChangeListener {

    public final TelescopeTransparentActivity activity;

    public ContrastSeekListener(TelescopeTransparentActivity activity) {
        this.activity = activity;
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
        if (wifiCameraParameter == null) {
            telescopeTransparentActivity.showToast(
                    "error");
            return;
        }
        // The shared object is edited in place and sent whole. Sharpness, saturation and gain set
        // earlier by the sibling listeners therefore go out again with this contrast value.
        wifiCameraParameter.contrast = seekParams.a;
        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(
                seekParams.a));
        CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
        // Throws NullPointerException if the field has become null since the earlier check.
        Objects.requireNonNull(this.activity.cameraParameter);
        WifiCameraExposure wifiCameraExposure = this.activity.cameraExposure;
        // Unlike the sharpness listener, this one calls only GetExposureAuto, and only when
        // cameraExposure is set.
        if (wifiCameraExposure != null) {
            wifiCameraExposure.GetExposureAuto();
        }
    }
}
