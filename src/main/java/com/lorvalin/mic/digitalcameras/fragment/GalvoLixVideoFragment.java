/*
 * Video counterpart of the camera photo grid, built on BaseFragmentChild, where all setup happens
 * in the lazyLoad override and bindView is cast to the album binding on every access. lazyLoad
 * wires the toolbar and loads the videos from M2FileManager, falling back to an empty list. It
 * builds the five-column grid so that spanSizeLookup and the adapter share one list, and only then
 * subscribes to "galvolix_video_list" through a CommonEventHandler. toggleSelectMode keeps
 * the toolbar, the adapter and the "galvolix_album" channel in step with selectMode.
 */
package com.lorvalin.mic.digitalcameras.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import album.AdapterClickListener;
import album.CommonEventHandler;
import app.galvolix.listener.VideoActionClickListener;
import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.adapter.PictureItemDecoration;
import com.lorvalin.mic.digitalcameras.adapter.PictureSpanSizeLookup;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import java.util.ArrayList;
import java.util.List;

public final class GalvoLixVideoFragment extends BaseFragmentChild {
    /**
     * The same list object is handed to spanSizeLookup and videoAdapter, so reassigning this field
     * later would not reach them.
     */
    public List<M2VideoBean.LIST.ALLFile> videoFiles = new ArrayList<>();
    public DigtalCameraVideoAdapter videoAdapter;
    public PictureSpanSizeLookup spanSizeLookup;
    public boolean selectMode = false;
    public static final int DEFAULT_VALUE = 0;
    public int count = DEFAULT_VALUE;
    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflated without attaching to the container; lazyLoad casts bindView back to this
        // binding type, so the two must stay the same type.
        FragmentGalvolixAlbumBinding inflate = FragmentGalvolixAlbumBinding.inflate(inflater, container, false);
        return inflate;
    }
    @Override
    public void lazyLoad() {
        ((FragmentGalvolixAlbumBinding) binding).tvSelect.setOnClickListener(v -> toggleSelectMode());
        // Select-all toggles the adapter's selection; download and delete ask first and then
        // hand the selection to the download screen or send the camera's delete command.
        ((FragmentGalvolixAlbumBinding) binding).tvSelectAll.setOnClickListener(new VideoActionClickListener(this, 1));
        ((FragmentGalvolixAlbumBinding) binding).ivDownload.setOnClickListener(new VideoActionClickListener(this, 2));
        ((FragmentGalvolixAlbumBinding) binding).ivDel.setOnClickListener(new VideoActionClickListener(this, 3));

        try {
            videoFiles = M2FileManager.Companion.getInstance().getVideoFileData(); // 执行可能抛出异常的操作
            com.blankj.utilcode.util.LogUtils.d("DT1 获取到的视频列表", videoFiles.size());
        } catch (Exception e) {
            // Any failure while reading the video list leaves an empty list, so the grid and
            // adapter are still built, with zero items.
            videoFiles = new ArrayList<>();
            e.printStackTrace();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 5);
        spanSizeLookup = new PictureSpanSizeLookup();
        // Span sizes are looked up in this same list, so positions in the lookup and in the
        // adapter always refer to the same item.
        spanSizeLookup.files = videoFiles;
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        ((FragmentGalvolixAlbumBinding) binding).rv.setLayoutManager(gridLayoutManager);

        PictureItemDecoration itemDecoration = new PictureItemDecoration();
        ((FragmentGalvolixAlbumBinding) binding).rv.addItemDecoration(itemDecoration);
        ((FragmentGalvolixAlbumBinding) binding).rv.setLayoutManager(gridLayoutManager);

        // Unlike the photo adapter, this constructor takes no count; totalCount is set separately
        // on the next line.
        videoAdapter = new DigtalCameraVideoAdapter(videoFiles, 1);
        videoAdapter.totalCount = videoFiles.size();
        videoAdapter.itemSelectListener = new AdapterClickListener(this);
        ((FragmentGalvolixAlbumBinding) binding).rv.setAdapter(videoAdapter);

        CommonEventHandler eventHandler = new CommonEventHandler(this);
        // Subscribed last, after videoAdapter is assigned; the observer is tied to this fragment's
        // lifecycle, not the activity's, as lazyLoad runs once per create.
        LiveEventBus.get("galvolix_video_list")
                .observe(this, event -> eventHandler.invoke((CommonEvent) event));
    }

    public final void toggleSelectMode() {
        // Every toolbar view below follows the new value, so this method must stay the only writer
        // of selectMode.
        selectMode = !selectMode;
        ((FragmentGalvolixAlbumBinding) binding).layoutSetting.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        ((FragmentGalvolixAlbumBinding) binding).tvSelect.setText(selectMode ? requireActivity().getString(R.string.cancel) : requireActivity().getString(R.string.video_edit));
        ((FragmentGalvolixAlbumBinding) binding).tvSelectAll.setVisibility(selectMode ?View.VISIBLE:View.GONE);
        ((FragmentGalvolixAlbumBinding) binding).tvSelectAll.setSelected(false);
        // Broadcasts the mode on the same channel and message the photo fragments use, so
        // observers cannot tell which grid changed.
        LiveEventBus.get("galvolix_album").setValue(new CommonEvent("galvolix_gone", selectMode));
        if (videoAdapter != null) {
            videoAdapter.selectMode = selectMode;
            // Picks are dropped only on leaving select mode; entering it keeps the current set.
            if (!selectMode) videoAdapter.selectedItems.clear();
            videoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Adds nothing beyond the base class behaviour.
        super.setUserVisibleHint(isVisibleToUser);
    }
    @Override
    public void onResume() {
        super.onResume();
        // videoAdapter stays null until lazyLoad has run, so a resume that comes first skips the
        // redraw.
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
    }
}
