/*
 * Keeps the camera album's radio buttons in step with its pager: page 0 checks the photo button,
 * page 1 checks the video button, and any other index changes nothing. Scroll and scroll-state
 * callbacks are left empty, so only a completed page selection updates the tabs.
 */
package com.lorvalin.mic.ds.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsAlbumBinding;

public final class DsAlbumActivity$initView$2 implements ViewPager.OnPageChangeListener {
    public final DsAlbumActivity activity;

    public DsAlbumActivity$initView$2(DsAlbumActivity dsAlbumActivity) {
        this.activity = dsAlbumActivity;
    }

    public final void onPageScrollStateChanged(int i10) {
    }

    public final void onPageScrolled(int i10, float f10, int i11) {
    }

    public final void onPageSelected(int i10) {
        DsAlbumActivity dsAlbumActivity = this.activity;
        if (i10 != 0) {
            if (i10 == 1) {
                ((ActivityDsAlbumBinding) dsAlbumActivity.getBinding()).btnVideo.setChecked(true);
            }
        } else {
            ((ActivityDsAlbumBinding) dsAlbumActivity.getBinding()).btnPhoto.setChecked(true);
        }
    }
}
