/*
 * Click handler for a download row that either toggles one download on the shared
 * DownloadLimitManager or passes the click to LimitDownloadAdapter, as the action code decides.
 * The adapter is kept as a plain Object and cast inside each branch. So action 0 needs a
 * DsDownloadAdapter and any other action needs a LimitDownloadAdapter, or the click throws
 * ClassCastException.
 */
package app.clicklisteners;

import android.view.View;

import com.lorvalin.mic.ds.adapter.DsDownloadAdapter;
import com.lorvalin.mic.m2.adapter.LimitDownloadAdapter;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class DsDownloadClickListener implements View.OnClickListener {
    public final DownloadInfo info;
    public final Object adapter;
    public final int action;

    public DsDownloadClickListener(DownloadInfo info, BaseQuickAdapter adapter, int action) {
        this.action = action;
        this.info = info;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DownloadInfo info = this.info;
                DsDownloadAdapter dsAdapter = (DsDownloadAdapter) adapter;
                // finished downloads are left alone; running ones are paused, others are (re)started
                if (!"over".equals(info.getDownloadStatus())) {
                    if ("download".equals(info.getDownloadStatus())) {
                        DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
                    } else {
                        // The target folder follows the adapter's mediaType. Exactly "video" picks
                        // FILE_PATH_DS and any other value picks FILE_PATH_Pic_DS. A null
                        // mediaType throws NullPointerException here, because equals is called on
                        // it.
                        DownloadLimitManager.getInstance().download(info.getUrl(), dsAdapter.mediaType.equals("video") ?//资源类型
                                Constant.FILE_PATH_DS : Constant.FILE_PATH_Pic_DS);
                    }
                }
                break;
            }

            default: {
                LimitDownloadAdapter.onDownloadToggleClick(info, (LimitDownloadAdapter) adapter, view);
                break;
            }
        }
    }
}
