/*
 * Listens for page changes on the picture pager and updates the activity's current index, counter
 * and date labels.
 */
package com.lorvalin.mic.telescope.activity.photo;

import androidx.viewpager.widget.ViewPager;

/**
 * Keeps the page counter and the date labels in step with the selected page.
 */
public final class DangdangliPictureActivity$initData$1 extends ViewPager.SimpleOnPageChangeListener {
    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        DangdangliPictureActivity activity = this.activity;
        // currentPosition is stored first because the counter and later effect processing both
        // read it; selecting page 2 of 5 shows "3/5".
        activity.currentPosition = position;
        activity.getBinding().tvNUm.setText(activity.currentPosition + 1 + "/" + activity.mediaList.size());
        this.activity.setTime(position);
    }

    public DangdangliPictureActivity$initData$1(DangdangliPictureActivity activity) {
        this.activity = activity;
    }

    public final DangdangliPictureActivity activity;
}
