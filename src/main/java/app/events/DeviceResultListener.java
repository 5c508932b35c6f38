/*
 * Reacts to dialog results on TW2DeviceActivity. Action 0 starts the preview and then pushes the
 * date and time to the device; any other action opens the system location settings screen. The
 * result values are cast but not otherwise used.
 */
package app.events;

import android.content.Intent;

import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceResultListener implements ResultCallback {

    public final int action;
    public final TW2DeviceActivity activity;

    public DeviceResultListener(TW2DeviceActivity tW2DeviceActivity, int i) {
        this.action = i;
        this.activity = tW2DeviceActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.action) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.setParam("0");
                // Date is synced before time, and both run only after startPreview has been
                // called.
                this.activity.syncDate();
                this.activity.syncTime();
                return;
            default:
                Void result = (Void) obj;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                // setFlags replaces any flags already on the intent with this single value before
                // the activity is started.
                intent.setFlags(268435456);
                this.activity.startActivity(intent);
                return;
        }
    }
}
