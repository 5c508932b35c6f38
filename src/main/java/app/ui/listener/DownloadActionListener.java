/*
 * Pauses or cancels one download in DownloadLimitManager when a view is clicked, using the action
 * code fixed at construction.
 */
package app.ui.listener;

import android.view.View;

import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

public final class DownloadActionListener implements View.OnClickListener {

  @Override
  public final void onClick(View view) {
    // Only 0 pauses, and it pauses by URL. Every other value, including unexpected ones, cancels
    // using the whole DownloadInfo.
    switch (action) {
      case 0:
        DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
        break;
      default:
        DownloadLimitManager.getInstance().cancelDownload(info);
        break;
    }
  }

  public final int action;
  public final DownloadInfo info;

  public DownloadActionListener(DownloadInfo info, int i) {
    action = i;
    this.info = info;
  }
}
