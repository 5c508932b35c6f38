/*
 * Routes the outcome of a network request back to the screen that issued it, picking the screen by
 * the index fixed at construction. Index 0 means a DsAlbumActivity, 1 means a TW2AlbumActivity,
 * and any other value means a MxDeviceActivity. The album screens dismiss their loading indicator
 * and, on success, call returnMovieRecord("2"). The device screen records whether Wi-Fi is
 * connected, saves a non-empty reply under MX_IP and shows its UI. The activity is cast on every
 * callback, so an index that does not match the activity's real class throws ClassCastException.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;
import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.ds.activity.DsAlbumActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2AlbumActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import net.rentarex.RequestCallback;

public final class ActivityRequestCallback extends RequestCallback {
    /**
     * Must agree with the runtime class of activity, because every handler casts activity
     * according to this value.
     */
    public final int index;
   public final AppActivity activity;

    public ActivityRequestCallback(AppActivity activity, int index) {
        this.index=index;
       this.activity=activity;
    }

    @Override
    public  void onError(String str) {
      // default is written first but still matches only indexes other than 0 and 1; the order of
      // labels in a Java switch does not change which one matches.
      switch (index){
          default:
              Intrinsics.checkNotNullParameter(str, "msg");
              MxDeviceActivity mxDeviceActivity = (MxDeviceActivity) this.activity;
              // A failed request clears wifiConnected before the toast and the loading dismissal,
              // so the screen is treated as disconnected from this point on.
              mxDeviceActivity.setWifiConnected(false);

              com.blankj.utilcode.util.LogUtils.i("连接失败原因" + str);
              mxDeviceActivity.showToast(mxDeviceActivity.getString(R.string.jumprope_title_ble_fail));
              mxDeviceActivity.loadingDissmiss();
              break;
          case 1:
              TW2AlbumActivity tW2AlbumActivity = (TW2AlbumActivity) this.activity;
              tW2AlbumActivity.getTAG();
              tW2AlbumActivity.loadingDissmiss();
              tW2AlbumActivity.showToast(tW2AlbumActivity.getString(R.string.check_wifilink));
              break;
          case 0:
              DsAlbumActivity dsAlbumActivity = (DsAlbumActivity) this.activity;
              dsAlbumActivity.getTAG();
              dsAlbumActivity.loadingDissmiss();
              dsAlbumActivity.showToast(dsAlbumActivity.getString(R.string.check_wifilink));
              break;
      }


    }

    /**
     * Reached only from onSuccess(Object) with index 0 or 1. Index 1 lands in this method's
     * default branch, so TW2AlbumActivity is handled there and DsAlbumActivity under case 0.
     */
    public void onSuccess(M2CommonBean m2CommonBean) {
        switch (this.index){
            default:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                TW2AlbumActivity tW2AlbumActivity = (TW2AlbumActivity) this.activity;
                tW2AlbumActivity.returnMovieRecord("2");
                tW2AlbumActivity.loadingDissmiss();
                break;
            case 0:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                DsAlbumActivity dsAlbumActivity = (DsAlbumActivity) this.activity;
                dsAlbumActivity.returnMovieRecord("2");
                dsAlbumActivity.loadingDissmiss();
                break;
        }

    }

    @Override
    public void onSuccess(Object obj) {
         // Indexes 0 and 1 expect an M2CommonBean payload and any other index a String; a payload
         // of the other type throws ClassCastException here.
         switch (index) {
            case 0:
                onSuccess((M2CommonBean) obj);
                return;
            case 1:
                onSuccess((M2CommonBean) obj);
                return;
            default:
                 String str = (String) obj;
                 Intrinsics.checkNotNullParameter(str, "data");
                 MxDeviceActivity mxDeviceActivity = (MxDeviceActivity) this.activity;
                 mxDeviceActivity.loadingDissmiss();
                 // The flag is reset before the reply is checked, so it ends up true only for a
                 // non-empty reply.
                 mxDeviceActivity.setWifiConnected(false);//没有连接上

                 //这里要记录ip
                 if (!(str.length() == 0)) {
                     mxDeviceActivity.setWifiConnected(true);

                     // The reply text is stored unchanged under the key MX_IP through SPUtils
                     // before showUi runs.
                     com.blankj.utilcode.util.SPUtils.getInstance().put("MX_IP", str);
                     com.blankj.utilcode.util.LogUtils.i("这是哪里的2");
                     mxDeviceActivity.showUi();
                 }
                 return;

        }


    }
}
