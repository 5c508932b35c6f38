/*
 * Shows the videos recorded for one folder, named by the intent's "wifiName" extra, as a
 * two-column grid split into date sections, and lets the user select, save to the gallery or
 * delete them. refreshMediaData queries RealmDeviceUtil, builds header rows and video rows, and
 * hands them to VideoNewAdapter. It runs once at start, and again 500 ms after any delete or move
 * event on the MEDIA bus, through VideoRefreshRunnable. setEditView switches the title bar and
 * bottom edit bar between browsing and selecting. The adapter's selectedItems, keyed by row
 * position, is the shared selection that share, select-all and delete all read.
 */
package com.lorvalin.mic.xht.activity.photo;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.event.DateUtils2;
import app.event.LiveEventBus;
import listener.SelectImageAction;
import listener.VideoSelectHandler;
import app.media.DensityUtils;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;

import com.lorvalin.mic.base.BaseActivityXht;
import com.lorvalin.mic.databinding.ActivityVideoListXhtBinding;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.xht.adapter.VideoNewAdapter;
import com.lorvalin.mic.R;

import io.realm.d0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.IndexedMedia;
import com.lorvalin.mic.common.bean.CommonEvent;
import model.MediaItem2;
import section.SectionItem;

public class DangdangliVideoListXtActivity extends BaseActivityXht {

    /**
     * Rebuilt on every refresh: each video with its timestamp and its index in the query result,
     * then reversed in place.
     */
    public List<IndexedMedia> mediaItems;
    /**
     * The rows last handed to the adapter, mixing header rows and video rows; refreshMediaData
     * replaces the list rather than changing it.
     */
    public List<SectionItem> displayItems;
    /**
     * Mirrors adapter.editMode; onClick reads it to decide whether the home button leaves
     * selection or closes the screen.
     */
    public boolean editMode = false;
    public VideoNewAdapter adapter;
    /**
     * Folder key used for the query, and with "Video" appended as the album whose count each
     * refresh overwrites.
     */
    public String folderName;
    /**
     * Removed from the title bar while selecting and added back on leaving, so it shows only
     * outside edit mode.
     */
    public TitleBar.ImageAction selectAction;

    @Override
    public ViewBinding getViewBinding() {
        return ActivityVideoListXhtBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initAllMembersData(Bundle savedInstanceState) {

        // Read before the first refresh, which needs it for the query.
        folderName = getIntent().getStringExtra("wifiName");

        displayItems = new ArrayList<>();

        //初始化标题
        getTitleBar2().setTitle(R.string.video);
        getTitleBar2().setTitleColor(R.color.color_000000_A_1);
        selectAction = new SelectImageAction(this, R.mipmap.icon_photo_select);
        getTitleBar2().addAction(selectAction);
        //初始化RecyclerView
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        ((ActivityVideoListXhtBinding) binding).rvVideo.setLayoutManager(layoutManager);

        final List<SectionItem> list = displayItems;
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Each cell gets half of what is left after subtracting 15 dp of spacing from the value
        // c_2.b derives from the screen width; for example 1040 with 45 px of spacing gives (1040
        // - 45) / 2 = 497, and integer division drops the odd pixel.
        int itemWidth = (c_2.b(20, 2, outMetrics.widthPixels) - DensityUtils.dp2px(15)) / 2; // 两列
        adapter = new VideoNewAdapter(list,itemWidth,this);
        // SelectionListener receives the onSelectChanged calls made by the select-all and refresh
        // paths below.
        adapter.selectListener = new VideoSelectHandler(this);
        ((ActivityVideoListXhtBinding) binding).rvVideo.setAdapter(adapter);

        // 数据初始化
        refreshMediaData();

        // 监听数据变化
        LiveEventBus.get("MEDIA").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                CommonEvent mediaEvent = (CommonEvent) o;
                // Delete and move events both make the list stale; each matching event posts its
                // own refresh on the RecyclerView after 500 ms, so a burst of events reloads the
                // grid several times.
                switch (mediaEvent.getMessage()) {
                    case "EVENT_VIDEO_DELETE":
                    case " ":
                    case "EVENT_MOVE_MEDIA":
                        ((ActivityVideoListXhtBinding) binding).rvVideo.postDelayed(new VideoRefreshRunnable(DangdangliVideoListXtActivity.this), 500L);
                        break;
                    // Other event types leave the list unchanged.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home) {
            // In edit mode the home button only leaves selection; the assignment inside the call
            // clears the flag before setEditView sets it again.
            if (editMode) {
                setEditView(editMode = false);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.lay_share) {
            // Nothing is copied until the user confirms the dialog.
            new DownloadConfirmDialog(this,new ResultCallback<Void>() {
                @Override
                public void onResult(Void data) {
                    SparseArray<MediaItem2> selectedItems = adapter.selectedItems;
                    for (int i = 0; i < selectedItems.size(); i++) {
                        MediaItem2 item = selectedItems.valueAt(i);
                        MediaFileUtils.copyToPictures(DangdangliVideoListXtActivity.this, item.getPath());
                        // The toast is shown once, after the last copy; with an empty selection
                        // the loop does not run and no toast appears.
                        if (i == selectedItems.size() - 1) {
                            ToastUtil.showLongToast(DangdangliVideoListXtActivity.this, getString(R.string.save_success));
                        }
                    }
                }
            }).show();
        } else if (v.getId() == R.id.lay_all_select) {
            // Toggle: when the selection size equals selectableCount everything is cleared,
            // otherwise every video row is added.
            if (adapter.selectedItems.size() == adapter.totalCount) {
                adapter.selectedItems.clear();
            } else {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    SectionItem sectionItem = (SectionItem) adapter.getData().get(i);
                    if (!sectionItem.isHeader()) {
                        MediaItem2 item = (MediaItem2) sectionItem.t;
                        if (item != null) {
                            // Keys are row positions, so selecting all twice overwrites the same
                            // entries instead of duplicating them; header rows are skipped because
                            // they carry no MediaItem2.
                            adapter.selectedItems.put(i, item);
                        }
                    }
                }
            }
            VideoSelectHandler listener = (VideoSelectHandler) adapter.selectListener;
            if (listener != null) {
                int size = adapter.selectedItems.size();
                // The listener gets the new count and whether it matches selectableCount, the same
                // test used above.
                boolean allSelected = adapter.selectedItems.size() == adapter.totalCount;
                listener.onSelectionChanged(size, allSelected);
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.lay_delete) {
            new DeleteConfirmDialog(this,new ResultCallback<Void>() {
                @Override
                public void onResult(Void data) {
                    // deleteItems grows in step with i, so deleteItems.get(i) is the item just
                    // added; every record is removed by file name before any file on disk is
                    // touched.
                    ArrayList<MediaItem2> deleteItems = new ArrayList<>();
                    SparseArray<MediaItem2> selectedItems = adapter.selectedItems;
                    for (int i = 0; i < selectedItems.size(); i++) {
                        deleteItems.add(selectedItems.valueAt(i));
                        RealmDeviceUtil.deleteFileByName(deleteItems.get(i).getFileName());
                    }
                    for (MediaItem2 item : deleteItems) {
                        File file = new File(item.getPath());
                        // A missing file is skipped, and its record has already been removed
                        // above.
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    getTitleBar2().setTitle(R.string.select_none);
                    // This activity observes the same event, so posting it triggers the delayed
                    // refreshMediaData that rebuilds the grid without the deleted rows; the detail
                    // screen posts it too.
                    LiveEventBus.get("MEDIA").setValue(new CommonEvent("EVENT_VIDEO_DELETE"));
                }
            }).show();

        }
    }

    /**
     * Rebuilds every row from the store and replaces the adapter data; it runs on the main thread
     * whether called at start or posted through VideoRefreshRunnable.
     */
    public final void refreshMediaData() {
        //查询初始化数据
        List<MediaItem2> items = RealmDeviceUtil.findFilesByWifiAndType(folderName, 2);
        // The album count stored under the folder name plus "Video" is overwritten with the number
        // of items the query returned.
        RealmDeviceUtil.updateAlbumCount(folderName + "Video", items.size());
        this.mediaItems = new ArrayList<>();
        int index = 0;
        for (MediaItem2 item : items) {
            // index records the position in the query result before the reversal below.
            mediaItems.add(new IndexedMedia(item, item.getTimestamp(), index));
            index++;
        }
        // An empty result disables and dims select-all.
        if (mediaItems.isEmpty()) {
            ((ActivityVideoListXhtBinding) binding).layAllSelect.setEnabled(false);
            ((ActivityVideoListXhtBinding) binding).layAllSelect.setAlpha(0.5f);
        } else {
            ((ActivityVideoListXhtBinding) binding).layAllSelect.setEnabled(true);
            ((ActivityVideoListXhtBinding) binding).layAllSelect.setAlpha(1f);
        }

        //逆序
        Collections.reverse(mediaItems);

        List<SectionItem> sectionItems = new ArrayList<>();
        String currentSectionTitle = null;
        // Rows are grouped by comparing each title with the previous one, so only adjacent videos
        // share a header; titles A, A, B give header A, video, video, header B, video.
        for (int i = 0; i < mediaItems.size(); i++) {
            IndexedMedia indexedMedia = mediaItems.get(i);
            long timestamp = indexedMedia.time;
            // 计算相对日期标题
            String sectionTitle = DateUtils2.formatRelativeDate(timestamp, "yyyyMMdd", this);

            // For the first video this adds the opening header; the equality test below then
            // holds, so the same video is added by the else branch.
            if (currentSectionTitle == null) {
                sectionItems.add(new SectionItem(true, sectionTitle));  // 添加分组标题，使用构造函数
                currentSectionTitle = sectionTitle;  // 更新当前分组标题
            }

            // 如果是新的分组标题，添加分组标题项
            if (!TextUtils.equals(currentSectionTitle, sectionTitle)) {
                currentSectionTitle = sectionTitle;

                // 添加分组标题和视频项
                sectionItems.add(new SectionItem(true, currentSectionTitle));  // 分组标题
                sectionItems.add(new SectionItem(false, indexedMedia.media));  // 视频项
            } else {
                // 如果分组标题相同，仅添加视频项
                sectionItems.add(new SectionItem(false, indexedMedia.media));
            }
        }

        displayItems = sectionItems;
        adapter.setNewInstance(sectionItems);

        // 编辑模式下数据刷新后清空已选项
        if (adapter.editMode) {
            // Row positions have changed, so any earlier selection is dropped and the listener is
            // told the count is zero.
            adapter.selectedItems.clear();
            VideoSelectHandler listener = (VideoSelectHandler) adapter.selectListener;
            if (listener != null) {
                listener.onSelectionChanged(0, false);
            }
        }
        // Recomputed from the number of video rows after each rebuild; select-all compares the
        // selection size against it.
        adapter.totalCount = mediaItems.size();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // The handle returned by d0_2.V() is closed before the base class tears down.
        d0_2.V().close();
        super.onDestroy();
    }

    public final void setEditView(boolean isEditMode) {
        this.editMode = isEditMode;
        // Share, delete and more start disabled and dimmed because nothing is selected yet;
        // select-all is disabled only when the adapter has no rows.
        if (isEditMode) {
            ((ActivityVideoListXhtBinding) binding).layEdit.setVisibility(View.VISIBLE);

            ((ActivityVideoListXhtBinding) binding).layShare.setEnabled(false);
            ((ActivityVideoListXhtBinding) binding).layShare.setAlpha(0.5f);
            ((ActivityVideoListXhtBinding) binding).layDelete.setEnabled(false);
            ((ActivityVideoListXhtBinding) binding).layDelete.setAlpha(0.5f);
            ((ActivityVideoListXhtBinding) binding).layMore.setEnabled(false);
            ((ActivityVideoListXhtBinding) binding).layMore.setAlpha(0.5f);
            if(adapter.getItemCount() == 0){
                ((ActivityVideoListXhtBinding) binding).layAllSelect.setEnabled(false);
                ((ActivityVideoListXhtBinding) binding).layAllSelect.setAlpha(0.5f);
            }
            ((ActivityVideoListXhtBinding) binding).layAllSelect.setSelected(false);

            getTitleBar2().setLeftImageResource(R.mipmap.icon_cha);
            // The select action is removed on entry and added back on exit, so it never appears
            // twice in the title bar.
            getTitleBar2().removeAction(selectAction);
            getTitleBar2().setTitle(R.string.select_none);
        } else {
            ((ActivityVideoListXhtBinding) binding).layEdit.setVisibility(View.GONE);

            getTitleBar2().setLeftImageResource(R.mipmap.icon_back);
            getTitleBar2().addAction(selectAction);
            getTitleBar2().setTitle(R.string.video);
        }
        // The adapter's flag follows the title bar changes; leaving edit mode also empties the
        // selection, so re-entering starts with nothing chosen.
        adapter.editMode = isEditMode;
        if (!isEditMode)
            adapter.selectedItems.clear();

        adapter.notifyDataSetChanged();
    }
}
