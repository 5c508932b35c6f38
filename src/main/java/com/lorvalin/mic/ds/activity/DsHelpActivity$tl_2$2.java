package com.lorvalin.mic.ds.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsHelpBinding;

public final class DsHelpActivity$tl_2$2 implements ViewPager.OnPageChangeListener {
    public final DsHelpActivity activity;

    public DsHelpActivity$tl_2$2(DsHelpActivity dsHelpActivity) {
        this.activity = dsHelpActivity;
    }

    public final void onPageScrollStateChanged(int i10) {
    }

    public final void onPageScrolled(int i10, float f10, int i11) {
    }

    /**
     * Forwards the pager's selected page index to the tab bar of the help screen, so the
     * highlighted tab follows the page even though the pager itself cannot be swiped. Scroll
     * callbacks are unused.
     */
    public final void onPageSelected(int i10) {
        ((ActivityDsHelpBinding) this.activity.getBinding()).tbLayout.setCurrentTab(i10);
    }
}
