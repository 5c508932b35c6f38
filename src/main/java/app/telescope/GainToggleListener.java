/*
 * Handles the auto-gain switch on the USB transparent screen. When the switch is on, it calls m()
 * on the shared UVCControl and reads a flag while holding the control's lock. It passes the flag,
 * the gain limits and d() to the activity's initSeekBar for isbGain, then disables the bar. When
 * the switch is off, it only enables the bar again.
 */
package app.telescope;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;

public final class GainToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public GainToggleListener(UVCControl uvcControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.controls = uvcControl;
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean autoGain;
        UVCControl uvcControl = this.controls;
        TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = this.activity;
        // Only switching on reaches the camera; switching off just re-enables the slider and sends
        // nothing to UVCControl.
        if (isChecked) {
            uvcControl.m();
            IndicatorSeekBar indicatorSeekBar = ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbGain;
            // Synchronizing on the control keeps this read apart from any other block locked on
            // the same UVCControl.
            synchronized (uvcControl) {
                autoGain = uvcControl.a(-2147483136L);
            }
            int[] limits = uvcControl.updateGainLimit();
            // The bar is filled with the limits and the current value before it is locked.
            telescopeTransparentUsbActivity.setupSeekBar(indicatorSeekBar, autoGain, limits, uvcControl.d());
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbGain.setEnabled(false);
            return;
        }
        ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbGain.setEnabled(true);
    }
}
