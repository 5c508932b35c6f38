/*
 * Handles a camera status reply for TW2DeviceActivity. A status of "0" ends the wait by dismissing
 * loading, and any other status triggers queryCameraStatus again.
 */
package app.events;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity;

import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceStatusCallback extends RequestCallback {

    public final TW2DeviceActivity activity;
    public final String state = "0";

    public DeviceStatusCallback(TW2DeviceActivity tW2DeviceActivity) {
        this.activity = tW2DeviceActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // state is fixed at "0", so this comparison is false and every error dismisses loading and
        // shows the check_wifilink toast.
        if (Intrinsics.areEqual(this.state, "1")) {
            this.activity.loadingDissmiss();
            return;
        }
        this.activity.loadingDissmiss();
        this.activity.showToast(this.activity.getString(R.string.check_wifilink));
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        // Any status other than "0", such as "1", calls queryCameraStatus again instead of
        // dismissing loading.
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            this.activity.loadingDissmiss();
        } else {
            TW2DeviceActivity.Companion.sendParamCommand(this.activity, "0");
        }
    }
}
