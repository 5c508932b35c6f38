/*
 * Keeps the help pager in step with a TouchTimesListener source: each selected index opens the
 * same page of pagerHelp. Reselecting an item that is already selected does nothing.
 */
package app.media.edit;

import com.lorvalin.mic.ui.mx.activity.MXHelpActivity;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class HelpPageChangeListener implements OnTabSelectListener {

    public final MXHelpActivity activity;

    public HelpPageChangeListener(MXHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselect(int i) {
    }

    @Override
    public void onTabSelect(int index) {
        activity.getBinding().pagerHelp.setCurrentItem(index);
    }
}
