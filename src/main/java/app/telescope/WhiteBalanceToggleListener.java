/*
 * Handles the auto white balance switch on the USB transparent screen. When the switch is on, it
 * calls o() on the shared UVCControl and reads a flag under the control's lock. It passes that
 * flag, the white balance limits and g() to initSeekBar for isbWhite, then disables the bar. When
 * the switch is off, it enables the bar. In both cases it then passes the switch state to x().
 */
package app.telescope;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;

public final class WhiteBalanceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public WhiteBalanceToggleListener(UVCControl uvcControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.controls = uvcControl;
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean autoWhite;
        UVCControl uvcControl = this.controls;
        TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = this.activity;
        if (isChecked) {
            uvcControl.o();
            IndicatorSeekBar indicatorSeekBar = ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbWhite;
            // Holding the UVCControl monitor keeps this read from mixing with other code
            // synchronized on the same control.
            synchronized (uvcControl) {
                autoWhite = uvcControl.a(-2147483584L);
            }
            int[] limits = uvcControl.updateWhiteBalanceLimit();
            // The bar is set up from the device values before being locked, so it shows the
            // current range while disabled.
            telescopeTransparentUsbActivity.setupSeekBar(indicatorSeekBar, autoWhite, limits, uvcControl.g());
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbWhite.setEnabled(false);
        } else {
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbWhite.setEnabled(true);
        }
        // This is called for both states, so turning the switch off also sends false to the
        // device. The sharpness, saturation and gain listeners do not do this.
        uvcControl.x(isChecked);
    }
}
