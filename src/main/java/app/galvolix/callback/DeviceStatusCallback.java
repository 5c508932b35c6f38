/*
 * Handles the device status request that leads into the album. Both paths first dismiss the
 * loading indicator. On error the user sees the check_wifilink string as a toast. On success
 * GalvoLixAlbumAcitivity is started with "0", whatever status the bean reports.
 */
package app.galvolix.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import app.util.IntentHelper;

public final class DeviceStatusCallback extends RequestCallback {
    public final GalvoLixDeviceActivity activity;

    public DeviceStatusCallback(GalvoLixDeviceActivity galvoLixDeviceActivity) {
        this.activity = galvoLixDeviceActivity;
    }

    @Override // net.rentarex.RequestCallback
    public final void onError(String data) {
        GalvoLixDeviceActivity galvoLixDeviceActivity = this.activity;
        galvoLixDeviceActivity.getTAG();
        // Loading is dismissed before the toast is shown, so the indicator does not sit over the
        // message.
        galvoLixDeviceActivity.loadingDissmiss();
        galvoLixDeviceActivity.showToast(galvoLixDeviceActivity.getString(R.string.check_wifilink));
    }

    @Override // net.rentarex.RequestCallback
    public final void onSuccess(Object obj) {
        final M2CommonBean m2CommonBean = (M2CommonBean) obj;
        GalvoLixDeviceActivity galvoLixDeviceActivity = this.activity;
        galvoLixDeviceActivity.getTAG();
        m2CommonBean.getFunction().getStatus();
        galvoLixDeviceActivity.loadingDissmiss();
        // Navigation does not depend on getStatus(); any successful response opens the album, with
        // this activity as the starting context.
        this.activity.startActivity(IntentHelper.create(this.activity, GalvoLixAlbumAcitivity.class).putExtra("appMode", "0"));
    }
}
