/*
 * Keeps the local album's radio group in step with the pager by checking the photo or video button
 * for the selected page. Scroll events are ignored.
 */
package com.lorvalin.mic.ui.mx.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;

public final class MXAlbumLocalActivity$initView$2 implements ViewPager.OnPageChangeListener {
    public final MXAlbumLocalActivity activity;

    public MXAlbumLocalActivity$initView$2(MXAlbumLocalActivity activity) {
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
        // Only indexes 0 and 1 exist. Any other value returns without changing a button.
        if (i == 0) {
            ((ActivityDsAlbumBinding) activity.getBinding()).btnPhoto.setChecked(true);
        } else {
            // Guards against page indexes beyond the two fragments that were added.
            if (i != 1) {
                return;
            }
            ((ActivityDsAlbumBinding) activity.getBinding()).btnVideo.setChecked(true);
        }
    }
}
