/*
 * Shows one row per DownloadInfo and steers a download queue as rows are bound. activeDownloads is
 * filled once from the initial data, and its head is the item handed to DownloadLimitManager.
 * Binding a cancelled row removes it from the queue; binding a paused head moves it to the tail.
 * In both cases the new head is started. updateProgress swaps a row in by URL and rebinds it, so
 * status changes reach this queue logic through convert. When the queue is empty, "DOWMLOAD_SUC"
 * is posted on the "DOWMLOAD" bus channel. Thumbnails load over HTTP from port 8082 at mxIp.
 */
package com.lorvalin.mic.ui.mx.adapter;


import app.event.LiveEventBus;
import app.media.AppUtils;
import android.support.v4.media.c_2;
import android.widget.Button;
import android.widget.ProgressBar;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.clicklisteners.DownloadActionListener;
import app.ds.listener.ClickActionListener;
import reflection.runtime.BitmapLoader;
import app.ui.listener.ImageLoadCallback;
import transfer.MxDownloadClickListener;

public final class MXDownloadAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {
    /**
     * Indexed by adapter position in convert, so it must hold at least as many items as the
     * adapter data.
     */
    public List<DownloadInfo> downloads = new ArrayList<>();
    /**
     * The download queue. Index 0 is the item currently started, and the constructor copies the
     * initial data into it, so rows added to the data later are not queued.
     */
    public final List<DownloadInfo> activeDownloads = new ArrayList<>();
    /**
     * "video" selects Constant.FILE_PATH_MX and any other value selects FILE_PATH_Pic_MX. equals
     * is called on it, so it must not be null.
     */
    public String type;
    public String mxIp;

    public MXDownloadAdapter(List<DownloadInfo> mdata, String md, String ip) {
        super(R.layout.item_mx_file, mdata);
        activeDownloads.addAll(getData());
        downloads = mdata;
        this.type = md;
        this.mxIp = ip;
    }
    /**
     * Replaces only the first row whose URL matches and rebinds that row, so convert runs with the
     * new status. If no URL matches, nothing happens. For example, with three rows and a match at
     * index 1, set(1, info) is followed by notifyItemChanged(1).
     */
    public final void updateProgress(DownloadInfo info) {
        int pos = getData().size();
        for (int i = 0; i < pos; i++) {
            if (getData().get(i).getUrl().equals(info.getUrl())) {
                getData().set(i, info);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public void convert(BaseViewHolder holder, DownloadInfo info) {
        String imgUrl;
        downloads.get(getItemPosition(info)).getSize();
        getItemPosition(info);
        // A URL waiting in DownloadLimitManager shows "paused" whatever its own status is, because
        // this check comes first.
        if (DownloadLimitManager.getInstance().getWaitUrl(info.getUrl())){
            holder.setText(R.id.id_tv_progress, getContext().getString(R.string.paused));
            holder.setTextColor(R.id.id_tv_progress, getContext().getColor(R.color.orange_FE6500));
        }else if ("cancel".equals(info.getDownloadStatus())) {
            holder.setText(R.id.id_tv_downlowadsize, android.support.v4.media.b_2.f((ProgressBar) holder.getView(R.id.id_progressbar), 0)
                    .append(getContext().getString(R.string.tb_download)).append("：0MB/")
                    .append(AppUtils.formatFileSize(info.getTotal())).toString());
            holder.setText(R.id.id_tv_progress, getContext().getString(R.string.tb_download));
            holder.setTextColor(R.id.id_tv_progress, getContext().getColor(R.color.orange_FE6500));
            // convert runs on every bind, so this branch can run again for the same row. The
            // repeat remove finds nothing, and then the queue is left alone.
            if (!activeDownloads.remove(info)) {
                // Already removed on an earlier bind.
            } else if (activeDownloads.size() > 0) {
                // The head is started only while it is still in the adapter data.
                if (getData().contains(activeDownloads.get(0))) {//已经包含了。
                    getData().size();
                    activeDownloads.get(0).getUrl();
                    DownloadLimitManager.getInstance().download(activeDownloads.get(0).getUrl(),
                            type.equals("video") ? Constant.FILE_PATH_MX : Constant.FILE_PATH_Pic_MX);
                }
            }else {
                //下载完成了
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }
        } else if ("pause".equals(info.getDownloadStatus())) {
            //这里来控制暂停下载
            holder.setTextColor(R.id.id_tv_progress, getContext().getColor(R.color.orange_FE6500));
            holder.setText(R.id.id_tv_progress, getContext().getString(R.string.paused));
            // With two or more queued items, pausing the head moves it to the tail and starts the
            // next one. For example, [A, B, C] with A paused becomes [B, C, A], and B is
            // downloaded.
            if (activeDownloads.size()>1){
                if(info.getUrl().equals(activeDownloads.get(0).getUrl())){//当前暂停的是第一个，切换其他待下载
                    info.getUrl();
                    activeDownloads.get(0).getUrl();
                    DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
                    //切换暂停的item
                    List<DownloadInfo> temp = new ArrayList<>();
                    //1，将当前的downloadInfo 从activeDonwload中移除
                    temp.add(info);//暂停的这一个
                    boolean result = activeDownloads.remove(info);
                    // The paused item is appended only if remove actually found it; otherwise the
                    // queue is unchanged and its current head is started.
                    if (result){
                        temp.get(0).getUrl();
                        DownloadInfo info1 = temp.get(0);
                        activeDownloads.add(info1);
                    }
                    DownloadLimitManager.getInstance().download(activeDownloads.get(0).getUrl(),
                            type.equals("video") ? Constant.FILE_PATH_MX : Constant.FILE_PATH_Pic_MX);
                    temp.get(0).getUrl();
                }
            }else if (activeDownloads.size() == 1){
                if (getData().contains(activeDownloads.get(0))){
                    DownloadLimitManager.getInstance().pauseDownload(activeDownloads.get(0).getUrl());
                }
            }else {
                //下载完成了
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }
        } else if ("over".equals(info.getDownloadStatus())) {
            ((ProgressBar) holder.getView(R.id.id_progressbar)).setProgress(((ProgressBar) holder.getView(R.id.id_progressbar)).getMax());
            holder.setText(R.id.id_tv_progress, getContext().getString(R.string.ds_shared));//分享
            holder.setTextColor(R.id.id_tv_progress, getContext().getColor(R.color.blue_1B84FF));
            holder.setTextColor(R.id.id_tv_remove, getContext().getColor(R.color.blue_1B84FF));
            // Finished rows hide both the remove and the start buttons.
            holder.setGone(R.id.id_tv_remove, true);
            holder.setGone(R.id.id_tv_start, true);
            holder.setText(R.id.id_tv_downlowadsize, getContext().getString(R.string.tb_download) + "：" + AppUtils.formatFileSize(info.getTotal()) + "/" + AppUtils.formatFileSize(info.getTotal()) + "");
            //分享
            ((Button) holder.getView(R.id.id_tv_progress))
                    .setOnClickListener(ClickActionListener.finishListener);
        } else if ("error".equals(info.getDownloadStatus())) {
            // Scales the byte count to the bar's range as progress*max/total. For example, with
            // max 10000, 3,000,000 of 12,000,000 gives 2500.
            float Progress = info.getTotal() == 0L ? 0f : info.getProgress() * ((ProgressBar) holder.getView(R.id.id_progressbar)).getMax() / info.getTotal();
            ((ProgressBar) holder.getView(R.id.id_progressbar)).setProgress((int) Progress);
            holder.setText(R.id.id_tv_progress, getContext().getString(R.string.download_fail));
            holder.setTextColor(R.id.id_tv_progress, getContext().getColor(R.color.orange_FE6500));

        } else if (info.getTotal() == 0) {
            holder.setText(R.id.id_tv_downlowadsize, android.support.v4.media.b_2.f((ProgressBar) holder.getView(R.id.id_progressbar), 0)
                    .append(getContext().getString(R.string.tb_download)).append("：0MB/")
                    .append(AppUtils.formatFileSize(downloads.get(getItemPosition(info)).getSize())).toString());
        } else {
            // The amount shown as downloaded is total*progress/max. For example, a total of
            // 20,000,000 at progress 25 of 100 shows 5,000,000.
            float Progress = info.getProgress() * ((ProgressBar) holder.getView(R.id.id_progressbar)).getMax() / info.getTotal();
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.id_progressbar);
            int progress = (int) Progress;
            holder.setText(R.id.id_tv_downlowadsize, android.support.v4.media.b_2.f(progressBar, progress)
                    .append(getContext().getString(R.string.tb_download)).append('：')
                    .append(AppUtils.formatFileSize(info.getTotal() * progress / progressBar.getMax())).append('/')
                    .append(AppUtils.formatFileSize(info.getTotal())).toString());
            holder.setTextColor(R.id.id_tv_progress, getContext().getColor(R.color.orange_FE6500));
            holder.setText(R.id.id_tv_progress, getContext().getString(R.string.pause));
        }
        ((Button) holder.getView(R.id.id_tv_progress))
                .setOnClickListener(new MxDownloadClickListener(info, this));
        ((Button) holder.getView(R.id.id_tv_start)).setOnClickListener(new DownloadActionListener(info, 2));
        ((Button) holder.getView(R.id.id_tv_remove)).setOnClickListener(new app.ui.listener.DownloadActionListener(info, 1));
        if (this.type.equals("video")) {
            info.getFileName();
            imgUrl = "http://" + this.mxIp + ":8082//download/" + info.getFileName();
        } else {
            imgUrl = c_2.h("http://").append(this.mxIp).append(":8082//download/").append(info.getFileName()).toString();
        }
        holder.setText(R.id.id_tv_title, info.getFileName());
        ImageLoadCallback imageLoadListener = new ImageLoadCallback(holder);
        // The thumbnail is loaded asynchronously, and the listener is bound to this row's holder.
        BitmapLoader.loadBitmap(getContext(),imgUrl,imageLoadListener);
    }
}
