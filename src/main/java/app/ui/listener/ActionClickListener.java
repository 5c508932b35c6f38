/*
 * One click handler shared by several screens. The action code given at construction decides what
 * type obj must be and what the click does: cancel a download, toggle selection, open a confirm
 * dialog or finish an activity. obj is cast to the type that matches the code, so pairing a code
 * with the wrong object throws ClassCastException on click. Each dialog gets a dispatcher callback
 * built from the same screen and a numeric code.
 */
package app.ui.listener;

import com.lorvalin.mic.R;
import android.app.Activity;
import android.view.View;

import app.alert.ConfirmDialog;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback2.CallbackDispatcher;
import app.callback3.ActionResultCallback2;

import com.lorvalin.mic.databinding.FragmentDsPhotoBinding;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter;
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment;
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXPictureAcitivity;
import com.lorvalin.mic.ui.mx.activity.MXVideoActivity;
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity;
import com.lorvalin.mic.ui.mx.activity.MxLocalVideoAcitivity;
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment;
import com.blankj.utilcode.util.LogUtils;

public final class ActionClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    // Codes 0 to 6 have their own cases, and any other value is handled as the album photo
    // fragment case.
    switch (action) {
      case 0:
        DownloadInfo info = (DownloadInfo) obj;
        DownloadLimitManager.getInstance().cancelDownload(info);
        return;
      case 1:
        TW2AlbumVideoFragment albumVideoFragment = (TW2AlbumVideoFragment) obj;
        TW2VideoAdapter adapter = albumVideoFragment.adapter;
        // A null adapter makes the click do nothing.
        if (adapter != null) {
          adapter.setAllSelect();
        }
        return;
      case 2:
        Activity localPictureActivity = (MXLocalPictureAcitivity) obj;
        // R.string.galvolix_tip_back
        var string = localPictureActivity.getString(R.string.galvolix_tip_back);
        // R.string.galvolix_album_select_no
        var string2 = localPictureActivity.getString(R.string.galvolix_album_select_no);
        // R.string.jumprope_title_enter
        var string3 = localPictureActivity.getString(R.string.jumprope_title_enter);
        // The title is empty, the three strings fill the remaining text arguments, and result code
        // 13 goes to ActionResultCallback.
        new ConfirmDialog(
            localPictureActivity,
            "",
            string,
            string2,
            string3,
            new ActionResultCallback2(localPictureActivity, 13)).show();
        return;
      case 3:
        MXPictureAcitivity pictureActivity = (MXPictureAcitivity) obj;
        LogUtils.d("sadgfdshdgngngfn");
        new DownloadConfirmDialog(pictureActivity,
            new CallbackDispatcher(pictureActivity, 10))
            .show();
        return;
      case 4:
        MXVideoActivity videoActivity = (MXVideoActivity) obj;
        // This is the same dialog as case 3, but results go through GpCamResultDispatcher instead
        // of CallbackDispatcher.
        new DownloadConfirmDialog(videoActivity,
            new GpCamResultDispatcher(videoActivity, 10))
            .show();
        return;
      case 5:
        Activity deviceActivity = (MxDeviceActivity) obj;
        deviceActivity.finish();
        return;
      case 6:
        MxLocalVideoAcitivity localVideoActivity = (MxLocalVideoAcitivity) obj;
        new DeleteConfirmDialog(localVideoActivity,
            new CallbackDispatcher(localVideoActivity, 12))
            .show();
        return;
      default:
        MXAlbumPhotoFragment photoFragment = (MXAlbumPhotoFragment) obj;
        // The toggle runs first so the label below reads the new selectMode. In select mode it
        // shows a string formatted with 0, otherwise a plain string.
        photoFragment.toggleSelectMode();
        ((FragmentDsPhotoBinding) photoFragment.getBinding()).tvSelectNum.setText(photoFragment.selectMode
            ? photoFragment.getString(R.string.select_count, Integer.valueOf(0))
            : photoFragment.getString(R.string.select_none));
        return;
    }
  }

  public final int action;
  public final Object obj;

  public ActionClickListener(Object obj, int action) {
    this.action = action;
    this.obj = obj;
  }
}
