/*
 * Finishes a request for a DsAlbumActivity. On error it dismisses the loading indicator and shows
 * a string resource as a toast. On success it calls returnMovieRecord("2") and then dismisses the
 * loading indicator.
 */
package app.ds.listener;

import com.lorvalin.mic.R;
import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;

public final class AlbumRecordCallback extends RequestCallback<M2CommonBean> {
   public final DsAlbumActivity activity;

   public AlbumRecordCallback(DsAlbumActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public void onError(String message) {
      this.activity.getTAG();
      // Both paths dismiss the loading indicator, so it never stays up once the request ends.
      this.activity.loadingDissmiss();
      DsAlbumActivity activity = this.activity;
      activity.showToast(activity.getString(R.string.check_wifilink));
   }

   @Override
   public void onSuccess(M2CommonBean data) {
      DsAlbumActivity activity = this.activity;
      int tab = DsAlbumActivity.DEFAULT_TAB;
      activity.returnMovieRecord("2");
      this.activity.loadingDissmiss();
   }
}
