/*
 * Help screen for the DS camera that shows four help fragments in a pager with swiping turned off,
 * under an icon-only tab bar. Tabs and pages share the same index: tab i is built from the icon
 * arrays at i, and page i is the i-th fragment added. Tab taps go to DsHelpPageListener, and
 * PageChangeListener moves the tab bar whenever the pager changes page, which keeps the two in
 * step.
 */
package com.lorvalin.mic.ds.activity;

import com.lorvalin.mic.R;
import android.os.Bundle;

import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsHelpBinding;
import com.lorvalin.mic.ds.fragment.DsHelpFragment;
import com.lorvalin.mic.ds.fragment.DsHelpFragment2;
import com.lorvalin.mic.ds.fragment.DsHelpFragment3;
import com.lorvalin.mic.ds.fragment.DsHelpFragment4;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lorvalin.mic.telescope.bean.TabEntity;
import com.lorvalin.mic.util.MyPagerAdapter;

import app.media.DensityUtils;

import java.util.ArrayList;

import app.ds.listener.DsHelpPageListener;

import app.click.ClickDispatcher2;

public final class DsHelpActivity extends AppActivity<ActivityDsHelpBinding> {
    public static final int $stable = 0;
    /**
     * The titles are empty, so the tabs show icons only; the loop indexes all three arrays by
     * tabTitles.length, so they must stay the same length.
     */
    public final String[] tabTitles = {"", "", "", ""};
    public final int[] unselectedIcons = {R.drawable.ic_help_mujing_unselect, R.drawable.ic_help_jingtong_unselect, R.drawable.ic_help_xunxingjing_unselect, R.drawable.ic_help_other_unselect};
    public final int[] selectedIcons = {R.drawable.ic_help_mujing_select, R.drawable.ic_help_jingtong_select, R.drawable.ic_help_xuanxingjing_select, R.drawable.ic_help_other_select};
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * This is created during field initialization, before onCreate runs, using the activity's
     * support fragment manager.
     */
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityDsHelpBinding) getBinding()).titleMain.titleBarBackIv.setOnClickListener(new ClickDispatcher2(this, 7));
        ((ActivityDsHelpBinding) getBinding()).titleMain.tvTitle.setText(getString(R.string.telescope_help));
        ((ActivityDsHelpBinding) getBinding()).titleMain.titleBarBackIv.setImageResource(R.drawable.ic_ds_back);
        ((ActivityDsHelpBinding) getBinding()).titleMain.titleBarBackIv.setPadding(DensityUtils.dp(16), DensityUtils.dp(16), DensityUtils.dp(16), DensityUtils.dp(16));
        ((ActivityDsHelpBinding) getBinding()).pagerHelp.setNoScroll(true);
        // The order of these calls sets the page order and must match the order of the icon
        // arrays.
        this.pagerAdapter.addFragment(new DsHelpFragment());
        this.pagerAdapter.addFragment(new DsHelpFragment2());
        this.pagerAdapter.addFragment(new DsHelpFragment3());
        this.pagerAdapter.addFragment(new DsHelpFragment4());
        // With four titles the loop builds four tabs; an icon array shorter than tabTitles would
        // throw ArrayIndexOutOfBoundsException.
        int length = this.tabTitles.length;
        for (int i = 0; i < length; i++) {
            this.tabEntities.add(new TabEntity(this.tabTitles[i], this.selectedIcons[i], this.unselectedIcons[i]));
        }
        ((ActivityDsHelpBinding) getBinding()).pagerHelp.setOffscreenPageLimit(4);
        ((ActivityDsHelpBinding) getBinding()).pagerHelp.setAdapter(this.pagerAdapter);
        ((ActivityDsHelpBinding) getBinding()).tbLayout.setTabData(this.tabEntities);
        ((ActivityDsHelpBinding) getBinding()).tbLayout.setOnTabSelectListener(new DsHelpPageListener(this));
        ((ActivityDsHelpBinding) getBinding()).pagerHelp.addOnPageChangeListener(new PageChangeListener(this));
        ((ActivityDsHelpBinding) getBinding()).pagerHelp.setCurrentItem(0);
    }

    @Override // com.lorvalin.mic.base.AppActivity
    public boolean isLightMode() {
        return false;
    }

    @Override // com.lorvalin.mic.base.AppActivity
    public boolean isNeedStatusBar() {
        return true;
    }
}
