/*
 * Lists photos in a five-column grid with the same select mode as the camera screens, but the
 * download button is hidden and deletion finishes in onActivityResult. onActivityCreated submits
 * saveTask to TaskEngine and submits it again whenever "galvolix_pic_local_save" arrives on
 * "galvolix_device_piclist_local". The delete button is given an ActionClickListener. When a
 * request with code 0 returns OK, each entry in urisToDelete is looked up in MediaStore by display
 * name and deleted. Each outcome goes to a GpCamResultDispatcher, and a FragmentRefreshTask runs
 * 500 ms after the loop.
 */
package com.lorvalin.mic.digitalcameras.local;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.a_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback3.GalvoLixClickListener;
import app.event.LiveEventBus;
import app.galvolix.listeners.FragmentRefreshTask;
import app.galvolix.listeners.PhotoItemListener;
import app.galvolix.listeners.TaskRunnable;
import app.ui.ActionClickListener;
import app.media.ToastUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppFragment;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraPhotoAdapter;
import com.lorvalin.mic.digitalcameras.adapter.PictureItemDecoration;
import com.lorvalin.mic.digitalcameras.adapter.PictureSpanSizeLookup;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.m2.util.TaskEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class GalvoLixPhotoLocalFragment extends AppFragment<FragmentGalvolixAlbumBinding> {
    /**
     * The adapter and spanSizeLookup are built from this list object, so its contents are read
     * through those references rather than through this field.
     */
    public List<M2VideoBean.LIST.ALLFile> photoFiles = new ArrayList<>();
    public DigtalCameraPhotoAdapter photoAdapter;
    public PictureSpanSizeLookup spanSizeLookup;
    public PictureItemDecoration itemDecoration;
    public boolean selectMode = false;
    public static final int DEFAULT_VALUE = 0;
    /**
     * A single Runnable instance, reused for every submission to TaskEngine.
     */
    public final Runnable saveTask = new a_2(this, 2);
    public ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Read by onActivityResult, which looks up each entry in MediaStore by display name and
     * deletes it.
     */
    public List<M2VideoBean.LIST.ALLFile> urisToDelete = new ArrayList<>();
    public final void toggleSelectMode() {
        selectMode = !selectMode;
        getBinding().layoutSetting.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        getBinding().tvSelect.setText(selectMode ? requireActivity().getString(R.string.cancel) : requireActivity().getString(R.string.video_edit));
        getBinding().tvSelectAll.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        getBinding().tvSelectAll.setSelected(false);
        // Uses the same channel and message as the camera fragments, so observers see one shared
        // select-mode signal.
        LiveEventBus.get("galvolix_album").setValue(new CommonEvent("galvolix_gone", selectMode));
        if (photoAdapter != null) {
            photoAdapter.selectMode = selectMode;
            // Only leaving select mode clears the picks; entering it keeps whatever the adapter
            // already holds.
            if (!selectMode) photoAdapter.selectedItems.clear();
            photoAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hidden, so the listener set on it below cannot be reached by a tap while it stays gone.
        getBinding().ivDownload.setVisibility(View.GONE);
        getBinding().tvSelect.setOnClickListener(v -> toggleSelectMode());

        getBinding().tvSelectAll.setOnClickListener(e -> {
            // Selects every photo, or clears the selection when all are already selected.
            if (photoAdapter != null) {
                photoAdapter.setAllSelect();
            }
        });
        getBinding().ivDownload.setOnClickListener(GalvoLixClickListener.photoListener);
        getBinding().ivDel.setOnClickListener(new ActionClickListener(this, 7));

        LiveEventBus.get("galvolix_device_piclist_local")
                .observe(getViewLifecycleOwner(), event -> {
                    CommonEvent commonEvent = (CommonEvent) event;
                    // The "_local" channel and message names keep delete events for the camera
                    // grid from reaching this one.
                    if (Objects.equals(commonEvent.getMessage(), "galvolix_pic_delete2_local")) {
                        // The removal is applied 500 ms later on the grid's queue.
                        getBinding().rv.postDelayed(new TaskRunnable(this, commonEvent, 0), 500);
                    }else if (Objects.equals(commonEvent.getMessage(), "galvolix_pic_local_save")) {

                        // Re-runs the same saveTask on TaskEngine each time a save is announced.
                        TaskEngine.INSTANCE.submit(saveTask);
                    }
                });

        // Submitted before the grid and adapter below are created.
        TaskEngine.INSTANCE.submit(saveTask);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 5); // 设置每行显示5列

        spanSizeLookup = new PictureSpanSizeLookup();
        spanSizeLookup.files = photoFiles;
        gridLayoutManager.setSpanSizeLookup(spanSizeLookup);

        getBinding().rv.setLayoutManager(gridLayoutManager);
        itemDecoration = new PictureItemDecoration();
        getBinding().rv.addItemDecoration(itemDecoration);

        // Mode 2 distinguishes this adapter from the camera-side ones, which pass 1.
        photoAdapter = new DigtalCameraPhotoAdapter(photoFiles, 2, photoFiles.size());
        photoAdapter.totalCount = photoFiles.size();

        photoAdapter.itemSelectListener = new PhotoItemListener(this);

        getBinding().rv.setAdapter(photoAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 0 is handled; every other code is ignored.
        switch (requestCode) {
            case 0:
                // An OK result on SDK below 30 does nothing at all; once SDK 30 is required, the
                // inner check against Q always passes.
                if (resultCode == Activity.RESULT_OK && android.os.Build.VERSION.SDK_INT >= 30) {
                    // Landscape is forced on both the OK and the cancel paths.
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Activity activity = requireActivity();
                        GpCamResultDispatcher callback = new GpCamResultDispatcher(this, 2);
                        ContentResolver contentResolver = activity.getContentResolver();
                        // Look up each file in MediaStore by its display name and delete it
                        for (M2VideoBean.LIST.ALLFile file : urisToDelete) {
                            // This name is matched against the _display_name column in the query
                            // below.
                            String fileName = android.support.v4.media.b_2.d(file, "uri.file.name");
                            Cursor cursor = activity.getContentResolver()
                                    .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                                    androidx.appcompat.view.a_2.h("_display_name", "=?"), new String[]{fileName}, null);
                            if (cursor != null) {
                                cursor.moveToFirst();
                            }
                            Uri uri;
                            // Only the first matching row is used, so if two images share a
                            // display name, only one of them is deleted here.
                            if (cursor != null && cursor.moveToFirst()) {
                                // getColumnIndexOrThrow throws if the result has no _id column.
                                long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                uri = androidx.appcompat.view.b_2.c(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id,
                                        cursor);
                            } else {
                                uri = null;
                            }
                            // A positive row count counts as success. Otherwise the file's ATTR is
                            // set to "fail" before the same callback, so the dispatcher hears
                            // about every file either way.
                            if (uri != null && contentResolver.delete(uri, null, null) > 0) {
                                callback.onResult(file);
                            } else {
                                file.getFile().setATTR("fail");
                                callback.onResult(file);
                            }
                            file.toString();
                        }

                        // A no-argument Handler posts to this thread's looper, so the refresh runs
                        // 500 ms after the whole loop, not per file.
                        new Handler().postDelayed(new FragmentRefreshTask(this, 0), 500);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED){
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    ToastUtil.showToast(getActivity(), getString(R.string.delete_fail));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every cell each time the fragment returns to the foreground.
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }
}
