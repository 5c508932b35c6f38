/*
 * Shows the photos of one album as a three-column grid grouped under date headers, with an edit
 * mode for selecting, downloading and deleting them. refreshMediaData loads the album's media for
 * this device from Realm, reverses the order, interleaves header and media SectionItems and hands
 * the list to the adapter. It depends on album, wifiName and the adapter being set first in
 * initAllMembersData. The adapter holds the selection as a SparseArray keyed by adapter position,
 * which onClick and setEditView read and clear. Deletes made here or on other screens arrive as
 * events on the "MEDIA" channel and trigger a delayed reload.
 */
package com.lorvalin.mic.xht.activity.photo;

import android.os.Bundle;
import android.support.v4.media.c_2;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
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
import log.Logger;
import app.media.DensityUtils;
import app.media.MediaFileUtils;
import app.media.RealmDeviceUtil;
import app.media.ToastUtil;
import app.album.Album;
import model.IndexedMedia;
import com.lorvalin.mic.common.bean.CommonEvent;
import model.MediaItem2;
import section.SectionItem;
import app.ui.ImageActionButton;
import listener.PictureSelectHandler;

import com.lorvalin.mic.base.BaseActivityXht;
import com.lorvalin.mic.databinding.ActivityPictureListXhtBinding;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.xht.adapter.PictureNewAdapter;
import com.lorvalin.mic.R;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DangdangliPictureListXhtActivity extends BaseActivityXht {

    public PictureNewAdapter adapter;
    public String wifiName;
    /**
     * Passed in as EXTRA_ALBUM; only its type is read, and type 1 is the only value for which any
     * media is loaded.
     */
    public Album album;

    public TitleBar.ImageAction selectAction;
    /**
     * Rebuilt on every refresh; after the reversal it holds the loaded media in display order.
     */
    public List<IndexedMedia> pictures;
    public List<SectionItem> items;

    /**
     * Activity-side edit flag that setEditView keeps equal to adapter.editMode; onClick uses it to
     * decide whether back leaves edit mode or closes the page.
     */
    public boolean editMode = false;

    @Override
    public ViewBinding getViewBinding() {
        return ActivityPictureListXhtBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        pictures = new ArrayList<>();
        items = new ArrayList<>();
        // Must be present, because refreshMediaData calls album.getType() without a null check.
        album = ((Album) getIntent().getSerializableExtra("EXTRA_ALBUM"));
        wifiName = getIntent().getStringExtra("wifiName");
        getTitleBar2().setTitle(R.string.photo);
        getTitleBar2().setTitleSize(20f);
        getTitleBar2().setTitleColor(R.color.color_3E4A64);

        selectAction = new ImageActionButton(this, R.mipmap.ic_edit_album);
        getTitleBar2().addAction(selectAction);

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        ((ActivityPictureListXhtBinding) binding).rvPicture.setLayoutManager(manager);
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Three columns share two 15dp gaps; e.g. a 1000 px c_2.b result and 45 px gaps give (1000
        // - 90) / 3 = 303 px.
        int itemWidth = (c_2.b(20, 2, outMetrics.widthPixels) - DensityUtils.dpToPx(15) * 2) / 3;
        adapter = new PictureNewAdapter(items, itemWidth, this);
        adapter.selectListener2 = new PictureSelectHandler(this);
        ((ActivityPictureListXhtBinding) binding).rvPicture.setAdapter(adapter);

        // Called only after the adapter exists, because refreshMediaData pushes its list into the
        // adapter and reads its edit state.
        refreshMediaData();//显示图片， 区分 视屏 和 照片

        LiveEventBus.get("MEDIA") //Channel ( LiveEventBus 管理类)
                .observe(this, new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        CommonEvent event = (CommonEvent) o;
                        // requireNonNull makes a null event fail with a NullPointerException
                        // instead of being ignored.
                        switch (Objects.requireNonNull(event).getMessage()) {
                            case "EVENT_MEDIA_DELETE":
                            case " ":
                            case "EVENT_MOVE_MEDIA":
                                ((ActivityPictureListXhtBinding) binding).rvPicture.postDelayed(new PictureRefreshRunnable(DangdangliPictureListXhtActivity.this), 500);
                                break;
                        }
                    }
                });

    }

    public static final int initialIndex = 0;


    @Override
    public void onClick(View v) {
        // In edit mode, back only leaves edit mode and keeps the page open.
        if (v.getId() == R.id.home) {
            if (editMode) {
                setEditView(false);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.lay_share) {//下载图片
            new DownloadConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {

                    List<MediaItem2> copyItems = new ArrayList<>();
                    SparseArray<MediaItem2> copySelectedItems = adapter.selectedItems;
                    // Values are copied out of the SparseArray in key order, so the loop below
                    // walks a plain list.
                    for (int i = 0; i < copySelectedItems.size(); i++) {
                        copyItems.add(copySelectedItems.valueAt(i));
                    }

                    for (int i = 0; i < copyItems.size(); i++) {
                        copyItems.get(i).getPath();
                        MediaFileUtils.copyToPictures(DangdangliPictureListXhtActivity.this, copyItems.get(i).getPath());
                        // The toast fires once, after the last copy; with nothing selected there
                        // is no copy and no toast.
                        if (i == copyItems.size() - 1) {
                            ToastUtil.showLongToast(DangdangliPictureListXhtActivity.this, getString(R.string.savesuc));
                        }
                        copyItems.get(i).getPath();
                    }

                }
            }).show();
        } else if (v.getId() == R.id.lay_all_select) {
            // Acts as a toggle: a full selection is cleared and anything less is filled. Keys are
            // adapter positions, so selecting all again overwrites the same keys instead of adding
            // duplicates, and header rows are never added.
            if (adapter.selectedItems.size() == adapter.totalCount) {
                adapter.selectedItems.clear();
            } else {
                //获取完整的数据
                List<SectionItem> items = adapter.getData();
                for (int i = 0; i < items.size(); i++) {
                    if (!items.get(i).isHeader()) {
                        SectionItem sectionItem = items.get(i);
                        MediaItem2 mediaItem2 = (MediaItem2) sectionItem.t;
                        if (mediaItem2 != null) {
                            adapter.selectedItems.put(i, mediaItem2);
                        }
                    }
                }
            }
            //间接通知Activity 控制 Title
            if (adapter.selectListener2 != null) {
                ((PictureSelectHandler) adapter.selectListener2)
                        .onSelectionChanged(adapter.selectedItems.size(), adapter.selectedItems.size() == adapter.totalCount);
            }
            // Redraws every row so the check marks follow the new selection.
            adapter.notifyDataSetChanged();

        } else if (v.getId() == R.id.lay_delete) {//删除图片
            new DeleteConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void aVoid) {
                    List<MediaItem2> copyItems = new ArrayList<>();
                    SparseArray<MediaItem2> copySelectedItems = adapter.selectedItems;
                    //先删除数据库中的数据，然后再删除文件。 因为要用文件名字
                    for (int i = 0; i < copySelectedItems.size(); i++) {
                        copyItems.add(copySelectedItems.valueAt(i));
                        // Each Realm row is removed in the same loop that collects its item,
                        // before any file on disk is touched.
                        RealmDeviceUtil.deleteFileByName(copyItems.get(i).getFileName());
                    }

                    // Files that no longer exist on disk are skipped without error.
                    for (MediaItem2 item : copyItems) {
                        File file = new File(item.getPath());
                        if (file.exists()) {
                            file.delete();
                            Logger.log("Tag", "删除了一个" + item.getPath());
                        }
                    }

                    getTitleBar2().setTitle(R.string.select_none);
                    // Posting EVENT_MEDIA_DELETE reaches this activity's own observer, which
                    // reloads the grid 500 ms later, and also any other observer of the channel.
                    LiveEventBus.get("MEDIA")
                            .setValue(new CommonEvent("EVENT_MEDIA_DELETE"));

                }
            }).show();
        }
    }


    @Override
    public void onDestroy() {
        // Closes the Realm returned by Realm.V() before the base class tears down.
        Realm.V().close();
        super.onDestroy();
    }


    public final void refreshMediaData() {
        List<MediaItem2> mediaItems = new ArrayList<>();
        // Only type 1 albums load files, filtered by wifiName and type 1. For any other type the
        // list stays empty, so the grid gets no media rows and select-all is disabled below.
        if (album.getType() == 1) {
            mediaItems = RealmDeviceUtil.findFilesByWifiAndType(wifiName, 1);
            mediaItems.size();
            RealmDeviceUtil.updateAlbumCount(
                    android.support.v4.media.session.d_2.g(new StringBuilder(), wifiName, "Photo"), mediaItems.size());
        }
        pictures = new ArrayList<>();

        int index = 0;
        for (MediaItem2 mediaItem : mediaItems) {
            // index records each item's position in query order, before the reversal.
            pictures.add(new IndexedMedia(mediaItem, mediaItem.getTime(), index)); //数据库查询的  转为 IndexedMedia
            index++;
        }

        if (pictures.isEmpty()) {
            ((ActivityPictureListXhtBinding) binding).layAllSelect.setEnabled(false);
            ((ActivityPictureListXhtBinding) binding).layAllSelect.setAlpha(0.5f);
        } else {
            ((ActivityPictureListXhtBinding) binding).layAllSelect.setEnabled(true);
            ((ActivityPictureListXhtBinding) binding).layAllSelect.setAlpha(1f);
        }

        //先转置，再分组
        Collections.reverse(pictures);

        // Items go in one by one. A header is added only when an item's label differs from the
        // previous item's, so equal labels are grouped only when they are adjacent. E.g. labels A,
        // A, B give the A item, the A item, then header B and the B item, after whatever d_2.k
        // adds for the first label.
        ArrayList<SectionItem> sectionItems = new ArrayList<>();
        String lastMonth = null;
        for (int i = 0; i < pictures.size(); i++) {
            // formatRelativeDate is given the item's time and the pattern "yyyyMMdd"; the string
            // it returns is both the grouping key and the header text.
            String month = DateUtils2.formatRelativeDate(pictures.get(i).time, "yyyyMMdd", this); //Header显示的是  日期
            if (lastMonth == null) {
                android.support.v4.media.session.d_2.k(true, month, sectionItems);
                lastMonth = month;
            }
            if (TextUtils.equals(lastMonth, month)) {
                sectionItems.add(new SectionItem(false, pictures.get(i).media));
            } else {
                sectionItems.add(new SectionItem(true, month));
                sectionItems.add(new SectionItem(false, pictures.get(i).media));
                lastMonth = month;
            }
        }
        items = sectionItems;
        items.size();
        //数据设置
        adapter.setNewInstance(items);

        //去编辑状态的数据

        if (adapter.editMode) {
            // Positions shift after a reload, so an old selection would point at other rows; it is
            // dropped, and the listener is told the count is now 0.
            adapter.selectedItems.clear();
            if (adapter.selectListener2 != null) {
                ((PictureSelectHandler) adapter.selectListener2).onSelectionChanged(0, false);
            }
        }
        // Number of media rows with headers excluded; select-all compares the selection size
        // against this.
        adapter.totalCount = pictures.size(); //总数

        adapter.notifyDataSetChanged();

    }

    /**
     * Switches both the activity and the adapter between browse and edit state and rebuilds the
     * title bar to match.
     */
    public final void setEditView(boolean isEditMode) {
        editMode = isEditMode; //通知Activity 设置 UI
        // Edit mode starts with share, delete and more disabled and dimmed to alpha 0.5, and with
        // select-all unselected.
        if (isEditMode) {
            ((ActivityPictureListXhtBinding) binding).layShare.setEnabled(false);
            ((ActivityPictureListXhtBinding) binding).layShare.setAlpha(0.5f);

            ((ActivityPictureListXhtBinding) binding).layDelete.setEnabled(false);
            ((ActivityPictureListXhtBinding) binding).layDelete.setAlpha(0.5f);

            ((ActivityPictureListXhtBinding) binding).layMore.setEnabled(false);
            ((ActivityPictureListXhtBinding) binding).layMore.setAlpha(0.5f);

            //编辑模式设置全选为false
            int regularItemCount = adapter.getItemCount();
            // With no rows at all, select-all is disabled as well.
            if (regularItemCount == 0) {
                ((ActivityPictureListXhtBinding) binding).layAllSelect.setEnabled(false);
                ((ActivityPictureListXhtBinding) binding).layAllSelect.setAlpha(0.5f);

            }

            ((ActivityPictureListXhtBinding) binding).layAllSelect.setSelected(false);

            ((ActivityPictureListXhtBinding) binding).layEdit.setVisibility(View.VISIBLE);
            getTitleBar2().setLeftImageResource(R.mipmap.ic_exit_edit);
            // The select action is removed here and added back in the else branch, so it is hidden
            // while editing.
            getTitleBar2().removeAction(selectAction);
            getTitleBar2().setTitle(R.string.select_none);

        } else {

            ((ActivityPictureListXhtBinding) binding).layEdit.setVisibility(View.GONE);
            getTitleBar2().setLeftImageResource(R.mipmap.ic_back_notes);

            getTitleBar2().addAction(selectAction);
            getTitleBar2().setTitle(R.string.photo);
        }

        adapter.editMode = isEditMode;  //通知Adapter 设置UI
        if (!isEditMode) {
            // Leaving edit mode empties the selection, so no stale positions remain when editing
            // starts again.
            adapter.selectedItems.clear();
        }
        adapter.notifyDataSetChanged();

    }

}
