/*
 * Handles the result of a camera request for eleven screen variants. The type chooses both the
 * activity class that the stored AppActivity is cast to and the reaction. Album screens (types 0,
 * 3, 4, 7, 8) read extra as a mode string. On error, "1" finishes silently and anything else
 * toasts, then finishes. On success, "2" only hides the loader and anything else hides it and
 * finishes. Types 5 and 9 keep a ResultCallback in extra and receive the bean, or null on error.
 * Types 2, 6 and 10+ open an album screen on success. A type paired with the wrong activity throws
 * ClassCastException.
 */
package app.galvolix.callback;

import android.content.Context;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.digitalcameras.GalvoLixAlbumAcitivity;
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;
import com.bumptech.glide.c;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;
import net.rentarex.RequestCallback;

public final class ActivityResultCallback2 extends RequestCallback {
    // Selects which activity and which of the callback bodies below is used
    public final int type;
    public final AppActivity activity;
    // A mode string, or a ResultCallback for types 5 and 9
    public final Object extra;

    /**
     * Stores a String in extra. This suits every type except 5 and 9, which cast extra to
     * ResultCallback.
     */
    public ActivityResultCallback2(AppActivity appActivity, String str, int type) {
        this.type = type;
        this.activity = appActivity;
        this.extra = str;
    }

    /**
     * The parameter order differs from the String constructor, so the overload is chosen by
     * argument position as well as by type.
     */
    public ActivityResultCallback2(Object obj, AppActivity appActivity, int type) {
        this.type = type;
        this.extra = obj;
        this.activity = appActivity;
    }

    @Override
    public final void onError(String str) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "msg");
                // Mode "1" closes the album without a toast. Any other mode, including null, shows
                // the check-wifi-link text before finishing, because Intrinsics.areEqual with null
                // is false.
                if (Intrinsics.areEqual((String) this.extra, "1")) {
                    GalvoLixAlbumAcitivity galvoLixAlbumAcitivity = (GalvoLixAlbumAcitivity) this.activity;
                    galvoLixAlbumAcitivity.loadingDissmiss();
                    galvoLixAlbumAcitivity.finish();
                    return;
                }
                GalvoLixAlbumAcitivity galvoLixAlbumAcitivity2 = (GalvoLixAlbumAcitivity) this.activity;
                galvoLixAlbumAcitivity2.loadingDissmiss();
                galvoLixAlbumAcitivity2.showToast(galvoLixAlbumAcitivity2.getString(R.string.check_wifilink));
                galvoLixAlbumAcitivity2.finish();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                // For the device screen, mode "1" only hides the loader. The activity stays open
                // in both branches.
                if (Intrinsics.areEqual((String) this.extra, "1")) {
                    ((GalvoLixDeviceActivity) this.activity).loadingDissmiss();
                    return;
                }
                GalvoLixDeviceActivity galvoLixDeviceActivity = (GalvoLixDeviceActivity) this.activity;
                galvoLixDeviceActivity.loadingDissmiss();
                galvoLixDeviceActivity.showToast(galvoLixDeviceActivity.getString(R.string.check_wifilink));
                return;
            case 2:
                // Playing-screen errors hide the loader and pass the check-wifi-link text to c.o
                // with the activity as the Context. The msg argument is neither checked nor used.
                DigitalCamerasPlayingActivity digitalCamerasPlayingActivity2 = (DigitalCamerasPlayingActivity) this.activity;
                digitalCamerasPlayingActivity2.loadingDissmiss();
                Context context = digitalCamerasPlayingActivity2;
                c.o(context, digitalCamerasPlayingActivity2.getString(R.string.check_wifilink));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(str, "msg");
                if (Intrinsics.areEqual((String) this.extra, "1")) {
                    DsAlbumActivity dsAlbumActivity3 = (DsAlbumActivity) this.activity;
                    dsAlbumActivity3.loadingDissmiss();
                    dsAlbumActivity3.finish();
                    return;
                }
                DsAlbumActivity dsAlbumActivity4 = (DsAlbumActivity) this.activity;
                dsAlbumActivity4.loadingDissmiss();
                dsAlbumActivity4.showToast(dsAlbumActivity4.getString(R.string.check_wifilink));
                dsAlbumActivity4.finish();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(str, "msg");
                if (Intrinsics.areEqual((String) this.extra, "1")) {
                    DsAlbumIntentActivity dsAlbumIntentActivity3 = (DsAlbumIntentActivity) this.activity;
                    dsAlbumIntentActivity3.loadingDissmiss();
                    dsAlbumIntentActivity3.finish();
                    return;
                }
                DsAlbumIntentActivity dsAlbumIntentActivity4 = (DsAlbumIntentActivity) this.activity;
                dsAlbumIntentActivity4.loadingDissmiss();
                dsAlbumIntentActivity4.showToast(dsAlbumIntentActivity4.getString(R.string.check_wifilink));
                dsAlbumIntentActivity4.finish();
                return;
            case 5:
                // The turn-fail text goes to c.o, and the caller's ResultCallback receives null,
                // so that callback must treat null as failure. The loader is not touched in this
                // branch.
                SelsaRexActivity selsaRexActivity = (SelsaRexActivity) this.activity;
                Context context2 = selsaRexActivity;
                c.o(context2, selsaRexActivity.getString(R.string.galvolix_turn_fail));
                ((ResultCallback) this.extra).onResult((Object) null);
                return;
            case 6:
                SelsaRexActivity playActivity = (SelsaRexActivity) this.activity;
                playActivity.loadingDissmiss();
                Context context3 = playActivity;
                c.o(context3, playActivity.getString(R.string.check_wifilink));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(str, "msg");
                if (Intrinsics.areEqual((String) this.extra, "1")) {
                    TW2AlbumActivity tW2AlbumActivity3 = (TW2AlbumActivity) this.activity;
                    tW2AlbumActivity3.loadingDissmiss();
                    tW2AlbumActivity3.finish();
                    return;
                }
                TW2AlbumActivity tW2AlbumActivity4 = (TW2AlbumActivity) this.activity;
                tW2AlbumActivity4.loadingDissmiss();
                tW2AlbumActivity4.showToast(tW2AlbumActivity4.getString(R.string.check_wifilink));
                tW2AlbumActivity4.finish();
                return;
            case 8:
                Intrinsics.checkNotNullParameter(str, "msg");
                if (Intrinsics.areEqual((String) this.extra, "1")) {
                    TW2AlbumIntentActivity tW2AlbumIntentActivity3 = (TW2AlbumIntentActivity) this.activity;
                    tW2AlbumIntentActivity3.loadingDissmiss();
                    tW2AlbumIntentActivity3.finish();
                    return;
                }
                TW2AlbumIntentActivity tW2AlbumIntentActivity4 = (TW2AlbumIntentActivity) this.activity;
                tW2AlbumIntentActivity4.loadingDissmiss();
                tW2AlbumIntentActivity4.showToast(tW2AlbumIntentActivity4.getString(R.string.check_wifilink));
                tW2AlbumIntentActivity4.finish();
                return;
            // Same as type 5, but for the TW2 playing screen.
            case 9:
                TW2PlayingActivity tW2PlayingActivity = (TW2PlayingActivity) this.activity;
                Context context4 = tW2PlayingActivity;
                c.o(context4, tW2PlayingActivity.getString(R.string.galvolix_turn_fail));
                ((ResultCallback) this.extra).onResult((Object) null);
                return;
            // Type 10 and any larger value fall here and assume the activity is a
            // TW2PlayingActivity.
            default:
                TW2PlayingActivity tW2PlayingActivity2 = (TW2PlayingActivity) this.activity;
                tW2PlayingActivity2.loadingDissmiss();
                Context context5 = tW2PlayingActivity2;
                c.o(context5, tW2PlayingActivity2.getString(R.string.check_wifilink));
                return;
        }
    }

    public final void onSuccess(M2CommonBean m2CommonBean) {
        // The null check runs before the switch. Every type therefore rejects a null bean,
        // including types 5 and 9, which pass the bean on.
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        switch (this.type) {
            case 0:
                // Success reverses the onError rule. Here "2" keeps the screen open, while "1" or
                // any other value closes it after hiding the loader.
                if (Intrinsics.areEqual((String) this.extra, "2")) {
                    ((GalvoLixAlbumAcitivity) this.activity).loadingDissmiss();
                    return;
                }
                GalvoLixAlbumAcitivity galvoLixAlbumAcitivity = (GalvoLixAlbumAcitivity) this.activity;
                galvoLixAlbumAcitivity.loadingDissmiss();
                galvoLixAlbumAcitivity.finish();
                return;
            case 1:
                ((GalvoLixDeviceActivity) this.activity).loadingDissmiss();
                return;
            case 2:
                AppActivity appActivity = this.activity;
                DigitalCamerasPlayingActivity digitalCamerasPlayingActivity = (DigitalCamerasPlayingActivity) appActivity;
                digitalCamerasPlayingActivity.loadingDissmiss();
                // extra is forwarded unchanged as the mode string of the album screen being
                // started. The loader is hidden first, so it does not stay over the new screen.
                appActivity.startActivity(app.util.IntentHelper.createIntent(appActivity, GalvoLixAlbumAcitivity.class).putExtra("appMode", (String) this.extra));
                return;
            case 3:
                if (Intrinsics.areEqual((String) this.extra, "2")) {
                    ((DsAlbumActivity) this.activity).loadingDissmiss();
                    return;
                }
                DsAlbumActivity dsAlbumActivity = (DsAlbumActivity) this.activity;
                dsAlbumActivity.loadingDissmiss();
                dsAlbumActivity.finish();
                return;
            case 4:
                if (Intrinsics.areEqual((String) this.extra, "2")) {
                    ((DsAlbumIntentActivity) this.activity).loadingDissmiss();
                    return;
                }
                DsAlbumIntentActivity dsAlbumIntentActivity = (DsAlbumIntentActivity) this.activity;
                dsAlbumIntentActivity.loadingDissmiss();
                dsAlbumIntentActivity.finish();
                return;
            case 5:
                ((ResultCallback) this.extra).onResult(m2CommonBean);
                return;
            case 6:
                SelsaRexActivity playActivity = (SelsaRexActivity) this.activity;
                playActivity.loadingDissmiss();
                // The mode string from extra is passed along with Boolean.FALSE to start the DS
                // album screen.
                com.lorvalin.mic.ds.activity.DsAlbumIntentActivity.start(playActivity, (String) this.extra, Boolean.FALSE);
                return;
            case 7:
                if (Intrinsics.areEqual((String) this.extra, "2")) {
                    ((TW2AlbumActivity) this.activity).loadingDissmiss();
                    return;
                }
                TW2AlbumActivity tW2AlbumActivity = (TW2AlbumActivity) this.activity;
                tW2AlbumActivity.loadingDissmiss();
                tW2AlbumActivity.finish();
                return;
            case 8:
                if (Intrinsics.areEqual((String) this.extra, "2")) {
                    ((TW2AlbumIntentActivity) this.activity).loadingDissmiss();
                    return;
                }
                TW2AlbumIntentActivity tW2AlbumIntentActivity = (TW2AlbumIntentActivity) this.activity;
                tW2AlbumIntentActivity.loadingDissmiss();
                tW2AlbumIntentActivity.finish();
                return;
            case 9:
                ((ResultCallback) this.extra).onResult(m2CommonBean);
                return;
            default:
                TW2PlayingActivity playActivity2 = (TW2PlayingActivity) this.activity;
                playActivity2.loadingDissmiss();
                // Mirrors type 6 for the TW2 family: the loader is hidden, then the TW2 album
                // screen opens with the mode string and Boolean.FALSE.
                TW2AlbumIntentActivity.start(playActivity2, (String) this.extra, Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.type) {
            case 0:
                onSuccess((M2CommonBean) obj);
                return;
            case 1:
                onSuccess((M2CommonBean) obj);
                return;
            case 2:
                onSuccess((M2CommonBean) obj);
                return;
            case 3:
                onSuccess((M2CommonBean) obj);
                return;
            case 4:
                onSuccess((M2CommonBean) obj);
                return;
            case 5:
                onSuccess((M2CommonBean) obj);
                return;
            case 6:
                onSuccess((M2CommonBean) obj);
                return;
            case 7:
                onSuccess((M2CommonBean) obj);
                return;
            case 8:
                onSuccess((M2CommonBean) obj);
                return;
            case 9:
                onSuccess((M2CommonBean) obj);
                return;
            default:
                onSuccess((M2CommonBean) obj);
                return;
        }
    }
}
