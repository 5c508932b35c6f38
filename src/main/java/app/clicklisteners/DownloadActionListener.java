/*
 * Click listener that runs one download operation on its DownloadInfo each time the view is
 * clicked. The action code is fixed at construction and chooses the operation. Cancel and pause go
 * straight to the shared DownloadLimitManager instance, and action 1 hands the click to a static
 * LimitDownloadAdapter handler.
 */
package app.clicklisteners;

import android.view.View;

import com.lorvalin.mic.m2.adapter.LimitDownloadAdapter;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

// action 0: cancel the download, 1: hand the click to the adapter, other: pause the download
public final class DownloadActionListener implements View.OnClickListener {

    public final DownloadInfo info;
    public final int action;

    public DownloadActionListener(DownloadInfo info, int action) {
        this.action = action;
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DownloadInfo info = this.info;
                DownloadLimitManager.getInstance().cancelDownload(info);
                break;
            }
            case 1: {
                LimitDownloadAdapter.onCancelClick(info, view);
                break;
            }
            default: {
                DownloadInfo info = this.info;
                // Pause is keyed by the URL, not by the DownloadInfo object. Every action code
                // other than 0 and 1, negative ones included, ends up here.
                DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
                break;
            }
        }
    }
}
