/*
 * Album grid screen that lists every album from DBManager in a two-column RecyclerView and
 * switches between browsing and an edit mode for renaming, deleting and downloading selected
 * albums. editMode is the shared flag: click handlers set it, then switchEditMode re-renders the
 * title bar, the bottom edit bar and the adapter's select mode from it. refreshAlbums reloads the
 * list on each resume and clears selections left in select mode. Deleting removes album rows,
 * their media rows and media files, then posts a delayed task. Downloading runs AlbumLoader on an
 * IO thread and delivers to AlbumCompletionObserver on the main thread.
 */
package com.lorvalin.mic.album.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.ScreenTaskRunnable;

import com.lorvalin.baselibrary.dialog.BaseBottomSheetDialog;
import app.media.DensityUtils;
import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.album.adapter.AlbumAdapter;
import com.lorvalin.mic.album.adapter.AlbumItemDecoration;
import com.lorvalin.mic.album.adapter.AlbumSpanSizeLookup;
import com.lorvalin.mic.album.dialog.AlbumDialog;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.MediaEntity;
import com.lorvalin.mic.databinding.ActivityAlbumBinding;
import com.lorvalin.mic.databinding.DialogAlbumBinding;
import com.lorvalin.mic.R;

import java.io.File;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import app.click.MultiClickListener;
import app.click.AlbumAddAction;
import app.click.EditToggleAction;
import app.click.AlbumSelectionListener;
import app.click.AlbumLoader;
import app.click.AlbumCompletionObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class DangdangliAlbumActivity extends BaseActivity<ActivityAlbumBinding> implements CustomAdapt {

    /**
     * Callers set this before calling switchEditMode, which reads it but never changes it.
     */
    public boolean editMode = false;
    /**
     * Built once in initAllMembersData and reused by switchEditMode, which removes both in edit
     * mode and adds them back afterward in the original order.
     */
    public TitleBar.ImageAction primaryAction, secondaryAction;
    public AlbumAdapter albumAdapter;

    @Override
    public ActivityAlbumBinding getViewBinding() {
        return ActivityAlbumBinding.inflate(getLayoutInflater());
    }

    public final void switchEditMode() {
        // Each time edit mode is entered, rename, delete and download start disabled and dimmed to
        // 0.5 alpha, and the title shows the no-selection string.
        if (editMode) {
            ((ActivityAlbumBinding) bindView).layRename.setEnabled(false);
            ((ActivityAlbumBinding) bindView).layRename.setAlpha(0.5f);
            ((ActivityAlbumBinding) bindView).layDelete.setEnabled(false);
            ((ActivityAlbumBinding) bindView).layDelete.setAlpha(0.5f);
            ((ActivityAlbumBinding) bindView).layDownload.setEnabled(false);
            ((ActivityAlbumBinding) bindView).layDownload.setAlpha(0.5f);
            ((ActivityAlbumBinding) bindView).layEdit.setVisibility(View.VISIBLE);
            getTitleBar().setLeftImageResource(R.mipmap.ic_exit_edit);
            getTitleBar().removeAction(secondaryAction);
            getTitleBar().removeAction(primaryAction);
            getTitleBar().setTitle(R.string.select_none);
        } else {
            ((ActivityAlbumBinding) bindView).layEdit.setVisibility(View.GONE);
            getTitleBar().setLeftImageResource(R.mipmap.ic_back_notes);
            getTitleBar().addAction(primaryAction);
            getTitleBar().addAction(secondaryAction);
            getTitleBar().setTitle("");
        }
        AlbumAdapter albumAdapter = this.albumAdapter;
        albumAdapter.inSelectMode = editMode;
        // Selections live only while in select mode; leaving it clears them, so re-entering starts
        // with nothing selected.
        if (!editMode) {
            albumAdapter.selectedAlbums.clear();
        }
        albumAdapter.notifyDataSetChanged();
    }

    /**
     * Neither back nor an outside touch can dismiss the dialog, so it closes only through its own
     * click handling, wired to MultiClickListener.
     */
    public final void showAlbumDialog(AlbumEntity album) {
        BaseBottomSheetDialog<DialogAlbumBinding> dialog = new AlbumDialog(album);
        dialog.setCanceledOnBack(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnClickListener(new MultiClickListener(this, 0));
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        primaryAction = new AlbumAddAction(this, R.mipmap.ic_add_album);
        secondaryAction = new EditToggleAction(this, R.mipmap.ic_edit_album);
        getTitleBar().addAction(primaryAction);
        getTitleBar().addAction(secondaryAction);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Two columns share the screen width minus 20dp padding per side and a 15dp gap; for
        // example, 1080px at 3x density gives (1080 - 120 - 45) / 2 = 457px per item.
        int itemWidth = (dm.widthPixels - 2 * DensityUtils.dp2px(20) - DensityUtils.dp2px(15)) / 2;
        albumAdapter = new AlbumAdapter(itemWidth);
        albumAdapter.listener = new AlbumSelectionListener(this);
        GridLayoutManager g = new GridLayoutManager(this, 2);
        g.setSpanSizeLookup(new AlbumSpanSizeLookup());
        ((ActivityAlbumBinding) bindView).rvAlbum.setLayoutManager(g);
        ((ActivityAlbumBinding) bindView).rvAlbum.addItemDecoration(new AlbumItemDecoration());
        ((ActivityAlbumBinding) bindView).rvAlbum.setAdapter(albumAdapter);
    }

    @Override
    public void onClick(View view) {
        // In edit mode the home button leaves edit mode instead of closing the screen.
        if (view.getId() == R.id.home) {
            if (editMode) {
                editMode = false;
                switchEditMode();
            } else {
                finish();
            }
            return;
        }
        if (view.getId() == R.id.layRename) {
            // Rename acts on the entry at index 0 of selectedAlbums, even when more than one is
            // selected.
            showAlbumDialog(albumAdapter.selectedAlbums.valueAt(0));
        } else if (view.getId() == R.id.layDelete) {

            // The selection is captured before the album rows are deleted so that the loop can
            // still look up each album's media.
            List<AlbumEntity> selectedAlbums = albumAdapter.getSelectedAlbums();


            DBManager.getInstance().deleteAlbum(albumAdapter.getSelectedAlbums());

            for (AlbumEntity ae : selectedAlbums) {

                // Media rows are read before deleteMediaByAlbumId removes them, because the file
                // paths come from this list; files already missing on disk are skipped.
                List<MediaEntity> mediaList = DBManager.getInstance().getMediaByAlbumId(ae.getAlbumId());

                DBManager.getInstance().deleteMediaByAlbumId(ae.getAlbumId());

                for (MediaEntity mediaEntity : mediaList) {
                    File file = new File(mediaEntity.getPath());
                    if (file.exists()) {
                        file.delete();
                    }
                }

            }


            ((ActivityAlbumBinding) bindView).layDelete.postDelayed(
                    new ScreenTaskRunnable(this, 1),
                    50L);
        } else if (view.getId() == R.id.layDownload) {
            // The loader runs on the IO scheduler, and its result is observed on the main thread
            // so that AlbumCompletionObserver can update views.
            final AlbumLoader MediaLoader = new AlbumLoader(this);
            Observable.create(MediaLoader)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AlbumCompletionObserver(this));
        }
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Replaces the adapter's list with every album from DBManager; a null result leaves the grid
     * empty.
     */
    public final void refreshAlbums() {
        List<AlbumEntity> albums = DBManager.getInstance().getAllAlbum();
        AlbumAdapter albumAdapter = this.albumAdapter;
        albumAdapter.albums.clear();
        if (albums != null) {
            albumAdapter.albums.addAll(albums);
        }
        // A reload in select mode drops all selections, because the rows may have changed, and
        // passes 0 and false to the listener so the edit buttons match the empty selection.
        if (albumAdapter.inSelectMode) {
            albumAdapter.selectedAlbums.clear();
            AlbumAdapter.AlbumSelectListener selectListener = albumAdapter.listener;
            if (selectListener != null) {
                ((AlbumSelectionListener) selectListener).updateSelectionButtons(0, false);
            }
        }
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up album changes made while this screen was paused.
        refreshAlbums();
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
