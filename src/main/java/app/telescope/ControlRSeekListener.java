/*
 * A seek-bar listener that passes each new value to the control's r and then shows it in the
 * activity's tvPrice text. The other two callbacks, a and b, only null-check the bar. The value is
 * neither scaled nor clamped.
 */
package app.telescope;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import kotlin.jvm.internal.Intrinsics;

public final class ControlRSeekListener implements OnSeekChangeListener {
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public ControlRSeekListener(UVCControl uVCControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity) {
        this.controls = uVCControl;
        this.activity = telescopeTransparentUsbActivity;
    }

    @Override
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }

    @Override
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
    }

    @Override
    public void onSeeking(SeekParams seekParams) {
        Intrinsics.checkNotNullParameter(seekParams, "seekParams");
        // Here the control is called before the label is set, so if r throws, tvPrice keeps its
        // previous value. For example, a value of 25 calls r(25) and then shows "25".
        this.controls.r(seekParams.a);
        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
    }
}
