/*
 * Links a TouchTimesListener to the help screen's pager: selecting index n moves pagerHelp to page
 * n, and reselecting does nothing.
 */
package app.telescope;

import com.lorvalin.mic.databinding.ActivityTelescopeHelpBinding;
import com.lorvalin.mic.telescope.activity.TelescopeHelpActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class HelpPagerListener implements OnTabSelectListener {
    public final TelescopeHelpActivity activity;

    public HelpPagerListener(TelescopeHelpActivity telescopeHelpActivity) {
        this.activity = telescopeHelpActivity;
    }

    @Override
    public void onTabReselect(int times) {
    }

    /**
     * The selected index is used directly as the page index, so index 0 shows the first page.
     */
    @Override
    public void onTabSelect(int times) {
        ((ActivityTelescopeHelpBinding) this.activity.getBinding()).pagerHelp.setCurrentItem(times);
    }
}
