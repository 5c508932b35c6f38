/*
 * Routes a new gain value from seekParams to the telescope camera. It edits the activity's shared
 * cameraParameter and sends it through CameraManager; only c has a body.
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


public final class GainSeekListener implements OnSeekChangeListener {

    public final TelescopeTransparentActivity activity;

    public GainSeekListener(TelescopeTransparentActivity activity) {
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
        // The guard runs before any write, so a null parameter object leaves gain, tvPrice and the
        // camera as they were.
        if (wifiCameraParameter == null) {
            telescopeTransparentActivity.showToast("error");
            return;
        }
        wifiCameraParameter.gain = seekParams.a;
        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
        // setCameraParameter receives the whole object, so contrast, saturation and sharpness go
        // out with the new gain.
        CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
        Objects.requireNonNull(this.activity.cameraParameter);
        // GetExposureAuto is skipped when cameraExposure is null.
        WifiCameraExposure wifiCameraExposure = this.activity.cameraExposure;
        if (wifiCameraExposure != null) {
            wifiCameraExposure.GetExposureAuto();
        }
    }
}
