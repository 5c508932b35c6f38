/*
 * Keeps a queue of downloads next to the list it displays and binds each row from its download
 * status. The head of mDownloaddata is the download being driven; DownloadData, DownloadDataErr,
 * puaDownloadData and the removeDownloadData pair each start whatever item is at the head after
 * they change the queue. convert both draws a row and acts on its status: a "cancel" row takes the
 * item off the queue and a "pause" row rotates the queue, so binding itself moves the queue
 * forward. An empty queue is reported by posting "DOWMLOAD_SUC" through MessageBus.
 */
package com.lorvalin.mic.m2.adapter;


import app.event.LiveEventBus;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.lorvalin.mic.R;
import app.media.AppUtils;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import loader.LoadCallback;

import reflection.runtime.BitmapLoader;

public final class LimitDownloadAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {
    /**
     * Download queue whose first element is the item to start; it is filled with every row's item
     * when the adapter is built.
     */
    private final List<DownloadInfo> mDownloaddata;
    /**
     * The same list handed to the base adapter; convert reads a row's size from it by position.
     */
    private List<DownloadInfo> mdata;
    /**
     * Compared with "video" to choose Constant.FILE_PATH over Constant.FILE_PATH_Pic as the
     * download folder and to choose the thumbnail path.
     */
    private String type;

    public LimitDownloadAdapter(List<DownloadInfo> mdata, String type){
        super(R.layout.item_file, mdata);
        this.mDownloaddata = new ArrayList();
        mDownloaddata.addAll(this.getData());
        this.mdata = mdata;
        this.type = type;
    }

    private void addDownloadData(DownloadInfo info) {
        this.mDownloaddata.add(info);
    }

    private void clearDownloadData(DownloadInfo info) {
        List<DownloadInfo> list = this.mDownloaddata;
        if (list != null && list.size() > 0) {
            this.mDownloaddata.clear();
        }

    }

    /**
     * Starts the queue head only while that item is still one of the displayed rows, then redraws
     * every row.
     */
    public final void DownloadData() {
        if (this.mDownloaddata.size() > 0 && this.getData().contains(this.mDownloaddata.get(0))) {
            this.getData().size();
            this.mDownloaddata.get(0).getUrl();
            DownloadLimitManager.getInstance().download(this.mDownloaddata.get(0).getUrl(), this.type.equals("video") ? Constant.FILE_PATH : Constant.FILE_PATH_Pic);
            this.notifyDataSetChanged();
        }

    }

    /**
     * Restarts the given item rather than the head, but only if it is still queued.
     */
    public final void DownloadDataErr(DownloadInfo downloadInfo) {
        if (this.mDownloaddata.size() > 0 && this.mDownloaddata.contains(downloadInfo)) {
            this.getData().size();
            this.mDownloaddata.get(0).getUrl();
            DownloadLimitManager manager = DownloadLimitManager.getInstance();
            manager.download(downloadInfo.getUrl(), this.type.equals("video") ? Constant.FILE_PATH : Constant.FILE_PATH_Pic);
            this.notifyDataSetChanged();
        }

    }

    /**
     * With [A, B, C] queued and A paused, A is paused and moved to the end, giving [B, C, A], and
     * B is started. A pause of any item other than the head leaves the queue unchanged.
     */
    public final void puaDownloadData(DownloadInfo info) {
        DownloadInfo downloadInfo;
        if (this.mDownloaddata.size() > 1) {
            downloadInfo=info;
            if (info.getUrl().equals(this.mDownloaddata.get(0).getUrl())) {
                downloadInfo=info;
                info.getUrl();
                this.mDownloaddata.get(0).getUrl();
                DownloadLimitManager.getInstance().pauseDownload(info.getUrl());
                List<DownloadInfo> pauseList = new ArrayList<>();
                pauseList.add(downloadInfo);
                // the paused item moves to the end of the queue
                if (this.mDownloaddata.remove(pauseList.get(0))) {
                    pauseList.get(0).getUrl();
                    this.addDownloadData(downloadInfo);
                }

                DownloadLimitManager.getInstance().download(this.mDownloaddata.get(0).getUrl(), this.type.equals("video") ? Constant.FILE_PATH : Constant.FILE_PATH_Pic);
                pauseList.get(0).getUrl();
            }
        } else {
            // With one item queued there is nothing to rotate, so it is only paused, and only if
            // it is still displayed.
            if (this.mDownloaddata.size() == 1) {
                if (this.getData().contains(this.mDownloaddata.get(0))) {
                    DownloadLimitManager.getInstance().pauseDownload(this.mDownloaddata.get(0).getUrl());
                }
            } else {
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }
        }
    }

    /**
     * Cancels every queued item through the manager; the queue list itself is left as it is.
     */
    public final void removeAlldata() {
        Iterator<DownloadInfo> iterator = this.mDownloaddata.iterator();

        while (iterator.hasNext()) {
            DownloadInfo info = iterator.next();
            DownloadLimitManager.getInstance().cancelDownload(info);
        }

    }

    /**
     * Removing an item that is not queued still starts the current head, so calling this always
     * moves the queue forward or reports it empty.
     */
    public final void removeDownloadData(DownloadInfo info) {
        this.mDownloaddata.remove(info);
        if (this.mDownloaddata.size() > 0) {
            if (this.getData().contains(this.mDownloaddata.get(0))) {
                this.getData().size();
                this.mDownloaddata.get(0).getUrl();
                DownloadLimitManager.getInstance().download(this.mDownloaddata.get(0).getUrl(), this.type.equals("video") ? Constant.FILE_PATH : Constant.FILE_PATH_Pic);
                this.notifyDataSetChanged();
            }
        } else {
            android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
        }

    }

    /**
     * Does the same as removeDownloadData but requests no redraw; this is the variant convert
     * calls while it is binding a row.
     */
    public final void removeDownloadData2(DownloadInfo info) {
        this.mDownloaddata.remove(info);
        if (this.mDownloaddata.size() > 0) {
            if (this.getData().contains(this.mDownloaddata.get(0))) {
                this.getData().size();
                this.mDownloaddata.get(0).getUrl();
                DownloadLimitManager.getInstance().download(this.mDownloaddata.get(0).getUrl(), this.type.equals("video") ? Constant.FILE_PATH : Constant.FILE_PATH_Pic);
            }
        } else {
            android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
        }

    }

    /**
     * Rows are matched by URL, not by object, so an update object built elsewhere replaces the
     * first row with the same URL and redraws only that row.
     */
    public final void updateProgress(DownloadInfo info) {
        int listsize = this.getData().size();
        for (int i = 0; i < listsize; ++i) {
            if (((DownloadInfo) this.getData().get(i)).getUrl().equals(info.getUrl())) {
                this.getData().set(i, info);
                this.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView never reuses a
     * holder for a different position.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }
/**
 * The checks run in order, so a URL the manager reports as waiting shows the waiting label
 * whatever its status. After that come cancel, pause, over, error, an unknown total, and finally
 * the running case.
 */
@Override
    public void convert(BaseViewHolder holder, DownloadInfo info) {
        this.mdata.get(this.getItemPosition(info)).getSize();
        this.getItemPosition(info);
        String fileUrl;
        if (DownloadLimitManager.getInstance().getWaitUrl(info.getUrl())) {
            holder.setText(R.id.tv_download, "等待");
        } else if ("cancel".equals(info.getDownloadStatus())) {
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.download_progress);
            progressBar.setProgress(0);
            holder.setText(R.id.tv_file_size, "下载：0M" + "B/" + AppUtils.formatFileSize(info.getTotal()));
            holder.setText(R.id.tv_download, "开始");
            // Binding a cancelled row takes its item off the queue and starts the next one.
            this.removeDownloadData2(info);
        } else if ("pause".equals(info.getDownloadStatus())) {
            holder.setText(R.id.tv_download, "等待");
            // Binding a paused row rotates the queue through puaDownloadData.
            puaDownloadData(info);

        } else if ("over".equals(info.getDownloadStatus())) {
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.download_progress);
            ProgressBar maxSource = (ProgressBar) holder.getView(R.id.download_progress);
            progressBar.setProgress(maxSource.getMax());
            holder.setText(R.id.tv_download, "完成");
            holder.setGone(R.id.tv_cancel_download, true);
            holder.setGone(R.id.tv_download_pause, true);
            holder.setText(R.id.tv_file_size, "下载：" + AppUtils.formatFileSize(info.getTotal()) + "/" + AppUtils.formatFileSize(info.getTotal()));
            ((Button) holder.getView(R.id.tv_download)).setOnClickListener(LimitDownloadAdapter::onNoopClick);
        } else if ("error".equals(info.getDownloadStatus())) {
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.download_progress);
            // Bar value is progress scaled to the bar's maximum: progress 50 of total 200 on a bar
            // with maximum 100 gives 25.
            float progress = info.getTotal() == 0L ? 0f : info.getProgress() * progressBar.getMax() / info.getTotal();
            progressBar = (ProgressBar) holder.getView(R.id.download_progress);
            progressBar.setProgress((int) progress);
            holder.setText(R.id.tv_download, "继续");
        } else if (info.getTotal() == 0L) {
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.download_progress);
            progressBar.setProgress(0);
            holder.setText(R.id.tv_file_size, "下载：0M" + "B/" + AppUtils.formatFileSize(this.mdata.get(this.getItemPosition(info)).getSize()));

        } else {
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.download_progress);
            float progress = info.getProgress() * progressBar.getMax() / info.getTotal();
            progressBar = (ProgressBar) holder.getView(R.id.download_progress);
            int progressValue = (int) progress;
            progressBar.setProgress(progressValue);
            // Downloaded size is estimated as total times the bar value over its maximum: a total
            // of 20000 with a value of 50 of 100 gives 10000.
            holder.setText(R.id.tv_file_size, "下载：" + AppUtils.formatFileSize(info.getTotal() * progressValue / progressBar.getMax()) + "/" + AppUtils.formatFileSize(info.getTotal()));
            holder.setText(R.id.tv_download, "暂停");
        }

        ((Button) holder.getView(R.id.tv_download)).setOnClickListener(view -> onDownloadToggleClick(info, this, view));
        ((Button) holder.getView(R.id.tv_download_pause)).setOnClickListener(view -> onPauseClick(info, view));
        ((Button) holder.getView(R.id.tv_cancel_download)).setOnClickListener(view -> onCancelClick(info, view));
        // Video thumbnails come from the device's movie folder with an extra query; pictures come
        // from its photo folder by file name.
        if (this.type.equals("video")) {
            fileUrl = com.lorvalin.mic.util.DeviceHost.url("http://192.168.1.254:80/CARDV/MOVIE/" + info.getFileName() + "?custom=1&cmd=4001");
        } else {
            fileUrl = com.lorvalin.mic.util.DeviceHost.url("http://192.168.1.254:80/CARDV/PHOTO/" + info.getFileName());
        }

        holder.setText(R.id.tv_download_file_name, info.getFileName());
        // The bitmap arrives through a callback; on failure nothing is set, so the image view
        // keeps whatever it already shows.
        holder.getView(R.id.iv_download_file).setTag(R.id.iv_download_file, fileUrl);
        BitmapLoader.loadBitmap(this.getContext(), fileUrl, new LoadCallback<Bitmap>() {
            @Override
            public void onLoadSuccess(Bitmap bitmap) {
                if (fileUrl.equals(holder.getView(R.id.iv_download_file).getTag(R.id.iv_download_file))) {
                    holder.setImageBitmap(R.id.iv_download_file, bitmap);
                }
            }

            @Override
            public void onLoadFail() {
            }
        });
    }

    public static final void onPauseClick(DownloadInfo downloadInfo, View i) {
        DownloadLimitManager.getInstance().pauseDownload(downloadInfo.getUrl());
    }

    /**
     * One button toggles: it does nothing on "over", pauses on "download", and in any other status
     * starts the download into the folder chosen by the adapter's type.
     */
    public static final void onDownloadToggleClick(DownloadInfo downloadInfo, LimitDownloadAdapter limitDownloadAdapter, View view1) {
        if ("over".equals(downloadInfo.getDownloadStatus())) {
            return;
        }

        if ("download".equals(downloadInfo.getDownloadStatus())) {
            DownloadLimitManager.getInstance().pauseDownload(downloadInfo.getUrl());
        } else {
            DownloadLimitManager manager = DownloadLimitManager.getInstance();
            String url = downloadInfo.getUrl();
            String path = limitDownloadAdapter.type.equals("video") ? Constant.FILE_PATH : Constant.FILE_PATH_Pic;
            manager.download(url, path);
        }

    }

    public static final void onCancelClick(DownloadInfo downloadInfo, View i) {
        DownloadLimitManager.getInstance().cancelDownload(downloadInfo);
    }

    public static final void onNoopClick(View v) {
    }

    // LocalVideoClickListener index 9 calls the no-op under this name.
    public static void emptyClick(View v) {
        onNoopClick(v);
    }



}
