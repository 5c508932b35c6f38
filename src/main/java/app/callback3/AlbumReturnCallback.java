/*
 * Handles the reply to an album request on the digital camera album screen. An error dismisses the
 * loading indicator and shows the request error toast. Success calls returnMovieRecord with "2"
 * and then dismisses the loading indicator.
 */
package app.callback3;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumReturnCallback extends RequestCallback<M2CommonBean> {
    public final GalvoLixAlbumAcitivity activity;

    public AlbumReturnCallback(GalvoLixAlbumAcitivity galvoLixAlbumAcitivity) {
        this.activity = galvoLixAlbumAcitivity;
    }

    @Override
    public void onError(String e) {
        this.activity.getTAG();
        this.activity.loadingDissmiss();
        GalvoLixAlbumAcitivity galvoLixAlbumAcitivity = this.activity;
        galvoLixAlbumAcitivity.showToast(galvoLixAlbumAcitivity.getString(R.string.request_error));
    }

    @Override
    public void onSuccess(M2CommonBean data) {
        // data must be an M2CommonBean, since the cast runs before the null check.
        Intrinsics.checkNotNullParameter((M2CommonBean) data, "data");
        GalvoLixAlbumAcitivity galvoLixAlbumAcitivity = this.activity;
        int i = GalvoLixAlbumAcitivity.DEFAULT_MODE;
        galvoLixAlbumAcitivity.returnMovieRecord("2");
        this.activity.loadingDissmiss();
    }
}
