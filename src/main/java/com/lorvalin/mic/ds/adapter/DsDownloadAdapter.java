/*
 * Binds each DownloadInfo row to a progress bar, a status button, pause and cancel buttons, a size
 * label and a thumbnail, and also drives the download queue from inside binding. activeDownloads
 * is a queue whose head is the next task handed to DownloadLimitManager. When a row binds in the
 * cancel or pause state, convert removes or rotates that row in the queue and then starts or
 * pauses the head. Queue changes therefore happen whenever updateProgress redraws a row. When the
 * queue has been emptied, a_2.h is called with "DOWMLOAD_SUC" and the LiveEventBus "DOWMLOAD"
 * entry.
 */
package com.lorvalin.mic.ds.adapter;

import android.widget.Button;
import android.widget.ProgressBar;

import app.ui.listener.DownloadActionListener;

import app.clicklisteners.DsDownloadClickListener;
import app.clicklisteners.ImageLoadCallback;
import app.clicklisteners.MenuClickListener;

import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import app.media.AppUtils;
import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import reflection.runtime.BitmapLoader;

/**
 * 下载器适配器
 * 包含下载进度条
 */
public final class DsDownloadAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {
    /**
     * Index 0 is the task started next after a cancel, or after the head is paused. Entries are
     * removed by DownloadInfo equality, so the queue only changes when the object being bound
     * matches a queued one.
     */
    public final List<DownloadInfo> activeDownloads = new ArrayList<>(); // 活跃下载列表
    public final List<DownloadInfo> downloadQueue = activeDownloads;
    /**
     * Set to the list passed to the constructor; convert looks rows up here by adapter position to
     * read their size.
     */
    public List<DownloadInfo> downloadList = new ArrayList<>(); // 原始下载列表
    /**
     * Compared with "video" to choose both the save path and the thumbnail folder; any other value
     * selects the photo ones. It must not be null, because equals is called on it.
     */
    public String mediaType; // 媒体类型（视频/图片）

    /**
     * 构造方法
     *
     * @param mdata  初始数据列表
     * @param mediaType 媒体类型
     */
    public DsDownloadAdapter(List<DownloadInfo> mdata, String mediaType) {
        super(R.layout.item_downloaditem, mdata);
        // The queue is filled once, here, so rows added to the adapter later are not queued.
        activeDownloads.addAll(getData()); // 初始化活跃下载集合
        downloadList = mdata;
        this.mediaType = mediaType;
    }

    /**
     * 数据绑定逻辑
     */
    @Override
    public void convert(BaseViewHolder holder, DownloadInfo info) {
        // 文件信息初始化
        long fileSize = downloadList.get(getItemPosition(info)).getSize();
        int itemPosition = getItemPosition(info);

        // 状态处理逻辑
        if (DownloadLimitManager.getInstance().getWaitUrl(info.getUrl())) {
            // 等待状态处理
            holder.setText(R.id.btn_dg, getContext().getString(R.string.wait));
            // A row the limit manager reports as waiting only gets the wait label; the queue is
            // left untouched, and the click listeners at the end are still attached.
            holder.setTextColor(R.id.btn_dg, getContext().getColor(R.color.muti_color_bl_black));

        } else if ("cancel".equals(info.getDownloadStatus())) {
            // 已取消状态处理
            holder.setText(R.id.tv_represent,
                    android.support.v4.media.b_2.f((ProgressBar) holder.getView(R.id.pb_seebar), 0)
                            .append(getContext().getString(R.string.download)).append("：0MB/")
                            .append(AppUtils.formatFileSize(info.getTotal())).toString());
            // The main button goes back to the download label after a cancel.
            holder.setText(R.id.btn_dg, getContext().getString(R.string.download));
            holder.setTextColor(R.id.btn_dg, getContext().getColor(R.color.muti_color_bl_black));

            // 更新活跃下载队列
            activeDownloads.remove(info);

            // 开始队列中的下一个下载
            if (activeDownloads.size() > 0) {
                // Starts the head only if it is still one of the adapter's rows; a head that is no
                // longer shown stays at the front and nothing is started.
                if (getData().contains(activeDownloads.get(0))) {
                    int positionItem = getData().size();
                    String url = activeDownloads.get(0).getUrl();

                    // 根据媒体类型选择下载路径
                    DownloadLimitManager.getInstance().download(
                            activeDownloads.get(0).getUrl(),
                            mediaType.equals("video") ?
                                    Constant.FILE_PATH_DS :
                                    Constant.FILE_PATH_Pic_DS);
                }
            } else {
                // 下载完成通知
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }

        } else if ("pause".equals(info.getDownloadStatus())) {
            // 暂停中
            holder.setTextColor(R.id.btn_dg, getContext().getColor(R.color.muti_color_bl_black));
            holder.setText(R.id.btn_dg, getContext().getString(R.string.wait));

            // With two or more queued tasks, pausing the head pauses it, moves it to the tail and
            // starts the new head. Example: queue A,B,C with A paused becomes B,C,A and B is
            // started. A paused row that is not the head leaves the queue as it was.
            if (activeDownloads.size() > 1) {
                // 多任务暂停处理
                if (info.getUrl().equals(activeDownloads
                        .get(0)
                        .getUrl())) {
                    String urlFront = info.getUrl();
                    String urlLast = activeDownloads.get(0).getUrl();
                    DownloadLimitManager.getInstance().pauseDownload(info.getUrl());

                    // 将任务移至队列末尾
                    List<DownloadInfo> list = new ArrayList<>();
                    list.add(info);
                    // remove returns true only if info was queued, so the task is re-added at the
                    // tail only in that case and never appears twice.
                    if (activeDownloads.remove(info)) {
                        String urlStart = list.get(0).getUrl();
                        activeDownloads.add(list.get(0));
                    }

                    // 开始下一个任务
                    DownloadLimitManager.getInstance().download(
                            activeDownloads.get(0).getUrl(),
                            mediaType.equals("video") ?
                                    Constant.FILE_PATH_DS :
                                    Constant.FILE_PATH_Pic_DS);
                    String urlEnd = list.get(0).getUrl();
                }
            } else if (activeDownloads.size() == 1) {
                // 单任务暂停处理
                if (getData().contains(activeDownloads.get(0))) {
                    // With a single queued task, the head is paused by its URL whichever row is
                    // being bound, as long as the head is still in the adapter data.
                    DownloadLimitManager.getInstance().pauseDownload(activeDownloads.get(0).getUrl());
                }
            } else {
                // 下载完成通知
                android.support.v4.media.a_2.h("DOWMLOAD_SUC", LiveEventBus.get("DOWMLOAD"));
            }

        } else if ("over".equals(info.getDownloadStatus())) {
            // 完成状态处理
            ((ProgressBar) holder.getView(R.id.pb_seebar)).setProgress(((ProgressBar) holder.getView(R.id.pb_seebar)).getMax());
            holder.setText(R.id.btn_dg, getContext().getString(R.string.completed));
            holder.setTextColor(R.id.btn_dg, getContext().getColor(R.color.muti_color_bl_bottom));
            holder.setTextColor(R.id.btn_pause, getContext().getColor(R.color.muti_color_bl_bottom));
            // Finished rows hide pause and cancel, and the label shows the total as both the done
            // size and the full size.
            holder.setGone(R.id.btn_pause, true);
            holder.setGone(R.id.btn_cancel, true);
            holder.setText(R.id.tv_represent,
                    getContext().getString(R.string.download)
                            + "："
                            + AppUtils.formatFileSize(info.getTotal())
                            + "/"
                            + AppUtils.formatFileSize(info.getTotal()));
            ((Button) holder.getView(R.id.btn_dg)).setOnClickListener(MenuClickListener.NOOP);

        } else if ("error".equals(info.getDownloadStatus())) {
            // 错误状态处理
            float progressInfo = info.getTotal() == 0L ? 0 : info.getProgress()
                    * ((ProgressBar) holder.getView(R.id.pb_seebar)).getMax()
                    / info.getTotal();
            ((ProgressBar) holder.getView(R.id.pb_seebar)).setProgress((int) progressInfo);
            // The bar keeps the share reached before the error: progress times bar max divided by
            // total, so 250 of 1000 with max 100 draws 25.
            holder.setText(R.id.btn_dg, getContext().getString(R.string.error));
            holder.setTextColor(R.id.btn_dg, getContext().getColor(R.color.muti_color_bl_black));

        } else if (info.getTotal() == 0L) {
            // 总大小未知时显示原始文件大小
            holder.setText(R.id.tv_represent,
                    android.support.v4.media.b_2.f((ProgressBar) holder.getView(R.id.pb_seebar), 0)
                            .append(getContext().getString(R.string.download)).append("：0MB/")
                            .append(AppUtils.formatFileSize(downloadList.get(getItemPosition(info)).getSize()))
                            .toString());

        } else {
            // 计算当前进度
            float progressNum = info.getProgress()
                    * ((ProgressBar) holder.getView(R.id.pb_seebar)).getMax()
                    / info.getTotal();
            // Same scaling as the error branch, truncated to int. The done-size text is total *
            // progress / bar max; for example, a total of 2000000 and a progress of 50 of 100
            // give 1000000.
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.pb_seebar);
            int progress = (int) progressNum;

            // 更新UI显示
            holder.setText(R.id.tv_represent,
                    android.support.v4.media.b_2.f(progressBar, progress)
                            .append(getContext().getString(R.string.download))
                            .append('：')
                            .append(AppUtils.formatFileSize(info.getTotal() * progress / progressBar.getMax()))
                            .append('/')
                            .append(AppUtils.formatFileSize(info.getTotal()))
                            .toString());

            // While a download is running, the main button shows the stop label.
            holder.setTextColor(R.id.btn_dg, getContext().getColor(R.color.muti_color_bl_black));
            holder.setText(R.id.btn_dg, getContext().getString(R.string.stop));
        }
        // 绑定点击监听
        ((Button) holder.getView(R.id.btn_dg)).setOnClickListener(new DsDownloadClickListener(info, this, 0));
        ((Button) holder.getView(R.id.btn_cancel)).setOnClickListener(new DownloadActionListener(info, 1));
        ((Button) holder.getView(R.id.btn_pause)).setOnClickListener(new DownloadActionListener(info, 0));

        // 图片加载处理
        String url = mediaType.equals("video") ?
                "http://192.168.1.254:80/Novatek/Movie/" + info.getFileName() + "?custom=1&cmd=4001" :
                "http://192.168.1.254:80/Novatek/Photo/" + info.getFileName() + "?custom=1&cmd=4001";
        // The thumbnail address is the file name under the movie or photo folder, chosen by
        // mediaType, and the ImageLoadCallback is built around this holder.
        holder.setText(R.id.tv_name, info.getFileName());
        BitmapLoader.loadBitmap(getContext(), url, new ImageLoadCallback(holder));
    }

    /**
     * 替换地址相同的下载项并刷新该项
     */
    public final void updateProgress(DownloadInfo info) {
        // Linear scan by URL. Only the first matching row is replaced and redrawn, which runs
        // convert again and can move the queue when the new status is cancel or pause. A URL with
        // no match changes nothing.
        for (int i = 0, j = getData().size(); i < j; i++) {
            if (getData().get(i).getUrl().equals(info.getUrl())) {
                getData().set(i, info);
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Uses the position as the view type, so rows at different positions never share a recycled
     * holder.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }
}
