/*
 * Shows the stored videos as a two-column grid grouped under day headers, and lets the user enter
 * a select mode to export, delete or act on chosen items. refreshMediaData reads type-2 entries
 * from DBManager and builds one flat row list in which each day starts with a header row. It hands
 * that list to the adapter, the item decoration and the span lookup, so all three index the same
 * rows. The selection lives in the adapter's selectedMedia, keyed by row position, and the bottom
 * bar buttons act on it. CommonEvent messages arrive on the main thread and rebuild the list
 * whenever media is copied, moved or deleted, including deletes made from this screen.
 */
package com.lorvalin.mic.album.activity;


import org.greenrobot.eventbus.EventBus;
import app.ui.ActionPopupWindow;

import app.callback.DeleteConfirmDialog;
import app.callback.DownloadConfirmDialog;
import app.callback.ResultCallback;

import app.click.ClickDispatcher3;
import app.click.VideoEditToggleAction;
import app.click.VideoSelectionListener;

import app.media.MediaFileUtils;
import media.PlaybackListener;
import app.media.ToastUtil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.media.DensityUtils;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.adapter.VideoAdapter;
import com.lorvalin.mic.album.adapter.VideoItemDecoration;
import com.lorvalin.mic.album.adapter.VideoSpanSizeLookup;
import com.lorvalin.mic.album.bean.MediaItem;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityVideoListBinding;
import com.lorvalin.mic.R;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表
 */
public class DangdangliVideoListActivity extends BaseActivity<ActivityVideoListBinding> {

    /**
     * Flat row list that refreshMediaData rebuilds: a header row (null media, day start) followed
     * by that day's media rows. It is also assigned to the decoration and the span lookup, so each
     * rebuild must reassign it there too.
     */
    public List<MediaItem> mediaItems;//列表item数据

    public VideoAdapter adapter; // 视频列表 adapter
    public VideoItemDecoration itemDecoration; // 视频列表 ItemDecoration
    public VideoSpanSizeLookup spanSizeLookup; // 视频列表 SpanSizeLookup

    public TitleBar.ImageAction editAction;
    /**
     * True while the bottom edit bar is shown; while it is set, the home button leaves edit mode
     * instead of closing the screen.
     */
    public boolean editMode = false;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public ActivityVideoListBinding getViewBinding() {
        return ActivityVideoListBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters here: the span lookup, the item decoration and the adapter must exist before
     * refreshMediaData runs, because it writes the new row list into all three.
     */
    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.video);
        editAction = new VideoEditToggleAction(this, R.mipmap.ic_edit_album);
        getTitleBar().addAction(editAction);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        spanSizeLookup = new VideoSpanSizeLookup();
        //设置   Span 的查询规则方法
        mLayoutManager.setSpanSizeLookup(spanSizeLookup);
        ((ActivityVideoListBinding) bindView).rvVideo.setLayoutManager(mLayoutManager);
        itemDecoration = new VideoItemDecoration();
        ((ActivityVideoListBinding) bindView).rvVideo.addItemDecoration(itemDecoration);
        //设置 RecyclerView 单元格尺寸
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Each cell is half of the screen width left after 20dp margins on both sides and a 15dp
        // gap between the columns. For example, if dp2px(20) returns 60 and dp2px(15) returns 45
        // on a 1080px screen, the width is (1080 - 120 - 45) / 2 = 457 px after integer division.
        int cellWidth = (outMetrics.widthPixels - DensityUtils.dp2px(20.0F) * 2 - DensityUtils.dp2px(15.0F)) / 2;
        adapter = new VideoAdapter(this, cellWidth);
        adapter.listener = new VideoSelectionListener(this);
        ((ActivityVideoListBinding) bindView).rvVideo.setAdapter(adapter);
        // The first load runs before the bus registration, so events can only trigger refreshes
        // once the grid and adapter are in place.
        refreshMediaData();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View view) {
        // The home button first leaves edit mode and only closes the screen when not editing.
        if (view.getId() == R.id.home) {
            if (editMode) {
                setEditView(false);
            } else {
                finish();
            }
        } else if (view.getId() == R.id.lay_share) { // 导出
            // The export runs only after the user confirms. It copies every selected entry out to
            // shared media storage, one entry at a time.
            new DownloadConfirmDialog(this, (ResultCallback<Void>) data -> {
                List<MediaEntity> medias = new ArrayList<>();
                boolean failed = false;
                SparseArray<MediaEntity> selectedMedia = adapter.selectedMedia;
                for (int i = 0; i < selectedMedia.size(); i++) {
                    MediaEntity media = selectedMedia.valueAt(i);
                    int curApiVersion = Build.VERSION.SDK_INT;
                    // On Android 11 and later, with a target SDK of 30 or more, entries go through
                    // a FileProvider copy or a MediaStore insert. Otherwise every type goes
                    // through MediaFileUtils.copyToPictures with just the path.
                    if (curApiVersion >= Build.VERSION_CODES.R &&
                            getApplicationInfo().targetSdkVersion >= 30) {
                        // Type 1 entries are exported as images; any other type takes the video
                        // branch.
                        if (media.getType() == 1) {
                            String path = media.getPath();
                            try {
                                ContentResolver contentResolver = getContentResolver();
                                File file = new File(path);
                                file.canWrite();
                                file.canRead();
                                ContentValues contentValues = PlaybackListener.createImageValues(file, System.currentTimeMillis());
                                Uri uri = null;
                                // On Android 14 and later, the file is copied between two
                                // FileProvider URIs into PICTURES_M1_DIR and then media-scanned.
                                // Below that, a new row is inserted into the MediaStore image
                                // collection and writeToUri is given the file and that row's URI.
                                if (curApiVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    File sourceFile = new File(path);
                                    Uri sourceUri = FileProvider.getUriForFile(this, "com.lorvalin.mic.fileprovider", sourceFile);
                                    File destFile = new File(MediaFileUtils.PICTURES_M1_DIR, sourceFile.getName());
                                    // The target directory is created before the copy into the
                                    // destination URI runs.
                                    MediaFileUtils.createDirectory(MediaFileUtils.PICTURES_M1_DIR);
                                    uri = FileProvider.getUriForFile(this, "com.lorvalin.mic.fileprovider", destFile);
                                    PlaybackListener.copyUri(this, sourceUri, uri);
                                    MediaScannerConnection.scanFile(this, new String[]{destFile.getPath()}, null, null);
                                } else {
                                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                    PlaybackListener.writeToUri(this, contentResolver, file, uri);
                                }
                                // The scan broadcast uses whichever URI the chosen branch
                                // produced.
                                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                            } catch (Exception e) {
                                e.printStackTrace();
                                failed = true;
                            }
                        } else {
                            String path = media.getPath();
                            try {
                                ContentResolver contentResolver = getContentResolver();
                                File file = new File(path);
                                ContentValues contentValues = PlaybackListener.createVideoValues(file, System.currentTimeMillis());
                                Uri uri = null;
                                // This is the same version split as the image branch, but it
                                // targets MOVIES_M1_DIR and the MediaStore video collection.
                                if (curApiVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    File sourceFile = new File(path);
                                    Uri sourceUri = FileProvider.getUriForFile(this, "com.lorvalin.mic.fileprovider", sourceFile);
                                    File destFile = new File(MediaFileUtils.MOVIES_M1_DIR, sourceFile.getName());
                                    MediaFileUtils.createDirectory(MediaFileUtils.MOVIES_M1_DIR);
                                    uri = FileProvider.getUriForFile(this, "com.lorvalin.mic.fileprovider", destFile);
                                    PlaybackListener.copyUri(this, sourceUri, uri);
                                    MediaScannerConnection.scanFile(this, new String[]{destFile.getPath()}, null, null);
                                } else {
                                    uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                                    PlaybackListener.writeToUri(this, contentResolver, file, uri);
                                }
                                PlaybackListener.writeToUri(this, contentResolver, file, uri);
                                sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
                            } catch (Exception e) {
                                e.printStackTrace();
                                failed = true;
                            }
                        }
                    } else {
                        MediaFileUtils.copyToPictures(this, media.getPath());
                    }
                    // The toast is shown once, after the last selected entry has been handled,
                    // and only if no entry failed;
                    // with an empty selection the loop never runs and no toast appears.
                    if (i == selectedMedia.size() - 1 && !failed) {
                        //保存成功
                        ToastUtil.showLongToast(this, getString(R.string.savesuc));
                    }
                }

            }).show();
        } else if (view.getId() == R.id.lay_all_select) { // 全选
            // Select-all toggles. If every media entry is already selected, the selection is
            // cleared; otherwise each row that holds media is added under its row index, and
            // header rows (null media) are skipped. For example, rows [header, v1, v2, header, v3]
            // give keys 1, 2 and 4, a size of 3, which matches a mediaCount of 3.
            if (adapter.selectedMedia.size() == adapter.totalCount) {
                adapter.selectedMedia.clear();
            } else {
                for (int i = 0; i < adapter.items.size(); i++) {
                    MediaItem item = adapter.items.get(i);
                    if (item.getMedia() != null) {
                        adapter.selectedMedia.put(i, item.getMedia());
                    }
                }
            }
            // The listener receives the new selected count and whether everything is now selected.
            VideoAdapter.VideoSelectListener listener = adapter.listener;
            if (listener != null) {
                listener.updateSelection(adapter.selectedMedia.size(), adapter.selectedMedia.size() == adapter.totalCount);
            }
            // A full refresh makes every visible cell redraw its checked state.
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.lay_delete) { // 删除
            // After confirmation, the selected entries are removed from the database first and
            // then their files. The posted EVENT_VIDEO_DELETE comes back to onEvent here and
            // rebuilds the list, which also clears the selection in select mode.
            new DeleteConfirmDialog(this, data -> {
                ArrayList<MediaEntity> medias = new ArrayList<>();
                SparseArray<MediaEntity> selectedMedia = adapter.selectedMedia;
                for (int i = 0; i < selectedMedia.size(); i++) {
                    medias.add(selectedMedia.valueAt(i));
                }
                DBManager.getInstance().deleteMedia(medias);
                for (MediaEntity item : medias) {
                    File file = new File(item.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }
                getTitleBar().setTitle(R.string.select_none);
                EventBus.getDefault().post(new CommonEvent("EVENT_VIDEO_DELETE"));
            }).show();
        } else if (view.getId() == R.id.lay_more) { // 更多
            ActionPopupWindow popupWindow = new ActionPopupWindow(this);
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int[] location = new int[2];
            ((ActivityVideoListBinding) bindView).layMore.getLocationOnScreen(location);
            // The popup is placed 178dp in from the right edge and 116dp above the top of the more
            // button, because the y expression reduces to location[1] - dp2px(116). For example,
            // with the button top at 2000 px and dp2px(116) = 348, y is 1652.
            int x = outMetrics.widthPixels - DensityUtils.dp2px(178.0F);
            int y = outMetrics.heightPixels - (outMetrics.heightPixels - location[1]) - DensityUtils.dp2px(116.0F);
            popupWindow.showAtLocation(((ActivityVideoListBinding) bindView).layMore, Gravity.NO_GRAVITY, x, y);
            // The confirm listener is attached after the popup is shown and receives this activity
            // and DEFAULT_INDEX.
            popupWindow.confirmListener = new ClickDispatcher3(this, DEFAULT_INDEX);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the bus from keeping a reference to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Copy, move and delete all change which type-2 entries exist, so each of them rebuilds
        // the grid; other messages are ignored.
        switch (event.getMessage()) {
            case "EVENT_COPY_MEDIA":
            case "EVENT_VIDEO_DELETE":
            case "EVENT_MOVE_MEDIA":
                refreshMediaData();
                break;
        }
    }

    /**
     * Groups the entries by local calendar day and relies on the database returning them newest
     * first. A new header is added whenever an entry is older than the current day start. index
     * restarts at 0 after each header and counts the entries within that day.
     */
    public final void refreshMediaData() {
        List<MediaEntity> medias = DBManager.getInstance().getMediaByType(2);//拿到的都是从近到到的数据
        mediaItems = new ArrayList<>();
        long lastDay = 0L;
        int index = 0;
        for (MediaEntity item : medias) {
            // lastDay is 0 only before the first entry. Because the order is newest first, any
            // entry earlier than lastDay belongs to an earlier day.
            if (lastDay == 0L || item.getTimestamp() < lastDay) {
                lastDay = item.getTimestamp();
                // Rounds the timestamp down to local midnight: after the zone's offset at that
                // instant is added, the remainder modulo 86,400,000 ms is the time since local midnight. For
                // example, at UTC+8 (offset 28,800,000) a timestamp of 100,000,000 gives
                // 128,800,000 % 86,400,000 = 42,400,000, so the day start is 57,600,000.
                lastDay = lastDay - (lastDay + TimeZone.getDefault().getOffset(lastDay)) % 86400000L;
                index = 0;
                mediaItems.add(new MediaItem(null, lastDay, index));
            }
            // Media rows carry 0 as the timestamp argument and their position within the day.
            mediaItems.add(new MediaItem(item, 0, index));
            index++;
        }
        if (mediaItems.isEmpty()) {
            ((ActivityVideoListBinding) bindView).layAllSelect.setEnabled(false);
            ((ActivityVideoListBinding) bindView).layAllSelect.setAlpha(0.5f);
        } else {
            ((ActivityVideoListBinding) bindView).layAllSelect.setEnabled(true);
            ((ActivityVideoListBinding) bindView).layAllSelect.setAlpha(1f);
        }
        //更改数据
        itemDecoration.items = mediaItems;
        spanSizeLookup.items = mediaItems;
        // mediaCount counts only the media entries, not the headers; select-all compares the
        // selection size against it.
        int mediaCount = medias.size();
        adapter.items.clear();
        if (mediaItems != null) {
            adapter.items.addAll(mediaItems);
        }
        // In select mode the old selection is dropped because its keys are row positions from the
        // previous list. The listener is then told that nothing is selected.
        if (adapter.selectMode) {
            adapter.selectedMedia.clear();
            VideoAdapter.VideoSelectListener listener = adapter.listener;
            if (listener != null) {
                listener.updateSelection(0, false);
            }
        }
        adapter.totalCount = mediaCount;
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置编辑模式UI
     */
    public final void setEditView(boolean edit) {
        // Entering edit mode disables and dims share, delete and more before anything is selected.
        // Leaving it clears the adapter's selection.
        editMode = edit;
        if (edit) {
            ((ActivityVideoListBinding) bindView).layShare.setEnabled(false);
            ((ActivityVideoListBinding) bindView).layShare.setAlpha(0.5f);
            ((ActivityVideoListBinding) bindView).layDelete.setEnabled(false);
            ((ActivityVideoListBinding) bindView).layDelete.setAlpha(0.5f);
            ((ActivityVideoListBinding) bindView).layMore.setEnabled(false);
            ((ActivityVideoListBinding) bindView).layMore.setAlpha(0.5f);
            // Select-all is dimmed here only when the adapter has no rows at all.
            if (adapter.getItemCount() == 0) {
                ((ActivityVideoListBinding) bindView).layAllSelect.setEnabled(false);
                ((ActivityVideoListBinding) bindView).layAllSelect.setAlpha(0.5f);
            }
            ((ActivityVideoListBinding) bindView).layAllSelect.setSelected(false);
            ((ActivityVideoListBinding) bindView).layEdit.setVisibility(View.VISIBLE);
            getTitleBar().setLeftImageResource(R.mipmap.ic_exit_edit);
            // The edit toggle is taken off the title bar while editing and put back on exit.
            getTitleBar().removeAction(editAction);
            getTitleBar().setTitle(R.string.select_none);
        } else {
            ((ActivityVideoListBinding) bindView).layEdit.setVisibility(View.GONE);
            getTitleBar().setLeftImageResource(R.mipmap.ic_back_notes);
            getTitleBar().addAction(editAction);
            getTitleBar().setTitle(R.string.video);
        }
        // The adapter reads selectMode, and refreshMediaData also checks it before it clears the
        // selection.
        adapter.selectMode = edit;
        if (!edit) {
            adapter.selectedMedia.clear();
        }
        adapter.notifyDataSetChanged();
    }

}
