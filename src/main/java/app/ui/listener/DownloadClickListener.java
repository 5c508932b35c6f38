/*
 * Starts or pauses one TW2 download on click. A running download is paused, a finished one is left
 * alone, and any other state starts it into a folder chosen by the adapter's file type.
 */
package app.ui.listener;

import android.view.View;

import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.tw2.adapter.TW2DownloadAdapter;

public final class DownloadClickListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    var info = this.info;
    var adapter = this.adapter;
    // Each status comparison puts the constant first. A null status therefore counts as neither
    // finished nor running, and it starts a download.
    if (!"over".equals(info.getDownloadStatus())) {
      if ("download".equals(info.getDownloadStatus())) {
        DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
      } else {
        if (adapter.fileType.equals("video")) {
          DownloadLimitManager.getInstance().download(info.getUrl(),
              Constant.FILE_PATH_TW2);
        } else {
          DownloadLimitManager.getInstance().download(info.getUrl(),
              Constant.FILE_PATH_Pic_TW2);
        }
      }
    }
  }

  public final DownloadInfo info;
  public final TW2DownloadAdapter adapter;

  public DownloadClickListener(DownloadInfo info, TW2DownloadAdapter tw2DownloadAdapter) {
    this.info = info;
    this.adapter = tw2DownloadAdapter;
  }
}
