/*
 * Keeps the help pager in step with the tab strip: when a tab is picked, the pager moves to the
 * page with the same index. Reselect and unselect events are ignored.
 */
package app.help;

import com.lorvalin.mic.databinding.ActivityHelpBinding;
import com.lorvalin.mic.settings.activity.DangdangliHelpActivity;
import com.google.android.material.tabs.TabLayout;

public final class HelpTabListener implements TabLayout.OnTabSelectedListener {
    public final DangdangliHelpActivity activity;

    public HelpTabListener(DangdangliHelpActivity dangdangliHelpActivity) {
        this.activity = dangdangliHelpActivity;
    }

    @Override 
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override 
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab index and page index must match one to one, and the true flag animates the scroll
        // instead of jumping.
        DangdangliHelpActivity dangdangliHelpActivity = this.activity;
        dangdangliHelpActivity.bindView.pagerHelp.setCurrentItem(tab.getPosition(), true);
    }

    @Override 
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
