/*
 * Keeps the remote picture activity's currentPosition and currentFile matched to the newly
 * selected pager page, then recomputes download-button visibility for that page.
 */
package com.lorvalin.mic.ui.mx.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.m2.bean.M2VideoBean;

import java.util.List;

public final class MXPictureAcitivity$initData$1 extends ViewPager.SimpleOnPageChangeListener {
    public MXPictureAcitivity$initData$1(MXPictureAcitivity activity) {
        this.activity = activity;
    }
    
    @Override // androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener, androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The position is stored before the lookup because the lookup reads it back. The list must
        // hold the index or get throws.
        activity.currentPosition = position;
        List list2 = activity.fileList;
        activity.currentFile = (M2VideoBean.LIST.ALLFile) list2.get(activity.currentPosition);
        activity.setDownload(position);
    }

    public final MXPictureAcitivity activity;
}
