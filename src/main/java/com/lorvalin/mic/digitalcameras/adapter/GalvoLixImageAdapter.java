/*
 * Pager adapter that gives each file entry its own zoomable PhotoView. It loads the image from the
 * camera when displayMode is 1 and from the entry's local FPATH otherwise. Pages are built and
 * added in instantiateItem and removed in destroyItem, and the page object is the view itself.
 */
package com.lorvalin.mic.digitalcameras.adapter;

import android.app.Activity;
import android.support.v4.media.c_2;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.a_2;
import androidx.viewpager.widget.PagerAdapter;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class GalvoLixImageAdapter extends PagerAdapter {
    public List<M2VideoBean.LIST.ALLFile> files;
    public Activity activity;
    public int displayMode;

    public GalvoLixImageAdapter(List<M2VideoBean.LIST.ALLFile> files, Activity activity, int displayMode) {
        this.files = files;
        this.activity = activity;
        this.displayMode = displayMode;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages instead of failing.
        if (files != null)
            return files.size();
        return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup parent, int position) {
        PhotoView photoView = new PhotoView(activity, null);
        String mUrl;
        M2VideoBean.LIST.ALLFile dataFileInfo = files.get(position);

        // Mode 1 loads from the camera, anything else from local storage
        if (displayMode == 1) {
            mUrl = a_2.g(dataFileInfo, c_2.h("http://192.168.1.254:80/Novatek/Photo/"));
        } else {
            mUrl = c_2.h("file://").append(dataFileInfo.getFile().getFPATH()).toString();
        }

        Glide.with(activity).load(com.lorvalin.mic.util.DeviceHost.url(mUrl)).into(photoView);

        parent.addView(photoView);
        return photoView;
    }

    /**
     * Shows a new list of files; every page is rebuilt.
     */
    public void refreshData(List<M2VideoBean.LIST.ALLFile> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a changed files
        // list is always redrawn.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
