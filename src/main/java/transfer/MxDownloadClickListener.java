/*
 * The status button of a row in the MX download list: a running download is paused, a paused or
 * waiting one is started again into the MX folder of its type; a finished row is left alone.
 */
package transfer;

import android.view.View;

import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.lorvalin.mic.ui.mx.adapter.MXDownloadAdapter;

public final class MxDownloadClickListener implements View.OnClickListener {
    public final DownloadInfo info;
    public final MXDownloadAdapter adapter;

    public MxDownloadClickListener(DownloadInfo info, MXDownloadAdapter adapter) {
        this.info = info;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if ("over".equals(info.getDownloadStatus())) {
            return;
        }
        if ("download".equals(info.getDownloadStatus())) {
            DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
        } else {
            DownloadLimitManager.getInstance().download(info.getUrl(),
                    adapter.type.equals("video") ? Constant.FILE_PATH_MX : Constant.FILE_PATH_Pic_MX);
        }
    }
}
