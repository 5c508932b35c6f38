/*
 * Drives one UVC camera setting from an IndicatorSeekBar on the transparent USB screen. The mode
 * picked at construction decides which UVCControl setter receives the slider value. Every mode
 * also writes that value as text into the binding's tvPrice view. Two constructors take the
 * activity and the control in either order and store the same three fields. Only b does any work,
 * while c and d return after a single call.
 */
package app.telescope.handlers;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding;
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import kotlin.jvm.internal.Intrinsics;

public final class UvcSeekBarListener implements OnSeekChangeListener {
    public final TelescopeTransparentUsbActivity activity;
    public final UVCControl control;

    /**
     * Activity-first form. For example, (activity, control, 2) routes slider values to
     * UVCControl.s.
     */
    public UvcSeekBarListener(TelescopeTransparentUsbActivity telescopeTransparentUsbActivity, UVCControl uVCControl, int mode) {
        this.mode = mode;
        this.activity = telescopeTransparentUsbActivity;
        this.control = uVCControl;
    }

    /**
     * Control-first form with the same effect. Only the parameter order differs from the
     * constructor above, so either call site order yields an identical listener.
     */
    public UvcSeekBarListener(UVCControl uVCControl, TelescopeTransparentUsbActivity telescopeTransparentUsbActivity, int mode) {
        this.mode = mode;
        this.control = uVCControl;
        this.activity = telescopeTransparentUsbActivity;
    }
    /**
     * Chooses the setter in b: 0 goes to u, 1 to t, 2 to s, 3 to q, 4 to v, and any other value to
     * o.
     */
    public final int mode;

    /**
     * Called on each progress change. seekParams.a is both displayed and sent, so a value of 42
     * becomes the label text "42" and the setter argument 42.
     */
    @Override
    public final void onSeeking(SeekParams seekParams) {
        int mode = this.mode;
        UVCControl uVCControl = this.control;
        // The activity is held as the AppActivity supertype, and getBinding's result is cast to
        // ActivityTelescopeTransparentBinding. If the screen's binding is any other type, the cast
        // throws ClassCastException before the label or camera is touched.
        AppActivity appActivity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                ((ActivityTelescopeTransparentBinding) appActivity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                uVCControl.u(seekParams.a);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                ((ActivityTelescopeTransparentBinding) appActivity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                uVCControl.t(seekParams.a);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                ((ActivityTelescopeTransparentBinding) appActivity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                uVCControl.s(seekParams.a);
                return;
            // Modes 3 and 4 send the value to the camera before updating the label, while every
            // other mode updates the label first. If the camera call throws in modes 3 or 4, the
            // label keeps its previous text.
            case 3:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                uVCControl.q(seekParams.a);
                ((ActivityTelescopeTransparentBinding) appActivity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                uVCControl.v(seekParams.a);
                ((ActivityTelescopeTransparentBinding) appActivity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                return;
            default:
                Intrinsics.checkNotNullParameter(seekParams, "seekParams");
                ((ActivityTelescopeTransparentBinding) appActivity.getBinding()).tvPrice.setText(String.valueOf(seekParams.a));
                uVCControl.o(seekParams.a);
                return;
        }
    }

    /**
     * Touch-start hook. Every mode only passes the seek bar to w8.f_2.g and returns, so starting a
     * drag neither sends a camera value nor changes the label.
     */
    @Override
    public final void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
        }
    }

    /**
     * Touch-stop hook, matching c. No camera or label update happens here, so the last value the
     * camera received is the one from the final b call during the drag.
     */
    @Override
    public final void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            case 4:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
            default:
                Intrinsics.checkNotNullParameter(indicatorSeekBar, "seekBar");
                return;
        }
    }
}
