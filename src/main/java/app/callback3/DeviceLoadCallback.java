/*
 * Completes a request from the device screen: on success or error, the loading indicator is
 * dismissed and the reply is used for nothing else.
 */
package app.callback3;

import app.http.RequestCallback;

import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceLoadCallback extends RequestCallback {
    public final GalvoLixDeviceActivity activity;

    public DeviceLoadCallback(GalvoLixDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The error message is not shown to the user.
        this.activity.loadingDissmiss();
    }

    @Override
    public void onSuccess(Object data) {
        M2CommonBean m2CommonBean = (M2CommonBean) data;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        m2CommonBean.toString();
        this.activity.loadingDissmiss();
    }
}
