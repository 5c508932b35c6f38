/*
 * Handles results for the USB playing screen in two modes. Mode 0 receives an Integer and stores
 * it as the activity's displayMode when it differs from the current one. Any other mode receives a
 * frame width and scales the video view evenly on both axes, depending on previewWidth and the
 * screen size class.
 */
package app.telescope.handlers;

import app.media.DensityUtils;
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding;
import com.lorvalin.mic.telescope.activity.TelescopePlayingUSBActivity;
import com.serenegiant.usb.IButtonCallback;

import app.callback.ResultCallback;

import java.math.RoundingMode;
import kotlin.jvm.internal.Intrinsics;

public final class UsbResultCallback implements ResultCallback, IButtonCallback {
    public final TelescopePlayingUSBActivity activity;
    public final int mode;

    public UsbResultCallback(TelescopePlayingUSBActivity telescopePlayingUSBActivity, int mode) {
        this.mode = mode;
        this.activity = telescopePlayingUSBActivity;
    }

    @Override
    public final void onResult(Object result) {
        int mode = this.mode;
        TelescopePlayingUSBActivity activity = this.activity;
        switch (mode) {
            case 0:
                Integer value = (Integer) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int currentMode = activity.previewMode;
                // The equality test guards the write, so an equal value leaves displayMode
                // untouched. A null value fails the guard and reaches the unboxing below, where
                // intValue on null throws NullPointerException unless w8.f_2.d throws first.
                if (!(value != null && currentMode == value.intValue())) {
                    Intrinsics.checkNotNull(value);
                    activity.previewMode = value.intValue();
                    return;
                }
                return;
            default:
                Integer frameWidth = (Integer) result;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // screenWidth is taken before refreshScreenMetrics runs, so any change that the
                // refresh makes is not used in this pass.
                int screenWidth = DensityUtils.getScreenWidth();
                DensityUtils.refreshScreenMetrics();
                int previewWidth = activity.previewWidth;
                // Only preview widths 1920, 2560 and 2592 can scale the view. Any other width
                // returns without touching it. The 2560 and 2592 cases always scale, while 1920
                // depends on the screen size check below.
                if (previewWidth != 1920) {
                    if (previewWidth != 2560) {
                        if (previewWidth == 2592) {
                            // The string that e.h returns for screen width, frame width,
                            // RoundingMode.DOWN and 3 is parsed as a float and applied to both X
                            // and Y. The two axes therefore change together and keep the aspect
                            // ratio.
                            String divideToString = app.math.ArithUtils.divide(String.valueOf(screenWidth), String.valueOf(frameWidth), RoundingMode.DOWN, 3);
                            Intrinsics.checkNotNull(divideToString);
                            ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setScaleX(Float.parseFloat(divideToString));
                            ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setScaleY(Float.parseFloat(divideToString));
                            return;
                        }
                        return;
                    }
                    String divideToString2 = app.math.ArithUtils.divide(String.valueOf(screenWidth), String.valueOf(frameWidth), RoundingMode.DOWN, 3);
                    Intrinsics.checkNotNull(divideToString2);
                    ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setScaleX(Float.parseFloat(divideToString2));
                    ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setScaleY(Float.parseFloat(divideToString2));
                    return;
                } else if (((activity.getResources().getConfiguration().screenLayout & 15) >= 3 ? 1 : 0) == 0) {
                    String divideToString3 = app.math.ArithUtils.divide(String.valueOf(screenWidth), String.valueOf(frameWidth), RoundingMode.DOWN, 3);
                    Intrinsics.checkNotNull(divideToString3);
                    ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setScaleX(Float.parseFloat(divideToString3));
                    ((ActivityTelescopePlayingUsbBinding) activity.getBinding()).video.setScaleY(Float.parseFloat(divideToString3));
                    return;
                } else {
                    return;
                }
        }
    }
}
