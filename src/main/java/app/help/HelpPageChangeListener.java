/*
 * Keeps the help screen's tab bar in step with its ViewPager. When a page is selected, the tab at
 * the same position in the activity's tabHelp is selected, so tabs and pages must share indices.
 * The scroll callbacks do nothing.
 */
package app.help;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.settings.activity.DangdangliHelpActivity;

public class HelpPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DangdangliHelpActivity activity;

    public HelpPageChangeListener(final DangdangliHelpActivity activity){
        this.activity=activity;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        activity.bindView.tabHelp.selectTab(activity.bindView.tabHelp.getTabAt(position));


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
