/*
 * Handles the auto-sharpness switch on the USB transparent screen. When the switch is on, it calls
 * n() on the shared UVCControl and reads a flag and the sharpness limits. It then lets the
 * activity set up isbSharpen from the flag, the limits and f(), and locks the bar. When the switch
 * is off, it only unlocks the bar.
 */
package app.telescope;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;

public final class SharpnessToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public SharpnessToggleListener(UVCControl uvcControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.controls = uvcControl;
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        boolean autoSharpness;
        UVCControl uvcControl = this.controls;
        TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = this.activity;
        // Only the checked path talks to the camera. Unchecking makes no UVCControl call here; it
        // only enables the slider again.
        if (isChecked) {
            uvcControl.n();
            IndicatorSeekBar indicatorSeekBar = ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbSharpen;
            // Holding the UVCControl monitor keeps this read from interleaving with other code
            // that also synchronizes on the same control object.
            synchronized (uvcControl) {
                autoSharpness = uvcControl.a(-2147483632L);
            }
            int[] limits = uvcControl.updateSharpnessLimit();
            // The seek bar is set up before it is disabled, so it shows the current range and
            // value while locked.
            telescopeTransparentUsbActivity.setupSeekBar(indicatorSeekBar, autoSharpness, limits, uvcControl.f());
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbSharpen.setEnabled(false);
            return;
        }
        ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbSharpen.setEnabled(true);
    }
}
