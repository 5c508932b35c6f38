/*
 * Handles the reply to a request made from GalvoLixDeviceActivity before the camera album is
 * opened. Either way the loading indicator is dismissed. An error shows a toast from a string
 * resource, and success starts GalvoLixAlbumAcitivity with the extra appMode set to "0".
 */
package app.callback3;

import com.lorvalin.mic.R;
import android.content.Context;
import android.content.Intent;

import app.http.RequestCallback;
import app.util.IntentHelper;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumOpenCallback extends RequestCallback {
    public final GalvoLixDeviceActivity activity;

    public AlbumOpenCallback(GalvoLixDeviceActivity galvoLixDeviceActivity) {
        this.activity = galvoLixDeviceActivity;
    }

    @Override
    public void onError(String str) {
        this.activity.getTAG();
        this.activity.loadingDissmiss();
        GalvoLixDeviceActivity galvoLixDeviceActivity = this.activity;
        galvoLixDeviceActivity.showToast(galvoLixDeviceActivity.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        this.activity.getTAG();
        m2CommonBean.getFunction().getStatus();
        this.activity.loadingDissmiss();
        Context context = this.activity;
        if (context != null) {
            // IntentHelper builds the intent, and the appMode extra is added before startActivity
            // so the new screen receives it.
            Intent intent = IntentHelper.createIntent(context, GalvoLixAlbumAcitivity.class);
            intent.putExtra("appMode", "0");
            context.startActivity(intent);
        }
    }
}
