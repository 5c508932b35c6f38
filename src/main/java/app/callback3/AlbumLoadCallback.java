/*
 * Handles the outcome of an album load. On error it dismisses the activity's loading indicator and
 * shows the tips_net_err string as a toast, ignoring the error text. onSuccess does nothing here,
 * so it does not dismiss the indicator.
 */
package app.callback3;

import app.http.RequestCallback;
import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;

public final class AlbumLoadCallback extends RequestCallback<M2CommonBean> {
    public final GalvoLixAlbumAcitivity activity;

    public AlbumLoadCallback(GalvoLixAlbumAcitivity galvoLixAlbumAcitivity) {
        this.activity = galvoLixAlbumAcitivity;
    }

    @Override
    public void onError(String str) {
        this.activity.loadingDissmiss();
        GalvoLixAlbumAcitivity galvoLixAlbumAcitivity = this.activity;
        String string = galvoLixAlbumAcitivity.getString(R.string.tips_net_err);
        galvoLixAlbumAcitivity.showToast(string);
    }

    @Override
    public void onSuccess(M2CommonBean obj) {
    }
}
