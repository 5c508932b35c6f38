/*
 * Toggles a download when a row is clicked. Finished items ("over") are ignored and running ones
 * ("download") are paused by URL. Any other status starts a download through the shared
 * DownloadLimitManager into a folder picked from the adapter's media type.
 */
package adapter;

import android.view.View;

import com.lorvalin.mic.digitalcameras.adapter.DigtalcameraDownloadAdapter;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final DownloadInfo downloadInfo;
    public final DigtalcameraDownloadAdapter downloadAdapter;

    public DownloadClickListener(DownloadInfo downloadInfo, DigtalcameraDownloadAdapter downloadAdapter) {
        this.downloadInfo = downloadInfo;
        this.downloadAdapter = downloadAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DownloadInfo downloadInfo = this.downloadInfo;
        DigtalcameraDownloadAdapter downloadAdapter = this.downloadAdapter;
        Intrinsics.checkNotNullParameter(downloadInfo, "$info");
        Intrinsics.checkNotNullParameter(downloadAdapter, "this$0");
        // The constant comes first in each equals, so a null status passes both checks without
        // throwing and starts a download.
        if ("over".equals(downloadInfo.getDownloadStatus())) {
            return;
        }
        if ("download".equals(downloadInfo.getDownloadStatus())) {
            DownloadLimitManager.getInstance().pauseDownload(downloadInfo.getUrl());
        } else {
            DownloadLimitManager downloadLimitManager = DownloadLimitManager.getInstance();
            String url = downloadInfo.getUrl();
            // mediaType must be non-null. "video" saves under FILE_PATH_Digital, and every other
            // value saves under FILE_PATH_Pic_Digital.
            downloadLimitManager.download(url, downloadAdapter.mediaType.equals("video") ? Constant.FILE_PATH_Digital : Constant.FILE_PATH_Pic_Digital);
        }
    }
}
