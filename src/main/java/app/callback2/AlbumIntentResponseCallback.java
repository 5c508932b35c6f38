/*
 * Finishes the album request started from DsAlbumIntentActivity. On success it closes the loading
 * indicator and opens DsAlbumActivity with the activity's appMode. On error it closes the
 * indicator and shows the check_wifilink toast.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;

public final class AlbumIntentResponseCallback extends RequestCallback {
  public final DsAlbumIntentActivity activity;
    public AlbumIntentResponseCallback(DsAlbumIntentActivity dsAlbumIntentActivity) {
       this.activity=dsAlbumIntentActivity;
    }

   @Override
   public void onSuccess(Object obj) {
        // Any reply that is not an M2CommonBean throws ClassCastException here, before the loading
        // indicator is closed.
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        DsAlbumIntentActivity dsAlbumIntentActivity = this.activity;
        dsAlbumIntentActivity.getTAG();
        m2CommonBean.getFunction().getStatus();
        // The indicator is closed before the next screen starts, and only appMode is carried over;
        // the reply's data is not passed on.
        dsAlbumIntentActivity.loadingDissmiss();
        dsAlbumIntentActivity.startActivity(app.util.IntentHelper.newIntent(this.activity, DsAlbumActivity.class).putExtra("appMode", dsAlbumIntentActivity.appMode));
    }

    @Override
    public  void onError(String str) {
      DsAlbumIntentActivity dsAlbumIntentActivity = this.activity;
        dsAlbumIntentActivity.getTAG();
        // Dismissing the indicator here balances the loadingShow made before the request was sent,
        // so the user is not left waiting after a failure.
        dsAlbumIntentActivity.loadingDissmiss();
        dsAlbumIntentActivity.showToast(dsAlbumIntentActivity.getString(R.string.check_wifilink));
    }
}
