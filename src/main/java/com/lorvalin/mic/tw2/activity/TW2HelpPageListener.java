/*
 * Lets the help screen's tab bar follow its pager by handling only page selection; the scroll
 * callbacks are left empty.
 */
package com.lorvalin.mic.tw2.activity;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivityDsHelpBinding;

public final class TW2HelpPageListener implements ViewPager.OnPageChangeListener {
    /**
     * Used on every page selection to reach the tab bar through the activity's binding.
     */
    public final TW2HelpActivity activity;

    public TW2HelpPageListener(TW2HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // Keep the tab bar in sync with the pager
        ((ActivityDsHelpBinding)this.activity.getBinding()).tbLayout.setCurrentTab(position);
    }

}
