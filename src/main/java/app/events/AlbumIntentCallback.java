/*
 * Completes the album request started by AlbumIntentClickListener. Either outcome dismisses
 * loading; an error shows the check_wifilink toast, and success opens TW2AlbumActivity with the
 * activity's appMode.
 */
package app.events;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;

import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumIntentCallback extends RequestCallback {

    public final TW2AlbumIntentActivity activity;

    public AlbumIntentCallback(TW2AlbumIntentActivity tW2AlbumIntentActivity) {
        this.activity = tW2AlbumIntentActivity;
    }

    @Override
    public final void onError(String str) {
        this.activity.getTAG();
        this.activity.loadingDissmiss();
        this.activity.showToast(this.activity.getString(R.string.check_wifilink));
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        this.activity.getTAG();
        // Any response delivered here as an M2CommonBean leads to the album launch, whatever its
        // status value.
        m2CommonBean.getFunction().getStatus();
        this.activity.loadingDissmiss();
        this.activity.startActivity(app.util.IntentHelper.newIntent(this.activity, TW2AlbumActivity.class).putExtra("appMode", this.activity.appMode));
    }
}
