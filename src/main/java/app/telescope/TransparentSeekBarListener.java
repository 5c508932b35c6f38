/*
 * Turns the transparent screen's seek bar into a white balance control. Each progress change
 * writes the value into the activity's shared cameraParameter, shows it in tvPrice and sends the
 * whole parameter object to the CameraManager singleton. The callbacks a and b do nothing.
 */
package app.telescope;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity;
import com.example.i4seasoncameralib.cameramanager.CameraManager;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

public final class TransparentSeekBarListener implements OnSeekChangeListener {
    public final TelescopeTransparentActivity activity;

    public TransparentSeekBarListener(TelescopeTransparentActivity telescopeTransparentActivity) {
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
        TelescopeTransparentActivity telescopeTransparentActivity;
        // When no camera parameters have been loaded yet, the move only shows "error"; nothing is
        // changed or sent.
        if (this.activity.cameraParameter == null) {
            telescopeTransparentActivity = this.activity;
            telescopeTransparentActivity.showToast("error");
            return;
        }
        telescopeTransparentActivity = this.activity;
        // The seek value is stored before setCameraParameter so that the call below sends the new
        // temperature together with the other stored settings.
        telescopeTransparentActivity.cameraParameter.white_balance_temperature = seekParams.a;
        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
        CameraManager.getInstance().setCameraParameter(this.activity.cameraParameter);
    }
}
