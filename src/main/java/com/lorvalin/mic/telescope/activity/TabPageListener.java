/*
 * Mirrors ViewPager page selection onto the help activity's tab layout, so the highlighted tab
 * follows the page index; scroll events are ignored.
 */
package com.lorvalin.mic.telescope.activity;

import androidx.viewpager.widget.ViewPager;

public final class TabPageListener implements ViewPager.OnPageChangeListener {
    public final TelescopeHelpActivity activity;

    public TabPageListener(TelescopeHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.getBinding().tbLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
