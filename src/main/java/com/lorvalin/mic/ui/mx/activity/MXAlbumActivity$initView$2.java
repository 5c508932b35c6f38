/*
 * Keeps the album's radio buttons in step with the view pager: when a page is selected, the
 * matching photo or video button is checked. Scroll callbacks are ignored.
 */
package com.lorvalin.mic.ui.mx.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;

public final class MXAlbumActivity$initView$2 implements ViewPager.OnPageChangeListener {
    public final MXAlbumActivity activity;

    public MXAlbumActivity$initView$2(MXAlbumActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        // Page 0 checks the photo button and page 1 checks the video button. Any other index
        // changes nothing.
        if (i == 0) {
            ((ActivityDsAlbumBinding) activity.getBinding()).btnPhoto.setChecked(true);
        } else {
            if (i != 1) {
                return;
            }
            ((ActivityDsAlbumBinding) activity.getBinding()).btnVideo.setChecked(true);
        }
    }
}
