/*
 * Page-change listener that keeps the album activity's radio buttons in step with its pager: page
 * 0 checks btnPhoto, page 1 checks btnVideo, and other pages and scroll events change nothing.
 */
package com.lorvalin.mic.tw2.activity;

import androidx.viewpager.widget.ViewPager;

public final class TW2AlbumActivity$initView$2 implements ViewPager.OnPageChangeListener {
    /**
     * Set once in the constructor so onPageSelected can reach the activity's binding.
     */
    public final TW2AlbumActivity activity;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        switch(position) {
            case 0:
                activity.getBinding().btnPhoto.setChecked(true);
                break;
            case 1:
                activity.getBinding().btnVideo.setChecked(true);
                break;
        }
    }

    public TW2AlbumActivity$initView$2(TW2AlbumActivity activity) {
        this.activity= activity;
    }
}
