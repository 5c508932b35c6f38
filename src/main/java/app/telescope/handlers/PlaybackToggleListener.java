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

import app.ds.album.ActivityCompanion;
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
                    if (app.galteviaLibEnabled && (activity.isPhotoBusy || !activity.isCaptureBlocked) && !activity.isSaving) {
                        app.galteviaLib.needsUpdate = true;
                    }
                    activity.isCaptureBlocked = isChecked;
                    // isSaving ends true whenever either flag is true. For example, isPhotoBusy
                    // false with isChecked true gives true, and both false gives false.
                    if (activity.isPhotoBusy || isChecked) {
                        saving = true;
                    }
                    activity.isSaving = saving;
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (compoundButton.isPressed()) {
                    MicroscopeApp app2 = MicroscopeApp.instance;
                    // Mirror of mode 0 with the roles of isPhotoBusy and isCaptureBlocked swapped,
                    // so each switch owns one flag and both share isSaving.
                    if (app2.galteviaLibEnabled && (!activity.isPhotoBusy || activity.isCaptureBlocked) && !activity.isSaving) {
                        app2.galteviaLib.needsUpdate = true;
                    }
                    activity.isPhotoBusy = isChecked;
                    if (isChecked || activity.isCaptureBlocked) {
                        saving = true;
                    }
                    activity.isSaving = saving;
                    return;
                }
                return;
        }
    }
}
