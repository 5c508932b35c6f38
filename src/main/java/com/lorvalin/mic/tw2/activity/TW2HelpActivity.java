/*
 * Shows four help pages in a pager with a matching icon tab bar, with scrolling turned off through
 * setNoScroll. onCreate sets up the title bar, adds the four help fragments and builds one
 * TabEntity per title. It then links tabs and pages both ways: HelpPageListener reacts to tab
 * selection, and PageChangeListener moves the tab when the page changes.
 */
package com.lorvalin.mic.tw2.activity;

import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityDsHelpBinding;
import com.lorvalin.mic.telescope.bean.TabEntity;
import com.lorvalin.mic.tw2.fragment.TW2HelpFragment;
import com.lorvalin.mic.tw2.fragment.TW2HelpFragment2;
import com.lorvalin.mic.tw2.fragment.TW2HelpFragment3;
import com.lorvalin.mic.tw2.fragment.TW2HelpFragment4;
import com.lorvalin.mic.util.MyPagerAdapter;

import java.util.ArrayList;

import app.tw2.listener.HelpPageListener;

import app.media.DensityUtils;

public final class TW2HelpActivity extends AppActivity<ActivityDsHelpBinding> {
    public static final int defaultValue = 0;
    /**
     * titles, selectedIconIds and unselectedIconIds are parallel arrays read at the same index.
     * The loop runs over titles.length, so both icon arrays need at least that many entries.
     */
    public final String[] titles = new String[]{"", "", "", ""};
    public final int[] selectedIconIds =new int[]{
            R.drawable.ic_help_mujing_unselect, R.drawable.ic_help_jingtong_unselect, R.drawable.ic_help_xunxingjing_unselect, R.drawable.ic_help_other_unselect
    };
    public final int[] unselectedIconIds = new int[]{
            R.drawable.ic_help_mujing_select, R.drawable.ic_help_jingtong_select, R.drawable.ic_help_xuanxingjing_select, R.drawable.ic_help_other_select
    };
    public final ArrayList tabEntities=new ArrayList();
    /**
     * Built during construction from the support FragmentManager. onCreate adds the fragments in
     * tab order.
     */
    public final MyPagerAdapter pagerAdapter=new MyPagerAdapter(getSupportFragmentManager());

    @Override
    public boolean isLightMode() {
        return false;
    }

    @Override
    public boolean isNeedStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       getBinding().titleMain.titleBarBackIv.setOnClickListener(v -> {
            finish();
        });
       getBinding().titleMain.tvTitle.setText(getString(R.string.t_3020046));
       getBinding().titleMain.titleBarBackIv.setImageResource(R.drawable.ic_ds_back);
       getBinding().titleMain.titleBarBackIv.setPadding(DensityUtils.dp2px(16), DensityUtils.dp2px(16), DensityUtils.dp2px(16), DensityUtils.dp2px(16));

       getBinding().pagerHelp.setNoScroll(true);


        pagerAdapter.addFragment(new TW2HelpFragment());
        pagerAdapter.addFragment(new TW2HelpFragment2());
        pagerAdapter.addFragment(new TW2HelpFragment3());
        pagerAdapter.addFragment(new TW2HelpFragment4());
        int length = titles.length;



        // With four titles this builds four TabEntity objects; entry i pairs titles[i] with
        // unselectedIconIds[i] and selectedIconIds[i], so tab index equals page index.
        for(int ii=0;ii<length;++ii){
            this.tabEntities.add(new TabEntity(titles[ii],unselectedIconIds[ii],selectedIconIds[ii]));
        }

       // Pages at most three positions apart are within a limit of 4, so all four help fragments
       // stay alive while switching.
       getBinding().pagerHelp.setOffscreenPageLimit(4);
       getBinding().pagerHelp.setAdapter(this.pagerAdapter);
       getBinding().tbLayout.setTabData(tabEntities);
       getBinding().tbLayout.setOnTabSelectListener(new HelpPageListener(this));
       getBinding().pagerHelp.addOnPageChangeListener(new PageChangeListener(this));
       // Starts on the first page, which matches the first tab.
       getBinding().pagerHelp.setCurrentItem(0);
    }

}
