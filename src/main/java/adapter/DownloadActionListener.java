/*
 * Click handler whose behaviour is fixed by an action code chosen at construction. Code 0 cancels
 * the download through the shared DownloadLimitManager, 1 pauses it by URL, and any other value
 * passes the info and the clicked view to LimitDownloadAdapter.onPauseClick.
 */
package adapter;

import android.view.View;

import com.lorvalin.mic.m2.adapter.LimitDownloadAdapter;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadActionListener implements View.OnClickListener {
    public final int action;
    public final DownloadInfo downloadInfo;

    public DownloadActionListener(DownloadInfo downloadInfo, int action) {
        this.action = action;
        this.downloadInfo = downloadInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0: cancel, 1: pause, otherwise handled by the adapter
        switch (this.action) {
            case 0:
                DownloadInfo info = this.downloadInfo;
                // Fails fast on a null info before the manager is called; the default branch
                // passes downloadInfo on without this check.
                Intrinsics.checkNotNullParameter(info, "$info");
                DownloadLimitManager.getInstance().cancelDownload(info);
                return;
            case 1:
                DownloadInfo info2 = this.downloadInfo;
                Intrinsics.checkNotNullParameter(info2, "$info");
                // Pausing is keyed by the URL alone, while cancel takes the whole info object.
                DownloadLimitManager.getInstance().pauseDownload(info2.getUrl());
                return;
            default:
                LimitDownloadAdapter.onPauseClick(this.downloadInfo, view);
                return;
        }
    }
}
