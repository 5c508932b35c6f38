/*
 * Binds one DownloadInfo per row, with a status label, progress bar, thumbnail and download, pause
 * and cancel buttons. taskList is a queue copied from the adapter data at construction, and
 * convert drives it: binding a cancelled or paused row may pause the current head or start the
 * next queued URL through DownloadLimitManager, saving to the video or picture folder depending on
 * fileType. When the queue is empty, "DOWMLOAD_SUC" is handed to the "DOWMLOAD" bus channel.
 * updateProgress swaps in a fresh DownloadInfo by URL and refreshes that row, which runs convert
 * again.
 */
package com.lorvalin.mic.tw2.adapter;


import app.event.LiveEventBus;
import android.widget.Button;
import android.widget.ProgressBar;

import com.lorvalin.mic.R;
import app.media.AppUtils;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.callback3.GalvoLixClickListener;


import app.ui.listener.ActionClickListener;
import app.ui.listener.DownloadActionListener;
import app.ui.listener.DownloadClickListener;
import app.ui.listener.ImageLoadCallback;

import java.util.ArrayList;
import java.util.List;

import reflection.runtime.BitmapLoader;

public final class TW2DownloadAdapter extends BaseQuickAdapter {
    /**
     * Queue whose head is the URL passed to DownloadLimitManager; items leave it on cancel and
     * move to the tail on pause.
     */
    public final List<DownloadInfo> taskList;
    /**
     * The same list given to the superclass, used here for file sizes looked up by item position.
     */
    public List<DownloadInfo> dataList;
    /**
     * "video" selects the Movie URL and FILE_PATH_TW2; any other value selects the Photo URL and
     * FILE_PATH_Pic_TW2.
     */
    public String fileType;

    public TW2DownloadAdapter(List<DownloadInfo> mdata, String fileType) {
        super(R.layout.item_ds_download_layout, mdata);
        taskList = new ArrayList();
        // Copied after super has stored mdata, so the queue starts with every item in list order;
        // later changes to the adapter data don't reach it.
        taskList.addAll(getData());
        dataList = mdata;
        this.fileType = fileType;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        DownloadInfo info = (DownloadInfo) item;
        dataList.get(this.getItemPosition(info)).getSize();
        this.getItemPosition(info);

        // When getWaitUrl returns true for the URL, all status branches are skipped and only the
        // button text and colour change.
        if (DownloadLimitManager.getInstance().getWaitUrl(info.getUrl())) {
            holder.setText(R.id.btn_download, this.getContext().getString(R.string.waiting));
            holder.setTextColor(R.id.btn_download, this.getContext().getColor(R.color.white));
        } else if ("cancel".equals(info.getDownloadStatus())) {
            holder.setText(R.id.tv_speed, android.support.v4.media.b_2.f((ProgressBar) holder.getView(R.id.pb_progress), 0).append(this.getContext().getString(R.string.download)).append("：0MB/").append(AppUtils.formatFileSize(info.getTotal())).toString());
            holder.setText(R.id.btn_download, this.getContext().getString(R.string.download));
            holder.setTextColor(R.id.btn_download, this.getContext().getColor(R.color.white));
            // A cancelled item leaves the queue; the new head is started only if it is still in
            // the adapter data, and an empty queue posts to the bus instead.
            boolean removed = taskList.remove(info);
            if (removed && taskList.size() > 0) {
                if (this.getData().contains(taskList.get(0))) {
                    this.getData().size();
                    taskList.get(0).getUrl();
                    DownloadLimitManager.getInstance().download(taskList.get(0).getUrl(), fileType.equals("video") ? Constant.FILE_PATH_TW2 : Constant.FILE_PATH_Pic_TW2);
                }
            } else if (removed) {
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }
        } else if ("pause".equals(info.getDownloadStatus())) {
            holder.setTextColor(R.id.btn_download, this.getContext().getColor(R.color.white));
            holder.setText(R.id.btn_download, this.getContext().getString(R.string.waiting));
            // With more than one queued item, pausing the head moves it to the tail and starts the
            // new head, e.g. queue A,B,C with A paused becomes B,C,A and B is downloaded.
            if (taskList.size() > 1) {
                if (info.getUrl().equals(taskList.get(0).getUrl())) {
                    info.getUrl();
                    taskList.get(0).getUrl();
                    DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
                    List downloadQueue = new ArrayList();
                    downloadQueue.add(info);
                    // The item is re-added only if it was actually removed, so no duplicate enters
                    // the queue.
                    if (taskList.remove(info)) {
                        ((DownloadInfo) downloadQueue.get(0)).getUrl();
                        taskList.add((DownloadInfo) downloadQueue.get(0));
                    }

                    DownloadLimitManager.getInstance().download(taskList.get(0).getUrl(), fileType.equals("video") ? Constant.FILE_PATH_TW2 : Constant.FILE_PATH_Pic_TW2);
                    ((DownloadInfo) downloadQueue.get(0)).getUrl();
                }
            } else if (taskList.size() == 1) {
                // A lone queued item is just paused, with no other item to start.
                if (this.getData().contains(taskList.get(0))) {
                    DownloadLimitManager.getInstance().pauseDownload(taskList.get(0).getUrl());
                }
            } else {
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }
        } else if ("over".equals(info.getDownloadStatus())) {
            ((ProgressBar) holder.getView(R.id.pb_progress)).setProgress(((ProgressBar) holder.getView(R.id.pb_progress)).getMax());
            // A finished row hides cancel and pause, fills the bar to its max and shows the total
            // size on both sides of the slash.
            holder.setText(R.id.btn_download, this.getContext().getString(R.string.DS_album_complete));
            holder.setTextColor(R.id.btn_download, this.getContext().getColor(R.color.color_EFC426));
            holder.setTextColor(R.id.btn_cancel, this.getContext().getColor(R.color.color_EFC426));
            holder.setGone(R.id.btn_cancel, true);
            holder.setGone(R.id.btn_pause, true);
            holder.setText(R.id.tv_speed, this.getContext().getString(R.string.download) + "：" + AppUtils.formatFileSize(info.getTotal()) + "/" + AppUtils.formatFileSize(info.getTotal()));
            ((Button) holder.getView(R.id.btn_download)).setOnClickListener(GalvoLixClickListener.noopListener);
        } else if ("error".equals(info.getDownloadStatus())) {
            // Progress is scaled to the bar's max, e.g. progress 250 of total 1000 on a bar with
            // max 100 gives 25.
            float progress = info.getTotal() == 0L ? 0f : info.getProgress() * ((ProgressBar) holder.getView(R.id.pb_progress)).getMax() / info.getTotal();
            ((ProgressBar) holder.getView(R.id.pb_progress)).setProgress((int) progress);
            holder.setText(R.id.btn_download, this.getContext().getString(R.string.again));
            holder.setTextColor(R.id.btn_download, this.getContext().getColor(R.color.white));
        } else if (info.getTotal() == 0L) {
            holder.setText(R.id.tv_speed, android.support.v4.media.b_2.f((ProgressBar) holder.getView(R.id.pb_progress), 0).append(this.getContext().getString(R.string.download)).append("：0MB/").append(AppUtils.formatFileSize(dataList.get(this.getItemPosition(info)).getSize())).toString());
        } else {
            float progress = info.getProgress() * ((ProgressBar) holder.getView(R.id.pb_progress)).getMax() / info.getTotal();
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.pb_progress);
            int current = (int) progress;
            // Downloaded bytes are estimated as total * current / max; e.g. total 2,000,000 and
            // current 25 of 100 shows 500,000 bytes.
            holder.setText(R.id.tv_speed, android.support.v4.media.b_2.f(progressBar, current).append(this.getContext().getString(R.string.download)).append('：').append(AppUtils.formatFileSize(info.getTotal() * current / progressBar.getMax())).append('/').append(AppUtils.formatFileSize(info.getTotal())).toString());
            holder.setTextColor(R.id.btn_download, this.getContext().getColor(R.color.white));
            holder.setText(R.id.btn_download, this.getContext().getString(R.string.pause));
        }

        ((Button) holder.getView(R.id.btn_download)).setOnClickListener(new DownloadClickListener(info, this));
        ((Button) holder.getView(R.id.btn_pause)).setOnClickListener(new DownloadActionListener(info, 0));
        ((Button) holder.getView(R.id.btn_cancel)).setOnClickListener(new ActionClickListener(info, 0));
        String url1;
        // The thumbnail address puts the file name under the Movie or Photo directory, chosen by
        // fileType, with the same fixed query string.
        if (fileType.equals("video"))
            url1 = "http://192.168.1.254:80/Novatek/Movie/" + info.getFileName() + "?custom=1&cmd=4001";
        else
            url1 = "http://192.168.1.254:80/Novatek/Photo/" + info.getFileName() + "?custom=1&cmd=4001";

        holder.setText(R.id.title, info.getFileName());
        // Image loading reports back through ImageLoadCallback, which is given this row's holder.
        BitmapLoader.loadBitmap(this.getContext(), url1, new ImageLoadCallback(holder));
    }

    /**
     * Linear search by URL; only the first match is replaced and refreshed, and an unknown URL
     * changes nothing.
     */
    public final void updateProgress(DownloadInfo info) {
        int size = this.getData().size();

        for (int i = 0; i < size; ++i) {
            if (((DownloadInfo) this.getData().get(i)).getUrl().equals(info.getUrl())) {
                this.getData().set(i, info);
                this.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused for a different row.
        return position;
    }
}
