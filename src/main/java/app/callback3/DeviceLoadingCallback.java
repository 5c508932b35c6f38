/*
 * Request callback that dismisses the device activity's loading indicator on both success and
 * error.
 */
package app.callback3;

import app.http.RequestCallback;

import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceLoadingCallback extends RequestCallback {
    public final GalvoLixDeviceActivity activity;

    public DeviceLoadingCallback(GalvoLixDeviceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.activity.loadingDissmiss();
    }

    @Override
    public void onSuccess(Object obj) {
        // A non-M2CommonBean result throws ClassCastException, and a null one fails the check
        // before dismissal.
        M2CommonBean m2CommonBean = (M2CommonBean)obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        m2CommonBean.toString();
        this.activity.loadingDissmiss();
    }
}
