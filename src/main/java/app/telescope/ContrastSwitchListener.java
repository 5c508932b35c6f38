/*
 * Reacts to a switch toggle by driving a UVCControl and the activity's isbContrast seek bar. When
 * the switch is checked, it calls k() on the control, reads a flag and the array from
 * updateContrastLimit(), and hands both, with b(), to the activity's setupSeekBar before disabling
 * the bar. When it is unchecked, it only re-enables the bar. In both cases the new state is then
 * passed to q().
 */
package app.telescope;

import android.widget.CompoundButton;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class ContrastSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public ContrastSwitchListener(UVCControl uVCControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.controls = uVCControl;
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UVCControl uVCControl = this.controls;
        TelescopeTransparentUsbActivity telescopeTransparentUsbActivity = this.activity;
        Intrinsics.checkNotNullParameter(uVCControl, "$controls");
        Intrinsics.checkNotNullParameter(telescopeTransparentUsbActivity, "this$0");
        // When checked, the bar is refreshed from the control first and disabled afterwards, so it
        // can't be dragged while the switch is on.
        if (isChecked) {
            uVCControl.k();
            IndicatorSeekBar indicatorSeekBar = ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbContrast;
            Intrinsics.checkNotNullExpressionValue(indicatorSeekBar, "binding.isbContrast");
            boolean flag;
            // query the control flag while holding the control's lock
            synchronized (uVCControl) {
                flag = uVCControl.a(-2147483646L);
            }
            // updateContrastLimit() must not return null, or the check on the next line throws
            // before setupSeekBar runs.
            int[] limits = uVCControl.updateContrastLimit();
            Intrinsics.checkNotNullExpressionValue(limits, "controls.updateContrastLimit()");
            telescopeTransparentUsbActivity.setupSeekBar(indicatorSeekBar, flag, limits, uVCControl.b());
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbContrast.setEnabled(false);
        } else {
            ((ActivityTelescopeTransparentBinding) telescopeTransparentUsbActivity.getBinding()).isbContrast.setEnabled(true);
        }
        // This runs after either branch has updated the bar, so the control gets the same boolean
        // that just set the bar's enabled state.
        uVCControl.q(isChecked);
    }
}
