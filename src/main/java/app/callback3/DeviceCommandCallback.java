/*
 * Finishes a device command request for GalvoLixDeviceActivity and hides the loading
 * indicator whatever the outcome. On error, a mode of "1" ends quietly, while any other mode also
 * shows a toast from a string resource. Success only dismisses the indicator.
 */
package app.callback3;

import com.lorvalin.mic.R;
import app.http.RequestCallback;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCommandCallback extends RequestCallback {
    /**
     * Only onError compares this with "1"; the success path ignores it.
     */
    public final String mode;
    public final GalvoLixDeviceActivity activity;

    public DeviceCommandCallback(String str, GalvoLixDeviceActivity galvoLixDeviceActivity) {
        this.mode = str;
        this.activity = galvoLixDeviceActivity;
    }

    @Override
    public void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        if (Intrinsics.areEqual(this.mode, "1")) {
            this.activity.loadingDissmiss();
            return;
        }
        this.activity.loadingDissmiss();
        GalvoLixDeviceActivity galvoLixDeviceActivity2 = this.activity;
        galvoLixDeviceActivity2.showToast(galvoLixDeviceActivity2.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(Object obj) {
        Intrinsics.checkNotNullParameter((M2CommonBean) obj, "data");
        this.activity.loadingDissmiss();
    }
}
