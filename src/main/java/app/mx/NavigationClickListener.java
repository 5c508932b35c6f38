/*
 * Handles buttons for three different screens with one listener type, where the action code
 * decides which activity the stored reference is cast to. Action 0 closes a MxVideoLineActivity
 * and 1 closes an AboutActivity. Any other value treats the reference as a DeviceActivity: a click
 * on btn_next records KEY_PERMISSION_XHT as true in MMKV and then requests location permissions.
 */
package app.mx;

import android.app.Activity;
import android.view.View;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ui.mx.activity.MxVideoLineActivity;
import com.lorvalin.mic.xht.activity.AboutActivity;
import com.lorvalin.mic.xht.activity.DeviceActivity;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as AppActivity but must be the class that matches action, or the cast in onClick
     * throws ClassCastException; for example, action 1 paired with a DeviceActivity fails.
     */
    public final AppActivity activity;

    public NavigationClickListener(AppActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.action;
        AppActivity activity = this.activity;
        switch (i) {
            case 0:
                Activity activity2 = (MxVideoLineActivity) activity;
                int i2 = MxVideoLineActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.finish();
                break;
            case 1:
                AboutActivity aboutActivity = (AboutActivity) activity;
                int i3 = AboutActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.finish();
                break;
            default:
                DeviceActivity deviceActivity = (DeviceActivity) activity;
                int i4 = DeviceActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(deviceActivity, "this$0");
                Intrinsics.checkNotNullParameter(v, "v");
                // Clicks on any other view in the default branch do nothing.
                if (v.getId() == R.id.btn_next) {
                    // defaultMMKV may return null; the flag is then not saved, but the permission
                    // request still runs.
                    MMKV mmkv = MMKV.defaultMMKV();
                    if (mmkv != null) {
                        mmkv.encode("KEY_PERMISSION_XHT", true);
                    }
                    deviceActivity.requestLocationPermissions();
                    break;
                }
                break;
        }
    }
}
