/*
 * Reacts to the outcome of a request made from the camera album screen, with the int type chosen
 * at construction picking one of two behaviours. The generic onSuccess(Object) casts the result to
 * M2CommonBean and forwards it to the typed overload, where the real work happens. onError hides
 * the loading indicator and shows the check-wifi-link toast in both branches.
 */
package app.galvolix.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.RequestCallback;

public final class GalvoLixAlbumCallback extends RequestCallback {
    // Selects which of the callback bodies below runs
    public final int type;
    public final GalvoLixAlbumAcitivity activity;

    public GalvoLixAlbumCallback(GalvoLixAlbumAcitivity galvoLixAlbumAcitivity, int type) {
        this.type = type;
        this.activity = galvoLixAlbumAcitivity;
    }

    @Override
    public final void onError(String str) {
        switch (this.type) {
            case 0:
                this.activity.getTAG();
                this.activity.loadingDissmiss();
                this.activity.showToast(this.activity.getString(R.string.check_wifilink));
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                this.activity.loadingDissmiss();
                this.activity.showToast(this.activity.getString(R.string.check_wifilink));
                return;
        }
    }

    public final void onSuccess(M2CommonBean m2CommonBean) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                GalvoLixAlbumAcitivity.Companion activityCompanion = GalvoLixAlbumAcitivity.Companion;
                // Only type 0 does work on success: it calls returnMovieRecord with "2" before
                // hiding the loading indicator. Any other type only null-checks the data and
                // leaves the indicator showing.
                this.activity.returnMovieRecord("2");
                this.activity.loadingDissmiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                // A result of any other class throws ClassCastException here, before any UI call
                // is made.
                onSuccess((M2CommonBean) obj);
                return;
            default:
                onSuccess((M2CommonBean) obj);
                return;
        }
    }
}
