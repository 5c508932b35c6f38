/*
 * Click handler for the device screen. Type 0 closes the activity. Any other type reacts only to
 * clicks on btn_next: it records KEY_PERMISSION as true, then requests all permissions.
 */
package app.tw2.listener;

import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceClickListener implements View.OnClickListener {
    public final int type;
    public final TW2DeviceActivity activity;

    public DeviceClickListener(TW2DeviceActivity tw2DeviceActivity, int i) {
        this.type = i;
        this.activity = tw2DeviceActivity;
    }

    @Override 
    public final void onClick(View view) {
        if (this.type != 0) {
            TW2DeviceActivity tw2DeviceActivity = this.activity;
            int i = TW2DeviceActivity.INIT_VALUE;
            Intrinsics.checkNotNullParameter(tw2DeviceActivity, "this$0");
            // With a nonzero type, clicks from any view other than btn_next are ignored.
            if (view.getId() == R.id.btn_next) {
                MMKV mmkv = MMKV.d();
                // If the MMKV instance is null the flag is not stored, but the permission request
                // below still runs.
                if (mmkv != null) {
                    mmkv.f("KEY_PERMISSION", true);
                }
                tw2DeviceActivity.requestAllPermission(true);
                return;
            }
            return;
        }
        TW2DeviceActivity tw2DeviceActivity = this.activity;
        int i = TW2DeviceActivity.INIT_VALUE;
        Intrinsics.checkNotNullParameter(tw2DeviceActivity, "this$0");
        tw2DeviceActivity.finish();
    }
}
