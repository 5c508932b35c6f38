/*
 * Keeps the local picture activity's currentPosition and currentFile matched to the pager page
 * that was just selected, then refreshes the download button for that page through setDownload.
 */
package com.lorvalin.mic.ui.mx.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.List;

public final class MXLocalPictureAcitivity$initAdapter$1 extends ViewPager.SimpleOnPageChangeListener {
    public MXLocalPictureAcitivity$initAdapter$1(MXLocalPictureAcitivity activity) {
        this.activity = activity;
    }
    
    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // currentPosition is written first because the next step reads it back to pick
        // currentFile. fileList must therefore contain that index.
        activity.currentPosition = position;
        List list2 = activity.fileList;
        activity.currentFile = (M2VideoBean.LIST.ALLFile) list2.get(activity.currentPosition);
        activity.setDownload(position);
    }

    public final MXLocalPictureAcitivity activity;
}
