/*
 * Handles the auto-saturation switch on the USB transparent screen. When the switch is on, it
 * calls m() on the shared UVCControl and reads a flag under the control's lock. It passes that
 * flag, the saturation limits and e() to the activity's initSeekBar for isbSaturation, then
 * disables the bar. When the switch is off, it only enables the bar again.
 */
package app.telescope;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;

public final class SaturationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public SaturationToggleListener(UVCControl uvcControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.controls = uvcControl;
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean autoSaturation;
        UVCControl uvcControl = this.controls;
        TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = this.activity;
        // Turning the switch off makes no UVCControl call here; only the slider's enabled state
        // changes.
        if (z) {
            uvcControl.m();
            IndicatorSeekBar indicatorSeekBar = ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbSaturation;
            // The flag read holds the UVCControl monitor, so it does not overlap other blocks
            // synchronized on the same control.
            synchronized (uvcControl) {
                autoSaturation = uvcControl.a(-2147483640L);
            }
            int[] limits = uvcControl.updateSaturationLimit();
            // The bar's range and position are set up from the device values first, and only then
            // disabled.
            telescopeTransparentUsbActivity.setupSeekBar(indicatorSeekBar, autoSaturation, limits, uvcControl.e());
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbSaturation.setEnabled(false);
            return;
        }
        ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbSaturation.setEnabled(true);
    }
}
