/*
 * Keeps MXLocalPictureAcitivity's paging state in step with its ViewPager. On each selection it
 * stores the position, looks up the matching file and refreshes the download button through
 * setDownload.
 */
package com.lorvalin.mic.ui.mx.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PicturePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final MXLocalPictureAcitivity activity;

    public PicturePageChangeListener(MXLocalPictureAcitivity acitivity) {
        this.activity = acitivity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Stored first because the lookup two lines down reads the field, not the parameter.
        activity.currentPosition = position;
        List<? extends M2VideoBean.LIST.ALLFile> files = activity.fileList;
        // Throws NullPointerException if the activity's fileList was never set.
        Intrinsics.checkNotNull(files);
        activity.currentFile = files.get(activity.currentPosition);
        activity.setDownload(position);
    }
}
