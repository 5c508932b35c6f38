/*
 * Mirrors the ViewPager's selected page onto MXHelpActivity's tab strip, so swipes and
 * programmatic page changes keep the highlighted tab in step. Scroll callbacks are ignored.
 */
package com.lorvalin.mic.ui.mx.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityMxHelpBinding;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MXHelpActivity activity;

    public PageChangeListener(MXHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ((ActivityMxHelpBinding) activity.getBinding()).tbLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
