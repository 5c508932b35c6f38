/*
 * Lists locally stored videos in a five-column grid and handles their selection and deletion, much
 * like the photo page. getViewBinding only inflates the view. All wiring waits for onLazyLoad:
 * button listeners, the submitted loadVideosTask, the grid over videoList and, last, the
 * subscription to "galvolix_device_videolist_local". Until onLazyLoad runs, videoAdapter is
 * null, which onResume and toggleSelectMode check for. A deletion confirmed in onActivityResult
 * removes selectedVideoPaths and posts a reload 500 ms later.
 */
package com.lorvalin.mic.digitalcameras.local;


import app.event.LiveEventBus;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;


import com.lorvalin.mic.R;
import com.lorvalin.mic.base.BaseFragmentChild;
import com.lorvalin.mic.common.activity.CommonEventLambda;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.utils.MediaFileUtils;
import com.lorvalin.mic.databinding.FragmentGalvolixAlbumBinding;
import com.lorvalin.mic.digitalcameras.adapter.DigtalCameraVideoAdapter;
import com.lorvalin.mic.digitalcameras.adapter.PictureItemDecoration;
import com.lorvalin.mic.digitalcameras.adapter.PictureSpanSizeLookup;
import com.lorvalin.mic.m2.util.TaskEngine;

import app.galvolix.album.VideoAlbumListener;
import app.galvolix.album.VideoClickListener;
import app.galvolix.album.VideoDeleteCallback;
import app.galvolix.album.VideoListLoader;
import app.galvolix.callback.LiveEventObserver;

import java.util.ArrayList;
import java.util.List;

public final class GalvoLixVideoLocalFragment extends BaseFragmentChild<FragmentGalvolixAlbumBinding> {

    /**
     * Raw list shared by reference with the span lookup set in onLazyLoad.
     */
    public List videoList = new ArrayList<>();
    /**
     * Serves both as the first VideoListLoader argument and as the request code checked in
     * onActivityResult.
     */
    public static final int defaultCount = 0;
    public final VideoListLoader loadVideosTask = new VideoListLoader(this, defaultCount);
    public boolean selecting;
    public DigtalCameraVideoAdapter videoAdapter;
    public ArrayList deleteVideoPaths = new ArrayList();
    public ArrayList selectedVideoPaths = new ArrayList();

    @Override
    public final FragmentGalvolixAlbumBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached to viewGroup here; only the binding is returned.
        FragmentGalvolixAlbumBinding inflate = FragmentGalvolixAlbumBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }


    @Override
    public final void lazyLoad() {


        ((FragmentGalvolixAlbumBinding) binding).tvSelect.setOnClickListener(new VideoClickListener(this, defaultCount));
        ((FragmentGalvolixAlbumBinding) binding).tvSelectAll.setOnClickListener(new VideoClickListener(this, 1));
        View imageView = ((FragmentGalvolixAlbumBinding) binding).ivDownload;
        // 8 is View.GONE; unlike the photo page, no listener is set on the download button.
        imageView.setVisibility(8);
        ((FragmentGalvolixAlbumBinding) binding).ivDel.setOnClickListener(new VideoClickListener(this, 2));

        // Submitted before videoAdapter is assigned below, so the task may run while the adapter
        // is still null.
        TaskEngine.INSTANCE.submit(loadVideosTask);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 5);
        PictureSpanSizeLookup pictureSpanSizeLookup = new PictureSpanSizeLookup();
        pictureSpanSizeLookup.files = this.videoList;
        gridLayoutManager.setSpanSizeLookup(pictureSpanSizeLookup);
        ((FragmentGalvolixAlbumBinding) binding).rv.setLayoutManager(gridLayoutManager);
        ((FragmentGalvolixAlbumBinding) binding).rv.addItemDecoration(new PictureItemDecoration());

        ((FragmentGalvolixAlbumBinding) binding).rv.setLayoutManager(gridLayoutManager);
        videoAdapter = new DigtalCameraVideoAdapter(videoList, 2);
        DigtalCameraVideoAdapter videoAdapter = this.videoAdapter;
        // An int copied now; it keeps the list size of this moment, e.g. 0 before any load has
        // filled videoList.
        videoAdapter.totalCount = videoList.size();
        DigtalCameraVideoAdapter videoAdapter2 = this.videoAdapter;
        videoAdapter2.itemSelectListener = new VideoAlbumListener(this);
        ((FragmentGalvolixAlbumBinding) binding).rv.setAdapter(videoAdapter);
        // The activity is the owner, so this subscription outlives the fragment's view.
        LiveEventBus.get("galvolix_device_videolist_local").observe(this.requireActivity(), new LiveEventObserver(new CommonEventLambda(10, this), 8));
    }


    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Request 0: on RESULT_OK delete the selected items and reload, on RESULT_CANCELED show a notice
        if (i == defaultCount) {
            if (i2 == -1) {
                int sdkInt = Build.VERSION.SDK_INT;
                // Deletion runs only on API 30 and above; 0 below is SCREEN_ORIENTATION_LANDSCAPE.
                if (sdkInt >= 30) {
                    requireActivity().setRequestedOrientation(0);
                    if (sdkInt >= 29) {
                        FragmentActivity requireActivity = this.requireActivity();
                        // false here where the photo page passes true.
                        MediaFileUtils.deleteUris(requireActivity, selectedVideoPaths, false, new VideoDeleteCallback(this, 0));
                        // A new VideoListLoader with 1 is posted 500 ms later on the current
                        // Looper, without waiting for the delete callback.
                        new Handler().postDelayed(new VideoListLoader(this, 1), 500L);
                    }

                }
            } else if (i2 == 0) {
                requireActivity().setRequestedOrientation(0);
                com.bumptech.glide.c.n(this.getActivity(), this.getString(R.string.dialog_manage_off));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        DigtalCameraVideoAdapter adapter = videoAdapter;
        if (adapter != null) {
            // videoAdapter stays null until onLazyLoad has run, so a resume before that redraws
            // nothing.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        super.setUserVisibleHint(z);
    }




    public final void toggleSelectMode() {
        selecting = !selecting;

        View settingLayout = ((FragmentGalvolixAlbumBinding) binding).layoutSetting;
        settingLayout.setVisibility(selecting ? View.VISIBLE : View.GONE);
        ((FragmentGalvolixAlbumBinding) binding).tvSelect.setText(
                selecting ? requireActivity().getString(R.string.galvolix_album_select_no) : requireActivity().getString(R.string.galvolix_album_select)
        );
        View tvSelectAll = ((FragmentGalvolixAlbumBinding) binding).tvSelectAll;
        tvSelectAll.setVisibility(selecting ? View.VISIBLE : View.GONE);
        ((FragmentGalvolixAlbumBinding) binding).tvSelectAll.setSelected(false);

        // The host activity observes this key; the payload is the new selecting value.
        LiveEventBus.get("galvolix_album")
                .setValue(new CommonEvent("galvolix_gone", Boolean.valueOf(selecting)));

        DigtalCameraVideoAdapter adapter = videoAdapter;
        if (adapter != null) {
            adapter.selectMode = selecting;
            // Selections are cleared only when leaving select mode; entering keeps the current
            // selectedItems.
            if (!selecting) adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
        }


    }
}
