/*
 * Lists one album's media in a three-column grid grouped under day headers, and lets the user
 * select entries to save, delete or act on through a popup. refreshMediaData picks the query by
 * album id and builds a flat header-and-media MediaItem list. It hands that list to the item
 * decoration, the span lookup and the adapter. It runs at init and whenever EVENT_COPY_MEDIA,
 * EVENT_MOVE_MEDIA or EVENT_MEDIA_DELETE arrives. setEditView switches edit mode here and select
 * mode on the adapter. The adapter's selectedMedia, keyed by list position, and its mediaCount
 * drive select-all, save and delete.
 */
package com.lorvalin.mic.album.activity;


import org.greenrobot.eventbus.EventBus;
import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;
import app.click.ClickDispatcher2;
import app.click.PictureEditToggleAction;
import app.click.PictureSelectionListener;
import app.media.MediaFileUtils;
import app.media.ToastUtil;
import app.ui.ActionPopupWindow;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.media.DensityUtils;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.adapter.PictureAdapter;
import com.lorvalin.mic.album.adapter.PictureItemDecoration;
import com.lorvalin.mic.album.adapter.PictureSpanSizeLookup;
import com.lorvalin.mic.album.bean.MediaItem;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityPictureListBinding;
import com.lorvalin.mic.R;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;

public class DangdangliPictureListActivity extends BaseActivity<ActivityPictureListBinding> {

    public static final int DEFAULT_MODE = 0;
    /**
     * Album ids 1 and 3 are special-cased both in the title and in the query in refreshMediaData.
     */
    public AlbumEntity album;
    /**
     * Set only through setEditView, which keeps it equal to adapter.selectMode; it decides whether
     * the home button leaves edit mode or closes the screen.
     */
    public boolean editMode = false;
    /**
     * Header entries have null media and a local day-start time. Media entries carry their index
     * within their day. The same list object goes to itemDecoration and spanSizeLookup, and its
     * contents are copied into adapter.items.
     */
    public List<MediaItem> mediaItems;
    public PictureItemDecoration itemDecoration;
    public PictureSpanSizeLookup spanSizeLookup;

    public PictureAdapter adapter;

    /**
     * Added at init, removed on entering edit mode and re-added on leaving it, so it appears once
     * at a time.
     */
    public TitleBar.ImageAction editAction;

    @Override
    public ActivityPictureListBinding getViewBinding() {
        return ActivityPictureListBinding.inflate(getLayoutInflater());
    }

    // The import and screen-record albums show fixed titles; any other album shows its name.
    private void showAlbumTitle() {
        if (album.getAlbumId() == 1) {
            getTitleBar().setTitle(R.string.text_import_album);
        } else if (album.getAlbumId() == 3) {
            getTitleBar().setTitle(R.string.text_screen_record_files);
        } else {
            getTitleBar().setTitle(album.getAlbumName());
        }
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        // The intent must carry an AlbumEntity under EXTRA_ALBUM; it is used without a null check.
        album = (AlbumEntity) getIntent().getSerializableExtra("EXTRA_ALBUM");
        showAlbumTitle();

        editAction = new PictureEditToggleAction(this, R.drawable.ic_edit);
        getTitleBar().addAction(editAction);
        // Three columns per row; spanSizeLookup receives the item list later in refreshMediaData.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        spanSizeLookup = new PictureSpanSizeLookup();
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        ((ActivityPictureListBinding) bindView).rvPicture.setLayoutManager(layoutManager);
        itemDecoration = new PictureItemDecoration();
        ((ActivityPictureListBinding) bindView).rvPicture.addItemDecoration(itemDecoration);

        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Cell width is the screen width minus 2×20dp and 2×15dp, split in three; for example
        // 1080px at 3x density gives (1080 − 120 − 90) / 3 = 290px.
        int itemWidth = (outMetrics.widthPixels - DensityUtils.dp2px(20f) * 2 - DensityUtils.dp2px(15f) * 2) / 3;
        adapter = new PictureAdapter(this, itemWidth);
        adapter.listener = new PictureSelectionListener(this);
        ((ActivityPictureListBinding) bindView).rvPicture.setAdapter(adapter);

        // Must come after the adapter, decoration and lookup exist, since refreshMediaData writes
        // into all three.
        refreshMediaData();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home) {
            // In edit mode the home button leaves edit mode instead of closing the screen.
            if (editMode) {
                // 隐藏编辑框
                setEditView(false);
            } else {
                finish();
            }
        } else if (v.getId() == R.id.lay_share) {
            new DownloadConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    // 下载到相册
                    List<String> toast = new ArrayList<>();
                    // Values are read by valueAt, so they come in ascending order of their
                    // position keys.
                    SparseArray<MediaEntity> selectedMedia = adapter.selectedMedia;
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        MediaEntity media = selectedMedia.valueAt(i);
                        // Same choice as on the single-picture screen: the directory copy needs
                        // both device and target SDK at least R, and type 1 goes to pictures,
                        // other types to movies.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R) {
                            if (media.getType() == 1) {
                                MediaFileUtils.copyFileToDirectory(DangdangliPictureListActivity.this, MediaFileUtils.PICTURES_DIR, media.getPath());
                                ToastUtil.showLongToast(DangdangliPictureListActivity.this, getString(R.string.custom_toast_picture_save_gallery));
                            } else {
                                MediaFileUtils.copyFileToDirectory(DangdangliPictureListActivity.this, MediaFileUtils.MOVIES_DIR, media.getPath());
                                ToastUtil.showLongToast(DangdangliPictureListActivity.this, getString(R.string.custom_toast_picture_save_gallery));
                            }
                        } else {
                            MediaFileUtils.copyToPictures(DangdangliPictureListActivity.this, media.getPath());
                            ToastUtil.showLongToast(DangdangliPictureListActivity.this, getString(R.string.custom_toast_picture_save_gallery));
                        }
                        if (i == selectedMedia.size() - 1) {
                            ToastUtil.showLongToast(DangdangliPictureListActivity.this, getString(R.string.custom_toast_picture_save_gallery));
                        }
                        toast.add(media.getPath());
                    }
                }
            }).show();
        } else if (v.getId() == R.id.lay_all_select) {
            // 全选或者取消全选
            if (adapter.selectedMedia.size() == adapter.selectionLimit) {
                adapter.selectedMedia.clear();
            } else {
                for (int i = 0; i < adapter.items.size(); i++) {
                    MediaItem item = adapter.items.get(i);
                    if (item.getMedia() != null) {
                        adapter.selectedMedia.put(i, item.getMedia());
                    }
                }
            }
            // The listener gets the new count and the all-selected flag before the whole grid is
            // redrawn.
            PictureAdapter.PictureSelectListener listener = adapter.listener;
            if (listener != null) {
                int selectedCount = adapter.selectedMedia.size();
                boolean allSelected = adapter.selectedMedia.size() == adapter.selectionLimit;
                ((PictureSelectionListener) listener).updateSelection(selectedCount, allSelected);
            }
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.lay_delete) {
            // 删除当前选中的文件
            new DeleteConfirmDialog(this, new ResultCallback<Void>() {
                @Override
                public void onResult(Void result) {
                    // 删除文件
                    ArrayList<MediaEntity> medias = new ArrayList<>();
                    SparseArray<MediaEntity> selectedMedia = adapter.selectedMedia;
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        medias.add(selectedMedia.valueAt(i));
                    }
                    // Rows are removed in one batch before the files. The posted event comes back
                    // to this activity's onEvent, which reloads the grid and, in select mode,
                    // clears the selection and reports zero.
                    DBManager.getInstance().deleteMedia(medias);
                    for (MediaEntity entity : medias) {
                        File file = new File(entity.getPath());
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    getTitleBar().setTitle(R.string.text_select);
                    EventBus.getDefault().post(new CommonEvent("EVENT_MEDIA_DELETE"));
                }
            }).show();
        } else if (v.getId() == R.id.lay_more) {
            // 更多
            ActionPopupWindow popupWindow = new ActionPopupWindow(this);
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int[] location = new int[2];
            ((ActivityPictureListBinding) bindView).layMore.getLocationOnScreen(location);
            // Same placement as the single-picture screen: 178dp from the right edge, with the top
            // 116dp above the button.
            int x = outMetrics.widthPixels - DensityUtils.dp2px(178f);
            int y = outMetrics.heightPixels - (outMetrics.heightPixels - location[1]) - DensityUtils.dp2px(116f);
            popupWindow.showAtLocation(((ActivityPictureListBinding) bindView).layMore, Gravity.NO_GRAVITY, x, y);
            popupWindow.confirmListener = new ClickDispatcher2(this, DEFAULT_MODE);
        }
    }

    public final void refreshMediaData() {
        // 更新数据
        List<MediaEntity> allMedia;
        // Album 1 lists all media, album 3 lists media of type 1, and any other id lists that
        // album's own media.
        if (album.getAlbumId() == 1) {
            allMedia = DBManager.getInstance().getAllMediaFile();
        } else if (album.getAlbumId() == 3) {
            allMedia = DBManager.getInstance().getMediaByType(1);
        } else {
            allMedia = DBManager.getInstance().getMediaByAlbumId(album.getAlbumId());
        }
        // 从新组合数据，添加日期
        mediaItems = new ArrayList<>();
        // Grouping assumes allMedia is ordered newest first. A header is added for the first entry
        // and whenever an entry is older than the current day start. A later entry from the same
        // day stays in the group because time holds that day's midnight.
        long time = 0;
        int index = 0;
        for (MediaEntity media : allMedia) {
            if (time == 0 || media.getTimestamp() < time) {
                time = media.getTimestamp();
                // 格林威治时间需要特别处理
                time = time - (time + TimeZone.getDefault().getOffset(time)) % (24 * 60 * 60 * 1000L);
                mediaItems.add(new MediaItem(null, time, 0));
                // Restarting at 0 makes each media entry's index its position inside its own day
                // group.
                index = 0;
            }
            mediaItems.add(new MediaItem(media, 0L, index++));
        }

        // With nothing to list, select-all is disabled and dimmed; otherwise it is enabled again.
        if (mediaItems.isEmpty()) {
            ((ActivityPictureListBinding) bindView).layAllSelect.setEnabled(false);
            ((ActivityPictureListBinding) bindView).layAllSelect.setAlpha(0.5f);
        } else {
            ((ActivityPictureListBinding) bindView).layAllSelect.setEnabled(true);
            ((ActivityPictureListBinding) bindView).layAllSelect.setAlpha(1f);
        }

        itemDecoration.items = mediaItems;
        spanSizeLookup.items = mediaItems;
        // mediaCount counts media only, not headers, matching the entries that select-all puts
        // into selectedMedia.
        int size = allMedia.size();
        adapter.items.clear();
        if (mediaItems != null) {
            adapter.items.addAll(mediaItems);
        }
        // Reloading shifts positions, so a selection keyed by position is dropped and the listener
        // is told nothing is selected.
        if (adapter.selectMode) {
            adapter.selectedMedia.clear();
            PictureAdapter.PictureSelectListener listener = adapter.listener;
            if (listener != null) {
                ((PictureSelectionListener) listener).updateSelection(0, false);
            }
        }
        adapter.selectionLimit = size;
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent commonEvent) {
        // This includes this screen's own EVENT_MEDIA_DELETE, so a delete here reloads the grid
        // too.
        switch (commonEvent.getMessage()) {
            case "EVENT_COPY_MEDIA":
            case "EVENT_MOVE_MEDIA":
            case "EVENT_MEDIA_DELETE":
                refreshMediaData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public final void setEditView(boolean isEdit) {
        editMode = isEdit;
        // Entering edit mode dims share, delete and more, and dims select-all only when the
        // adapter has no items. It then shows the edit bar and swaps the title bar to a close icon
        // and the select title.
        if (editMode) {
            ((ActivityPictureListBinding) bindView).layShare.setEnabled(false);
            ((ActivityPictureListBinding) bindView).layShare.setAlpha(0.5f);

            ((ActivityPictureListBinding) bindView).layDelete.setEnabled(false);
            ((ActivityPictureListBinding) bindView).layDelete.setAlpha(0.5f);

            ((ActivityPictureListBinding) bindView).layMore.setEnabled(false);
            ((ActivityPictureListBinding) bindView).layMore.setAlpha(0.5f);

            if (adapter.getItemCount() == 0) {
                ((ActivityPictureListBinding) bindView).layAllSelect.setEnabled(false);
                ((ActivityPictureListBinding) bindView).layAllSelect.setAlpha(0.5f);
            }
            ((ActivityPictureListBinding) bindView).layAllSelect.setSelected(false);
            ((ActivityPictureListBinding) bindView).layEdit.setVisibility(View.VISIBLE);
            getTitleBar().setLeftImageResource(R.drawable.close);
            getTitleBar().removeAction(editAction);
            getTitleBar().setTitle(R.string.text_select);
        } else {
            ((ActivityPictureListBinding) bindView).layEdit.setVisibility(View.GONE);
            getTitleBar().setLeftImageResource(R.drawable.back);
            getTitleBar().addAction(editAction);
            showAlbumTitle();
        }
        // Leaving edit mode clears the selection, so the next edit starts empty; the redraw
        // applies the new select mode to every cell.
        adapter.selectMode = isEdit;
        if (!isEdit) {
            adapter.selectedMedia.clear();
        }
        adapter.notifyDataSetChanged();
    }
}
