/*
 * Tracks the two processing switches on the test screen: action 0 drives demisterEnabled, and any
 * other value drives resolutionEnabled. After each user toggle, lightEnabled becomes true when
 * either option is on. The shared lib's processing flag is set when the lib is enabled and
 * lightEnabled was false before the toggle. No branch ever clears that flag.
 */
package telescope.ui;

import android.widget.CompoundButton;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TestImpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int action;
    public final TelescopeTextImpActivity activity;

    public TestImpCheckedListener(TelescopeTextImpActivity telescopeTextImpActivity, int i) {
        this.action = i;
        this.activity = telescopeTextImpActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.action;
        TelescopeTextImpActivity telescopeTextImpActivity = this.activity;
        switch (i) {
            case 0:
                boolean z2 = false;
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                // isPressed filters out changes made from code, such as a restored checked state,
                // so only a user toggle updates the flags.
                if (compoundButton.isPressed()) {
                    // While lightEnabled has been kept here as resolution-or-demister, a false
                    // value means both options were off. The flag is therefore set when the first
                    // option is switched on from all off. Example: with both off, the user checks
                    // demister, so processing, demisterEnabled and lightEnabled all become true.
                    if (MicroscopeApp.instance.galteviaRegistered && (telescopeTextImpActivity.resolutionEnabled || !telescopeTextImpActivity.demisterEnabled) && !telescopeTextImpActivity.lightEnabled) {
                        MicroscopeApp.instance.galteviaLib.enabled = true;
                    }
                    telescopeTextImpActivity.demisterEnabled = z;
                    if (telescopeTextImpActivity.resolutionEnabled || z) {
                        z2 = true;
                    }
                    telescopeTextImpActivity.lightEnabled = z2;
                    return;
                }
                return;
            default:
                boolean z3 = true;
                Intrinsics.checkNotNullParameter(telescopeTextImpActivity, "this$0");
                if (compoundButton.isPressed()) {
                    if (MicroscopeApp.instance.galteviaRegistered && (!telescopeTextImpActivity.resolutionEnabled || telescopeTextImpActivity.demisterEnabled) && !telescopeTextImpActivity.lightEnabled) {
                        MicroscopeApp.instance.galteviaLib.enabled = true;
                    }
                    // Mirror of the demister branch: the flag is stored first, then lightEnabled
                    // is recomputed from both flags.
                    telescopeTextImpActivity.resolutionEnabled = z;
                    if (!z && !telescopeTextImpActivity.demisterEnabled) {
                        z3 = false;
                    }
                    telescopeTextImpActivity.lightEnabled = z3;
                    return;
                }
                return;
        }
    }
}
