/*
 * A seek-bar listener that mirrors each new value into the activity's tvPrice text and sends it to
 * the control's p. The other two callbacks, a and b, only null-check the bar. The value is neither
 * scaled nor clamped here.
 */
package app.telescope;

import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityPSeekListener implements OnSeekChangeListener {
    public final TelescopeTransparentUsbActivity activity;
    public final UVCControl controls;

    public ActivityPSeekListener(TelescopeTransparentUsbActivity telescopeTransparentUsbActivity, UVCControl uVCControl) {
        this.activity = telescopeTransparentUsbActivity;
        this.controls = uVCControl;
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
        ((ActivityTelescopeTransparentBinding) this.activity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
        this.controls.p(seekParams.a);
    }
}
