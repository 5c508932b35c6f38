/*
 * Checks a device function-status reply for the device screen. Status "0" ends the wait by hiding
 * the loader, and any other status calls DsDeviceActivity.requestDeviceStatus with the activity.
 */
package app.callback2;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionStatusCallback extends RequestCallback {

    public final DsDeviceActivity activity;

    /**
     * Fixed at "0" by the only constructor, so onError always takes the branch that shows the
     * wifi-link toast.
     */
    public final String expectedStatus;

    public FunctionStatusCallback(DsDeviceActivity dsDeviceActivity) {
        this.activity = dsDeviceActivity;
        this.expectedStatus = "0";
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        boolean expectsOne = Intrinsics.areEqual(this.expectedStatus, "1");
        DsDeviceActivity dsDeviceActivity = this.activity;
        if (expectsOne) {
            dsDeviceActivity.loadingDissmiss();
        } else {
            dsDeviceActivity.loadingDissmiss();
            dsDeviceActivity.showToast(dsDeviceActivity.getString(R.string.check_wifilink));
        }
    }

    @Override
    public final void onSuccess(Object data) {
        M2CommonBean m2CommonBean = (M2CommonBean) data;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");

        DsDeviceActivity dsDeviceActivity = this.activity;
        // The comparison is on the exact string, so a value like "00" does not count as "0" and
        // triggers requestDeviceStatus.
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            dsDeviceActivity.loadingDissmiss();
        } else {
            dsDeviceActivity.sendCommand("0");
        }
    }
}
