/*
 * Handles a dialog result for DsDeviceActivity: one variant refreshes device state through three
 * activity calls, and the other sends the user to the system location settings screen.
 */
package app.callback2;

import android.content.Intent;

import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result callback for {@link DsDeviceActivity}: variant 0 refreshes status, date and time,
 * any other variant opens the system location settings.
 */
public final class DeviceResultCallback implements ResultCallback {
    public final int variant;
    public final DsDeviceActivity activity;

    public DeviceResultCallback(DsDeviceActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object result) {
        int i = this.variant;
        DsDeviceActivity this$0 = this.activity;
        switch (i) {
            case 0: {
                // The calls below do not depend on the result's value and run in a fixed order:
                // status, then date, then time.
                Boolean bool = (Boolean) result;
                int companion = DsDeviceActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.sendParam("0");
                this$0.syncDate();
                this$0.syncTime();
                return;
            }
            default: {
                Void void_ = (Void) result;
                int companion2 = DsDeviceActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The action string is the platform's location-source settings action; setFlags
                // replaces any flags already on the intent rather than adding to them.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                intent.setFlags(268435456);
                this$0.startActivity(intent);
                return;
            }
        }
    }
}
