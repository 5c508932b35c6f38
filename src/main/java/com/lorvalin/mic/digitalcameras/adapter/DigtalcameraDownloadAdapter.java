/*
 * Renders the camera download list and drives a simple download queue from inside row binding.
 * Each rebind of a row, usually through updateProgress, picks a layout by the item's status. For
 * cancel and pause it also advances the activeDownloads queue, whose head is the entry handed to
 * DownloadLimitManager. When the queue is empty, the DOWMLOAD_SUC string and the DOWMLOAD channel
 * of EventHub go to a_2.h.
 */
package com.lorvalin.mic.digitalcameras.adapter;


import com.lorvalin.mic.R;
import app.event.LiveEventBus;
import android.widget.Button;
import android.widget.ProgressBar;

import adapter.DownloadActionListener;
import adapter.DownloadClickListener;
import adapter.ThumbnailLoadCallback;

import app.callback2.ViewClickHandler;
import app.click.ClickRouter;
import loader.ThumbnailLoader;

import app.media.AppUtils;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public final class DigtalcameraDownloadAdapter extends BaseQuickAdapter {
    public List<DownloadInfo> downloadInfos = new ArrayList<>();
    /**
     * Exactly "video" selects the movie folder and Constant.FILE_PATH_Digital; every other value
     * selects the photo folder and Constant.FILE_PATH_Pic_Digital.
     */
    public String mediaType;
    /**
     * Download queue kept apart from the rows: index 0 is the entry currently given to
     * DownloadLimitManager, and removing an entry here never removes a row.
     */
    public final List<DownloadInfo> activeDownloads = new ArrayList<>();

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        final DownloadInfo info = (DownloadInfo)item;
        // Expected size read from downloadInfos, which the constructor sets to the same list as
        // the rows; it is shown only when the reported total is 0.
        long size = ((DownloadInfo)this.downloadInfos.get(this.getItemPosition(info))).getSize();
        int position = this.getItemPosition(info);
        // A URL still waiting in DownloadLimitManager overrides every status and shows the same
        // button text as a pause.
        if (DownloadLimitManager.getInstance().getWaitUrl(info.getUrl())) {
            holder.setText(com.lorvalin.mic.R.id.main_btn_down, this.getContext().getString(R.string.waiting));
        } else if ("cancel".equals(info.getDownloadStatus())) {
            holder.setText(
                    com.lorvalin.mic.R.id.tv_file_size,
                    (android.support.v4.media.b_2.f((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress), 0).append(this.getContext().getString(R.string.download)).append("\uff1a0MB/").append(AppUtils.formatFileSize(info.getTotal()))).toString()
            );
            holder.setText(com.lorvalin.mic.R.id.main_btn_down, this.getContext().getString(R.string.download));
            // A cancelled entry leaves the queue, and the new head starts only if it is still one
            // of the rows.
            this.activeDownloads.remove(info);
            // Start the next queued download, or report that the queue is done
            if (this.activeDownloads.size() > 0) {
                if (this.getData().contains(this.activeDownloads.get(0))) {
                    int listSize = this.getData().size();
                    String url = ((DownloadInfo)this.activeDownloads.get(0)).getUrl();
                    DownloadLimitManager.getInstance().download(((DownloadInfo)this.activeDownloads.get(0)).getUrl(), this.mediaType.equals("video") ? Constant.FILE_PATH_Digital : Constant.FILE_PATH_Pic_Digital);
                }
            } else {
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }
        } else if ("pause".equals(info.getDownloadStatus())) {
            holder.setText(com.lorvalin.mic.R.id.main_btn_down, this.getContext().getString(R.string.waiting));
            if (this.activeDownloads.size() > 1) {
                // Pausing the running download moves it to the end of the queue
                if (info.getUrl().equals(((DownloadInfo)this.activeDownloads.get(0)).getUrl())) {
                    String url = info.getUrl();
                    String successDowneSise1 = ((DownloadInfo)this.activeDownloads.get(0)).getUrl();
                    DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
                    List downloadInfos = new ArrayList();
                    downloadInfos.add(info);
                    boolean successDowneSise2 = this.activeDownloads.remove(info);
                    if (successDowneSise2) {
                        successDowneSise1 = ((DownloadInfo)downloadInfos.get(0)).getUrl();
                        DownloadInfo pausedInfo = (DownloadInfo)downloadInfos.get(0);
                        this.activeDownloads.add(pausedInfo);
                    }

                    DownloadLimitManager.getInstance().download(((DownloadInfo)this.activeDownloads.get(0)).getUrl(), this.mediaType.equals("video") ? Constant.FILE_PATH_Digital : Constant.FILE_PATH_Pic_Digital);
                    String pausedUrl = ((DownloadInfo)downloadInfos.get(0)).getUrl();
                }
            } else if (this.activeDownloads.size() == 1) {
                if (this.getData().contains(this.activeDownloads.get(0))) {
                    DownloadLimitManager.getInstance().pauseDownload(((DownloadInfo)this.activeDownloads.get(0)).getUrl());
                }
            } else {
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }
        } else if ("over".equals(info.getDownloadStatus())) {
            ((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress)).setProgress(((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress)).getMax());
            // A finished row shows a full bar and total over total, and its two side buttons are
            // hidden.
            holder.setText(com.lorvalin.mic.R.id.main_btn_down, this.getContext().getString(R.string.complete));
            holder.setGone(com.lorvalin.mic.R.id.main_btn_cancel, true);
            holder.setGone(com.lorvalin.mic.R.id.main_btn_pause, true);
            holder.setText(
                    com.lorvalin.mic.R.id.tv_file_size,
                    this.getContext().getString(R.string.download) + "：" + AppUtils.formatFileSize(info.getTotal()) + "/" + AppUtils.formatFileSize(info.getTotal())
            );

            ((Button)holder.getView(com.lorvalin.mic.R.id.main_btn_down)).setOnClickListener(ViewClickHandler.noopHandler);
        } else if ("error".equals(info.getDownloadStatus())) {
            // The progress fraction is scaled to the bar's maximum: 250 of 1000 bytes with a
            // maximum of 10000 gives 2500.
            float errorProgress = info.getTotal() == 0L ? 0f : info.getProgress() * ((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress)).getMax() / info.getTotal();
            ((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress)).setProgress((int)errorProgress);
            holder.setText(com.lorvalin.mic.R.id.main_btn_down, this.getContext().getString(R.string.again));
        } else if (info.getTotal() == 0L) {
            holder.setText(
                    com.lorvalin.mic.R.id.tv_file_size,
                    (android.support.v4.media.b_2.f((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress), 0).append(this.getContext().getString(R.string.download)).append("\uff1a0MB/").append(AppUtils.formatFileSize(size))).toString()
            );
        } else {
            float progress = info.getProgress() * ((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress)).getMax() / info.getTotal();
            int progressValue = (int)progress;
            // The downloaded amount is total times progressValue divided by the bar's maximum. For
            // example, total 50000000 and progress 25000000 with a maximum of 10000 give
            // progressValue 5000 and show 25000000.
            holder.setText(
                    com.lorvalin.mic.R.id.tv_file_size,
                    (android.support.v4.media.b_2.f((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress), progressValue).append(this.getContext().getString(R.string.download)).append('：').append(AppUtils.formatFileSize(info.getTotal() * (long)progressValue / ((ProgressBar)holder.getView(com.lorvalin.mic.R.id.main_progress)).getMax())).append('/').append(AppUtils.formatFileSize(info.getTotal()))).toString()
            );

            holder.setText(com.lorvalin.mic.R.id.main_btn_down, this.getContext().getString(R.string.pause));
        }

        ((Button)holder.getView(com.lorvalin.mic.R.id.main_btn_down)).setOnClickListener(new DownloadClickListener(info, this));
        ((Button)holder.getView(com.lorvalin.mic.R.id.main_btn_pause)).setOnClickListener(new ClickRouter(info, 8));
        ((Button)holder.getView(com.lorvalin.mic.R.id.main_btn_cancel)).setOnClickListener(new DownloadActionListener(info, 0));
        // Thumbnails come from the camera folder chosen by mediaType, with the file name and a
        // fixed query appended, and ThumbnailLoader.load reports to a callback bound to this holder.
        String url = this.mediaType.equals("video") ? android.support.v4.media.c_2.h("http://192.168.1.254:80/Novatek/Movie/").append(info.getFileName()).append("?custom=1&cmd=4001").toString() : android.support.v4.media.c_2.h("http://192.168.1.254:80/Novatek/Photo/").append(info.getFileName()).append("?custom=1&cmd=4001").toString();
        holder.setText(com.lorvalin.mic.R.id.tvname, info.getFileName());
        ThumbnailLoader.load(this.getContext(), url, new ThumbnailLoadCallback(holder));
    }

    /**
     * Finds the first row whose URL equals the update's, replaces it and rebinds only that row,
     * which reruns convert and any queue step for its status; an unknown URL changes nothing.
     */
    public final void updateProgress(DownloadInfo downloadInfo) {
        int itemCount = this.getData().size();

        for(int i = 0; i < itemCount; ++i) {
            if (((DownloadInfo)this.getData().get(i)).getUrl().equals(downloadInfo.getUrl())) {
                this.getData().set(i, downloadInfo);
                this.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Starts the head of activeDownloads if it is still one of the rows, or reports that the
     * queue is done, as the cancel branch of convert does.
     */
    public final void startDownloadNext() {
        if (this.activeDownloads.size() > 0) {
            if (this.getData().contains(this.activeDownloads.get(0))) {
                DownloadLimitManager.getInstance().download(this.activeDownloads.get(0).getUrl(), this.mediaType.equals("video") ? Constant.FILE_PATH_Digital : Constant.FILE_PATH_Pic_Digital);
                this.notifyDataSetChanged();
            }
        } else {
            android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder bound to one
        // row for another.
        return position;
    }

    public DigtalcameraDownloadAdapter(List<DownloadInfo> mdata, String mediaType) {
        super(R.layout.item_download_layout, mdata);
        // The queue is filled from getData after super has stored mdata, so it starts with every
        // row in list order.
        this.activeDownloads.addAll(this.getData());
        this.downloadInfos = mdata;
        this.mediaType = mediaType;
    }
}
