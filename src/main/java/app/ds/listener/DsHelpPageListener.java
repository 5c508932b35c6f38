/*
 * Moves the help pager to whichever item index is selected; reselecting the current item does
 * nothing.
 */
package app.ds.listener;

import com.lorvalin.mic.databinding.ActivityDsHelpBinding;
import com.lorvalin.mic.ds.activity.DsHelpActivity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public final
class DsHelpPageListener implements OnTabSelectListener {
    public final DsHelpActivity activity;

    @Override
    public void onTabReselect(int i) {
    }

    @Override
    public void onTabSelect(int i) {
        ((ActivityDsHelpBinding) this.activity.getBinding()).pagerHelp.setCurrentItem(i);
    }

    public DsHelpPageListener(DsHelpActivity dsHelpActivity) {
        this.activity = dsHelpActivity;
    }
}
