/*
 * Handles the auto-exposure switch on the USB transparent screen. When the switch is on and the
 * device reports exposure limits, it calls l(), sets up isbExposureTime from i(), the limits and
 * c(), locks the bar and sets exposure mode 2. Otherwise it sets mode 1 and unlocks the bar. In
 * both cases it ends by passing the switch state to s().
 */
package app.telescope;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;

public final class ExposureToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public ExposureToggleListener(UVCControl uvcControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.controls = uvcControl;
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UVCControl uvcControl = this.controls;
        TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = this.activity;
        // The limits are read here as a check and again below for use. If the switch is on but the
        // device returns null, the code takes the else branch: mode 1 and an enabled slider, while
        // s() still receives true.
        if (z && uvcControl.updateExposureTimeAbsoluteLimit() != null) {
            uvcControl.l();
            IndicatorSeekBar indicatorSeekBar = ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbExposureTime;
            boolean exposureFlag = uvcControl.i();
            int[] limits = uvcControl.updateExposureTimeAbsoluteLimit();
            telescopeTransparentUsbActivity.setupSeekBar(indicatorSeekBar, exposureFlag, limits, uvcControl.c());
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbExposureTime.setEnabled(false);
            telescopeTransparentUsbActivity.setExposureUnit(2);
        } else {
            // Mode 1 goes with the unlocked slider, and mode 2 goes with the locked one in the
            // branch above.
            telescopeTransparentUsbActivity.setExposureUnit(1);
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbExposureTime.setEnabled(true);
        }
        // This runs after either branch, so the device always receives the raw switch state.
        uvcControl.s(z);
    }
}
