/*
 * Reacts to a Boolean result by asking for camera permissions. Then, if guideEnabled is set and
 * the CZ_IS_GUIDE_WYJ preference is true or missing, it shows the guide dialog. Both action values
 * lead to identical code, so action does not change the outcome. The Boolean is cast but its value
 * is never read.
 */
package telescope.ui;

import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity;
import com.lorvalin.mic.util.ContextExtKt;

import guide.GuideDialog;
import io.reactivex.rxjava3.functions.Consumer;

public final class DeviceGuideConsumer implements Consumer {
    public final int action;
    public final TelescopeDeviceProActivity activity;
    /**
     * Set at construction; when false, the guide dialog is never shown, whatever the preference
     * holds.
     */
    public final boolean guideEnabled;

    public DeviceGuideConsumer(TelescopeDeviceProActivity telescopeDeviceProActivity, boolean z, int i) {
        this.action = i;
        this.activity = telescopeDeviceProActivity;
        this.guideEnabled = z;
    }

    public final void onResult(Boolean bool) {
        int i = this.action;
        boolean z = this.guideEnabled;
        TelescopeDeviceProActivity telescopeDeviceProActivity = this.activity;
        switch (i) {
            case 0:
                // The permission request always runs first; the guide dialog can only follow it.
                TelescopeDeviceProActivity.requestCameraPermissions(telescopeDeviceProActivity, telescopeDeviceProActivity);
                // A missing preference counts as true, so the guide shows on first use until
                // something stores false.
                if (z && ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                    new GuideDialog(telescopeDeviceProActivity).show();
                    return;
                }
                return;
            default:
                TelescopeDeviceProActivity.requestCameraPermissions(telescopeDeviceProActivity, telescopeDeviceProActivity);
                if (z && ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE_WYJ", true)) {
                    new GuideDialog(telescopeDeviceProActivity).show();
                    return;
                }
                return;
        }
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // accept casts the item to Boolean, so a non-Boolean item throws ClassCastException before
        // any work starts.
        switch (this.action) {
            case 0:
                onResult((Boolean) obj);
                return;
            default:
                onResult((Boolean) obj);
                return;
        }
    }
}
