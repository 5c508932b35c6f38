/*
 * Keeps two toggle switches on the playing screen in step with the activity's capture flags. Mode
 * 0 writes isCaptureBlocked, and every other mode writes isPhotoBusy. Each then recomputes
 * isSaving from both flags. When galteviaLibEnabled is set, a press that meets the flag condition in
 * its branch sets galteviaLib.needsUpdate.
 */
package app.telescope.handlers;

import android.widget.CompoundButton;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final TelescopePlayingActivity activity;
    public final int mode;

    public PlaybackToggleListener(TelescopePlayingActivity telescopePlayingActivity, int mode) {
        this.mode = mode;
        this.activity = telescopePlayingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        boolean saving = false;
        TelescopePlayingActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only presses count, so checked changes made while the button is not pressed
                // leave every flag as it was.
                if (compoundButton.isPressed()) {
                    MicroscopeApp app = MicroscopeApp.instance;
                    // The condition is tested against the flags before they change. With
                    // isPhotoBusy false, isCaptureBlocked false and isSaving false, it sets
                    // needsUpdate. Whenever isSaving is already true, it never does.
                    if (app.galteviaRegistered && (activity.deblurOn || !activity.defogOn) && !activity.unusedFlag) {
                        app.galteviaLib.enabled = true;
                    }
                    activity.defogOn = isChecked;
                    // isSaving ends true whenever either flag is true. For example, isPhotoBusy
                    // false with isChecked true gives true, and both false gives false.
                    if (activity.deblurOn || isChecked) {
                        saving = true;
                    }
                    activity.unusedFlag = saving;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (compoundButton.isPressed()) {
                    MicroscopeApp app2 = MicroscopeApp.instance;
                    // Mirror of mode 0 with the roles of isPhotoBusy and isCaptureBlocked swapped,
                    // so each switch owns one flag and both share isSaving.
                    if (app2.galteviaRegistered && (!activity.deblurOn || activity.defogOn) && !activity.unusedFlag) {
                        app2.galteviaLib.enabled = true;
                    }
                    activity.deblurOn = isChecked;
                    if (isChecked || activity.defogOn) {
                        saving = true;
                    }
                    activity.unusedFlag = saving;
                    return;
                }
                return;
        }
    }
}
