/*
 * Handles the response to a DsDeviceActivity command request, whose behaviour depends on the flag
 * string. Errors always dismiss loading and add an error toast unless the flag is "1". On success,
 * a helper check of the response decides between finishing and sending command "0" through the
 * activity.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import app.http.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceLoadCallback
extends RequestCallback<M2CommonBean> {
    public final String flag;
    public final DsDeviceActivity activity;

    public DeviceLoadCallback(String string2, DsDeviceActivity dsDeviceActivity) {
        this.flag = string2;
        this.activity = dsDeviceActivity;
    }

    @Override
    public void onError(String string2) {
        // The msg null check runs before the flag is tested, so both flag paths require non-null
        // error text.
        Intrinsics.checkNotNullParameter(string2, "msg");
        // Flag "1" fails silently; every other flag, including null, also shows the string
        // resource as a toast.
        if (Intrinsics.areEqual(this.flag, "1")) {
            this.activity.loadingDissmiss();
        } else {
            this.activity.loadingDissmiss();
            this.activity.showToast(this.activity.getString(R.string.check_wifilink));
        }
    }

    @Override
    public void onSuccess(M2CommonBean data) {
        if (androidx.appcompat.view.a_2.l((M2CommonBean)data, "data", "0")) {
            this.activity.loadingDissmiss();
        } else {
            // When the helper check on the response does not pass, the activity's sendCommand is
            // called with "0" instead of dismissing loading here.
            this.activity.sendCommand("0");
        }
    }
}
