/*
 * Moves the tab bar to the index of the selected page, so swiping or programmatic page changes
 * keep the tab bar in step with the pager.
 */
package com.lorvalin.mic.ui.mx.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityMxHelpBinding;

public final class MXHelpActivity$tl_2$2 implements ViewPager.OnPageChangeListener {
    public final MXHelpActivity activity;

    public MXHelpActivity$tl_2$2(MXHelpActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int i, float f, int i2) {
    }

    /**
     * Passes the page index straight to setCurrentTab. This works because tabs and fragments are
     * built in the same order.
     */
    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int i) {
        ((ActivityMxHelpBinding) activity.getBinding()).tbLayout.setCurrentTab(i);
    }
}
