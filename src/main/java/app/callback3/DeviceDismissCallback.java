/*
 * Request callback that dismisses the device activity's loading indicator once a reply arrives
 * successfully.
 */
package app.callback3;

import app.http.RequestCallback;

import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceDismissCallback extends RequestCallback {
    public final GalvoLixDeviceActivity activity;

    public DeviceDismissCallback(GalvoLixDeviceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        // A result that is not an M2CommonBean throws ClassCastException before dismissal.
        M2CommonBean m2CommonBean = (M2CommonBean)obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        this.activity.loadingDissmiss();
    }

    @Override
    public void onError(String msg) {
        // On error only the null check runs, so the loading indicator stays as it was.
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
