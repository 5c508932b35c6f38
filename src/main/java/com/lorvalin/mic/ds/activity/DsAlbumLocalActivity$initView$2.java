/*
 * Keeps the local album's radio buttons in step with its pager: selecting page 0 checks the photo
 * button and page 1 checks the video button, while other indices are ignored. Only completed
 * selections matter, so the scroll callbacks are intentionally empty.
 */
package com.lorvalin.mic.ds.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;

public final class DsAlbumLocalActivity$initView$2 implements ViewPager.OnPageChangeListener {
    public final DsAlbumLocalActivity activity;

    public DsAlbumLocalActivity$initView$2(DsAlbumLocalActivity dsAlbumLocalActivity) {
        this.activity = dsAlbumLocalActivity;
    }

    public final void onPageScrollStateChanged(int i10) {
    }

    public final void onPageScrolled(int i10, float f10, int i11) {
    }

    public final void onPageSelected(int i10) {
        DsAlbumLocalActivity dsAlbumLocalActivity = this.activity;
        if (i10 != 0) {
            if (i10 == 1) {
                ((ActivityDsAlbumBinding) dsAlbumLocalActivity.getBinding()).btnVideo.setChecked(true);
            }
        } else {
            ((ActivityDsAlbumBinding) dsAlbumLocalActivity.getBinding()).btnPhoto.setChecked(true);
        }
    }
}
