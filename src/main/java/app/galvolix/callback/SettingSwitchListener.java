/*
 * Saves the state of one of two switches on the digital camera settings screen through SPUtil.put.
 * The mode chosen at construction picks the key: 0 writes "digital_raw" and every other mode
 * writes "digital_shuiyin". A write happens only while the button is pressed.
 */
package app.galvolix.callback;

import android.widget.CompoundButton;

import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity;
import com.lorvalin.mic.util.SPUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final GalvoLixSettingAcitivity activity;
    /**
     * Fixed for the listener's lifetime. Only 0 is tested, so 1 and any other value all fall to
     * the "digital_shuiyin" branch.
     */
    public final int mode;

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final GalvoLixSettingAcitivity reference = this.activity;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                // Only react to changes made by the user, not programmatic ones
                if (compoundButton.isPressed()) {
                    SPUtil.put(reference, "digital_raw", isChecked);
                }
                return;
            }
            // Keeps the same pressed-only guard as mode 0, so code that calls setChecked to
            // restore the switch never writes the value back.
            default: {
                Intrinsics.checkNotNullParameter(reference, "this$0");
                if (compoundButton.isPressed()) {
                    SPUtil.put(reference, "digital_shuiyin", isChecked);
                }
                return;
            }
        }
    }

    public SettingSwitchListener(final GalvoLixSettingAcitivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
