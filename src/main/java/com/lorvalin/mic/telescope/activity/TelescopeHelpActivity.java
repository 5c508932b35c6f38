/*
 * Help screen built from four fragments in a pager that cannot be swiped, with an icon-only tab
 * bar. HelpPagerListener handles tab selection and TabPageListener handles page changes, so the
 * two stay in step.
 */
package com.lorvalin.mic.telescope.activity;

import com.lorvalin.mic.R;
import android.os.Bundle;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityTelescopeHelpBinding;
import com.lorvalin.mic.telescope.bean.TabEntity;
import com.lorvalin.mic.telescope.fragment.TelescopeHelp2Fragment;
import com.lorvalin.mic.telescope.fragment.TelescopeHelp3Fragment;
import com.lorvalin.mic.telescope.fragment.TelescopeHelpFragment;
import com.lorvalin.mic.telescope.fragment.TelescopeOtherFragment;
import com.lorvalin.mic.util.MyPagerAdapter;

import app.telescope.HelpPagerListener;

import java.util.ArrayList;

import com.flyco.tablayout.listener.CustomTabEntity;

import app.click.ClickRouter;

public final class TelescopeHelpActivity extends AppActivity<ActivityTelescopeHelpBinding> {

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    @Override
    public boolean isLightMode() {
        return false;
    }

    public final static int DEFAULT_MODE = 0;
    /**
     * These three arrays are parallel by index. The loop below indexes the icons by the title
     * count, so all must stay at four entries to match the four fragments.
     */
    public final String[] tabTitles = new String[]{"", "", "", ""};
    public final int[] unSelectedIcons = new int[]{R.drawable.ic_help_telecope, R.drawable.ic_help_item2, R.drawable.ic_help_item3, R.drawable.ic_help_other};
    public final int[] selectedIcons = new int[]{R.drawable.ic_help_item_click, R.drawable.ic_help_item2_click, R.drawable.ic_help_item3_click, R.drawable.ic_help_other_click};
    public final ArrayList<CustomTabEntity> tabEntityArrayList = new ArrayList<>();
    /**
     * Built during field initialisation, from the activity's own support fragment manager.
     */
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleMain.titleBarBackIv.setOnClickListener(new ClickRouter(this, 24));
        getBinding().titleMain.tvTitle.setText(getString(R.string.telescope_help));
        // With swiping off, pages change only through the tab bar or setCurrentItem.
        getBinding().pagerHelp.setNoScroll(true);

        pagerAdapter.addFragment(new TelescopeHelpFragment());
        pagerAdapter.addFragment(new TelescopeHelp2Fragment());
        pagerAdapter.addFragment(new TelescopeHelp3Fragment());
        pagerAdapter.addFragment(new TelescopeOtherFragment());

        // Pairs each title with the selected and unselected icon at the same index.
        for (int i = 0, length = tabTitles.length; i < length; i++) {
            tabEntityArrayList.add(new TabEntity(tabTitles[i], selectedIcons[i], unSelectedIcons[i]));
        }
        getBinding().pagerHelp.setAdapter(pagerAdapter);
        getBinding().tbLayout.setTabData(tabEntityArrayList);
        getBinding().tbLayout.setOnTabSelectListener(new HelpPagerListener(this));
        getBinding().pagerHelp.addOnPageChangeListener(new TabPageListener(this));
        // Page 0 is selected after both listeners are attached, so TabPageListener can move the
        // tab bar to match.
        getBinding().pagerHelp.setCurrentItem(0);
    }


}
