/*
 * Final step of the DS album fetch started by DeviceCompletionCallback. Success dismisses loading
 * and opens DsAlbumIntentActivity with "0" and TRUE. An error dismisses loading and shows a string
 * resource as a toast.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.DsDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import app.http.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAlbumCallback
extends RequestCallback {
    public final DsDeviceActivity activity;

    public DeviceAlbumCallback(DsDeviceActivity dsDeviceActivity) {
        this.activity = dsDeviceActivity;
    }

    @Override
    public void onError(String string2) {
        this.activity.getTAG();
        this.activity.loadingDissmiss();
        this.activity.showToast(this.activity.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(Object object) {
        // Throws ClassCastException if the response is not an M2CommonBean, and then loading is
        // not dismissed.
        Intrinsics.checkNotNullParameter((M2CommonBean)object, "data");
        this.activity.loadingDissmiss();
        DsAlbumIntentActivity.start(this.activity, "0", Boolean.TRUE);
    }
}
