/*
 * Moves the help pager to whichever item index is selected; reselecting the current item does
 * nothing.
 */
package app.ds.listener;

import com.lorvalin.mic.databinding.ActivityDsHelpBinding;
import com.lorvalin.mic.ds.activity.DsHelpActivity;
import v3.TouchTimesListener;

public final
class DsHelpPageListener implements TouchTimesListener {
    public final DsHelpActivity activity;

    @Override
    public void onItemReselected(int i) {
    }

    @Override
    public void onItemSelected(int i) {
        ((ActivityDsHelpBinding) this.activity.getBinding()).pagerHelp.setCurrentItem(i);
    }

    public DsHelpPageListener(DsHelpActivity dsHelpActivity) {
        this.activity = dsHelpActivity;
    }
}
