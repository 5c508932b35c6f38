/*
 * Mirrors pager page changes into DsHelpActivity's tab bar; only page selection matters, and
 * scroll offset and scroll state are ignored.
 */
package com.lorvalin.mic.ds.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsHelpBinding;

/**
 * Keeps the help tab bar in step with the pager.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Kept so the listener can reach the activity's binding on each page change.
     */
    public final DsHelpActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The position maps straight to a tab index, for example page 2 selects the third tab.
     */
    @Override
    public void onPageSelected(int position) {
        ((ActivityDsHelpBinding) this.activity.getBinding()).tbLayout.setCurrentTab(position);
    }

    public PageChangeListener(DsHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int it) {

    }
}
