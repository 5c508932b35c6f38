/*
 * Connects a TouchTimesListener to the help screen's pager. onSelected(i) moves pagerHelp to page
 * i, and plain touches are ignored.
 */
package app.tw2.listener;

import com.lorvalin.mic.databinding.ActivityDsHelpBinding;
import com.lorvalin.mic.tw2.activity.TW2HelpActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class HelpPageListener implements OnTabSelectListener {
    public final TW2HelpActivity activity;

    public HelpPageListener(TW2HelpActivity tW2HelpActivity) {
        this.activity = tW2HelpActivity;
    }

    @Override
    public void onTabSelect(int i) {
        ((ActivityDsHelpBinding) this.activity.getBinding()).pagerHelp.setCurrentItem(i);
    }

    @Override
    public void onTabReselect(int i) {
    }
}
