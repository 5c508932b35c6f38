/*
 * Keeps the help activity's tab bar in step with its pager: selecting a page highlights the tab
 * with the same index, and scroll events are ignored.
 */
package com.lorvalin.mic.tw2.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsHelpBinding;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final TW2HelpActivity activity;

    public PageChangeListener(TW2HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Relies on tabs and pages sharing indexes, since TW2HelpActivity builds both in the same
     * order.
     */
    @Override
    public void onPageSelected(int position) {
        ((ActivityDsHelpBinding)activity.getBinding()).tbLayout.setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
