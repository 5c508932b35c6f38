/*
 * Hands one UVC image control back and forth between the camera and the user when a settings
 * switch changes. When the switch turns on, the matching seek bar is rebuilt from the camera's
 * current support flag, limits and value, and then disabled. When the switch turns off, the bar is
 * enabled again so it can be dragged. The type field picks which control is handled, so one class
 * serves several switches, each built with its own type. The activity supplies the view binding
 * and the seek bar setup, and the UVCControl instance is shared with the rest of the screen.
 */
package app.telescope.handlers;

import android.widget.CompoundButton;

import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity;
import com.serenegiant.usb.UVCControl;
import com.warkiz.widget.IndicatorSeekBar;

public final class UvcControlSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the control: 0 exposure time, 1 white balance, 2 contrast, 3 sharpness, 4
     * saturation, and any other value gain.
     */
    public final int type;
    public final UVCControl controls;
    public final TelescopeTransparentUsbActivity activity;

    public UvcControlSwitchListener(UVCControl controls, TelescopeTransparentUsbActivity activity, int type) {
        this.type = type;
        this.controls = controls;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Arrow cases never fall through, so each toggle touches exactly one control.
        switch (this.type) {
            case 0 -> {
                // The exposure limit is read here as a null guard and read again below for its
                // value. If it returns null while the switch is checked, the else branch runs:
                // mode 1 is set and the bar stays enabled, yet r still receives true.
                if (isChecked && this.controls.updateExposureTimeAbsoluteLimit() != null) {
                    this.controls.k();
                    IndicatorSeekBar isbExposureTime = this.activity.getBinding().isbExposureTime;
                    boolean supported;
                    // The support query holds the controls monitor, the same lock every case
                    // takes, so it cannot interleave with other code synchronizing on this object.
                    synchronized (this.controls) {
                        supported = this.controls.a(8L);
                    }
                    int[] limit = this.controls.updateExposureTimeAbsoluteLimit();
                    // setupSeekBar gets the fresh support flag, limit array and current value, so
                    // the bar shows the camera's own setting before it is disabled.
                    this.activity.setupSeekBar(isbExposureTime, supported, limit, this.controls.c());
                    this.activity.getBinding().isbExposureTime.setEnabled(false);
                    // Exposure mode 2 is set only on this checked path; turning the switch off
                    // returns the activity to mode 1.
                    this.activity.setExposureUnit(2);
                } else {
                    this.activity.setExposureUnit(1);
                    this.activity.getBinding().isbExposureTime.setEnabled(true);
                }
                // Runs in both states after the UI is updated, and passes the raw switch state to
                // the control.
                this.controls.r(isChecked);
            }

            case 1 -> {
                if (isChecked) {
                    this.controls.n();
                    IndicatorSeekBar isbWhite = this.activity.getBinding().isbWhite;
                    boolean supported;
                    synchronized (this.controls) {
                        supported = this.controls.a(-2147483584L);
                    }
                    int[] limit = this.controls.updateWhiteBalanceLimit();
                    this.activity.setupSeekBar(isbWhite, supported, limit, this.controls.g());
                    this.activity.getBinding().isbWhite.setEnabled(false);
                } else {
                    this.activity.getBinding().isbWhite.setEnabled(true);
                }
                this.controls.w(isChecked);
            }

            case 2 -> {
                if (isChecked) {
                    this.controls.j();
                    IndicatorSeekBar isbContrast = this.activity.getBinding().isbContrast;
                    boolean supported;
                    synchronized (this.controls) {
                        supported = this.controls.a(-2147483646L);
                    }
                    int[] limit = this.controls.updateContrastLimit();
                    this.activity.setupSeekBar(isbContrast, supported, limit, this.controls.b());
                    this.activity.getBinding().isbContrast.setEnabled(false);
                } else {
                    this.activity.getBinding().isbContrast.setEnabled(true);
                }
                this.controls.p(isChecked);
            }
            // Unlike cases 0 to 2, the sharpness, saturation and gain cases only refresh and lock
            // or unlock their seek bar; no setter receives isChecked here.
            case 3 -> {
                if (isChecked) {
                    this.controls.m();
                    IndicatorSeekBar isbSharpen = this.activity.getBinding().isbSharpen;
                    boolean supported;
                    synchronized (this.controls) {
                        supported = this.controls.a(-2147483632L);
                    }
                    int[] limit = this.controls.updateSharpnessLimit();
                    this.activity.setupSeekBar(isbSharpen, supported, limit, this.controls.f());
                    this.activity.getBinding().isbSharpen.setEnabled(false);
                } else {
                    this.activity.getBinding().isbSharpen.setEnabled(true);
                }
            }
            case 4 -> {
                if (isChecked) {
                    this.controls.l();
                    IndicatorSeekBar isbSaturation = this.activity.getBinding().isbSaturation;
                    boolean supported;
                    synchronized (this.controls) {
                        supported = this.controls.a(-2147483640L);
                    }
                    int[] limit = this.controls.updateSaturationLimit();
                    this.activity.setupSeekBar(isbSaturation, supported, limit, this.controls.e());
                    this.activity.getBinding().isbSaturation.setEnabled(false);
                } else {
                    this.activity.getBinding().isbSaturation.setEnabled(true);
                }
            }
            default -> {
                if (isChecked) {
                    this.controls.l();
                    IndicatorSeekBar isbGain = this.activity.getBinding().isbGain;
                    boolean supported;
                    synchronized (this.controls) {
                        supported = this.controls.a(-2147483136L);
                    }
                    int[] limit = this.controls.updateGainLimit();
                    this.activity.setupSeekBar(isbGain, supported, limit, this.controls.d());
                    this.activity.getBinding().isbGain.setEnabled(false);
                } else {
                    this.activity.getBinding().isbGain.setEnabled(true);
                }
            }
        }

    }
}
