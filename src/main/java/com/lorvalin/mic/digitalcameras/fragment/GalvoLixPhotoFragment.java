/*
 * Shows the camera's photo list in a five-column grid, with a select mode for picking, downloading
 * or deleting photos. onActivityCreated wires the toolbar buttons and subscribes to the
 * "galvolix_piclist" bus channel. It then loads the list from M2FileManager and builds the
 * adapter from the same list the span lookup reads, so both index the same items. toggleSelectMode
 * is the only place that flips selectMode, and it keeps the toolbar, the adapter and observers of
 * "galvolix_album" in step.
 */
package com.lorvalin.mic.digitalcameras.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import album.PhotoItemListener;
import app.galvolix.listener.PhotoActionClickListener;
import app.event.LiveEventBus;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.adapter.PictureItemDecoration;
import com.lorvalin.mic.digitalcameras.adapter.PictureSpanSizeLookup;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.util.M2FileManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GalvoLixPhotoFragment extends AppFragment<FragmentGalvolixAlbumBinding> {
    /**
     * Shared by reference with spanSizeLookup and photoAdapter; assigning a new list to this field
     * afterwards would leave both still holding the old one.
     */
    public List<M2VideoBean.LIST.ALLFile> photoFiles = new ArrayList<>();
    public DigtalCameraPhotoAdapter photoAdapter;
    public PictureSpanSizeLookup spanSizeLookup;
    public PictureItemDecoration itemDecoration;
    public boolean selectMode = false;
    public static final int DEFAULT_VALUE = 0;
    public int count = DEFAULT_VALUE;

    /**
     * Toggles the select mode for the fragment.
     */
    public final void toggleSelectMode() {
        selectMode = !selectMode;
        getBinding().layoutSetting.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        getBinding().tvSelect.setText(selectMode ? requireActivity().getString(R.string.cancel) : requireActivity().getString(R.string.video_edit));
        getBinding().tvSelectAll.setVisibility(selectMode ?View.VISIBLE:View.GONE);
        // Select-all restarts unchecked on every toggle, whichever way the mode goes.
        getBinding().tvSelectAll.setSelected(false);
        // Announces the new mode on "galvolix_album" so anything observing that channel can
        // follow it.
        LiveEventBus.get("galvolix_album").setValue(new CommonEvent("galvolix_gone", selectMode));
        if (photoAdapter != null) {
            photoAdapter.selectMode = selectMode;
            // Only leaving select mode drops the picks, so entering it again starts with nothing
            // selected.
            if (!selectMode) photoAdapter.selectedItems.clear();
            photoAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getBinding().tvSelect.setOnClickListener( v -> toggleSelectMode());

        // Select-all toggles the adapter's selection; download and delete ask first and then
        // hand the selection to the download screen or send the camera's delete command.
        getBinding().tvSelectAll.setOnClickListener(new PhotoActionClickListener(this, 1));
        getBinding().ivDownload.setOnClickListener(new PhotoActionClickListener(this, 2));
        getBinding().ivDel.setOnClickListener(new PhotoActionClickListener(this, 3));

        LiveEventBus.get("galvolix_piclist")
                .observe(getViewLifecycleOwner(), event -> {
                    CommonEvent commonEvent = (CommonEvent) event;
                    if (Objects.equals(commonEvent.getMessage(), "galvolix_pic_delete2")) {
                        // The removal is applied 500 ms later on the grid's message queue, then
                        // the adapter's pending-delete set is cleared.
                        getBinding().rv.postDelayed(() -> {
                            photoFiles.remove(commonEvent.getValue());
                            photoAdapter.totalCount = photoFiles.size();
                            photoAdapter.notifyDataSetChanged();
                        }, 500);
                    } else if (Objects.equals(commonEvent.getMessage(), "DOWMLOAD_SUC_ALL")) {
                        // Forcing true first means the toggle always ends with select mode off,
                        // whatever the state was when all downloads finished.
                        selectMode = true;
                        toggleSelectMode();
                    }
                });
        try {
            photoFiles = M2FileManager.Companion.getInstance().getPicFileData(); // 执行可能抛出异常的操作
            com.blankj.utilcode.util.LogUtils.d("DT1 获取到的图片列表", photoFiles.size());
        } catch (Exception e) {
            photoFiles = new ArrayList<>();
            e.printStackTrace();
        }
        // Five spans per row; spanSizeLookup decides how many of them each item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 5); // 设置每行显示5列

        spanSizeLookup = new PictureSpanSizeLookup();
        spanSizeLookup.files = photoFiles;
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        getBinding().rv.setLayoutManager(gridLayoutManager);
        itemDecoration = new PictureItemDecoration();
        getBinding().rv.addItemDecoration(itemDecoration);

        // Mode 1 marks the camera-side adapter; the local photo fragment passes 2.
        photoAdapter = new DigtalCameraPhotoAdapter(photoFiles, 1, photoFiles.size());
        photoAdapter.totalCount = photoFiles.size();

        photoAdapter.itemSelectListener = new PhotoItemListener(this);

        getBinding().rv.setAdapter(photoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (photoAdapter != null) {
            // Redraws every cell whenever the fragment returns to the foreground.
            photoAdapter.notifyDataSetChanged();
        }
    }
}
