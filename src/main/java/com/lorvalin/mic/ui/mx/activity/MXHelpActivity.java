/*
 * Builds a help screen with a white, bold title bar and a two-page pager. The pager's pages,
 * MXHelpFragment then MXHelpOtherFragment, are tied to a tab strip. tabTitles, tabSelectedIcons
 * and tabUnselectedIcons are parallel arrays read together to fill tabEntities. They must keep the
 * same length as each other and as the fragment count. Tab taps go to HelpPageChangeListener, and
 * page changes flow back to the tabs through PageChangeListener, so both stay in step.
 */
package com.lorvalin.mic.ui.mx.activity;

import android.graphics.Typeface;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import app.media.DensityUtils;
import app.media.edit.HelpPageChangeListener;
import app.media.edit.TitleBarClickListener;

import com.lorvalin.mic.R;
import com.lorvalin.mic.base.AppActivity;
import com.lorvalin.mic.databinding.ActivityMxHelpBinding;
import com.lorvalin.mic.telescope.bean.TabEntity;
import com.lorvalin.mic.ui.mx.fragment.MXHelpFragment;
import com.lorvalin.mic.ui.mx.fragment.MXHelpOtherFragment;
import com.lorvalin.mic.util.MyPagerAdapter;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public final class MXHelpActivity extends AppActivity<ActivityMxHelpBinding> {
    /**
     * Order must match the fragment add order in onCreate: tab i shows page i.
     */
    public final String[] tabTitles = new String[]{"观测", "其他"};
    /**
     * Zero icon ids for every tab, copied unchanged into each TabEntity.
     */
    public final int[] tabUnselectedIcons = new int[]{0, 0};
    public final int[] tabSelectedIcons = new int[]{0, 0};
    public final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ActivityMxHelpBinding)this.getBinding()).titleMain.titleBarBackIv.setOnClickListener(new TitleBarClickListener(this, 0));
        ((ActivityMxHelpBinding)this.getBinding()).titleMain.tvTitle.setText(this.getString(R.string.help));
        ((ActivityMxHelpBinding)this.getBinding()).titleMain.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
        ((ActivityMxHelpBinding)this.getBinding()).titleMain.titleBarBackIv.setImageResource(R.drawable.ic_mx_help_chengse_house);
        ((ActivityMxHelpBinding)this.getBinding()).titleMain.titleBarBackIv
                .setPadding(DensityUtils.dp2px(16), DensityUtils.dp2px(16), DensityUtils.dp2px(16), DensityUtils.dp2px(16));
        // Style 0 is Typeface.NORMAL; the bold comes from the family name itself.
        Typeface typeface = Typeface.create("sans-serif-bold", 0);
        ((ActivityMxHelpBinding)this.getBinding()).titleMain.tvTitle.setTypeface(typeface);
        ((ActivityMxHelpBinding)this.getBinding()).pagerHelp.setNoScroll(true);
        // Add order fixes page indices: 0 is MXHelpFragment, 1 is MXHelpOtherFragment.
        this.pagerAdapter.addFragment(new MXHelpFragment());
        this.pagerAdapter.addFragment(new MXHelpOtherFragment());
        // The loop bound comes from tabTitles only, so shorter icon arrays would throw
        // ArrayIndexOutOfBoundsException.
        int length = this.tabTitles.length;

        for(int i = 0; i < length; ++i) {
            // For i = 0 this builds TabEntity("观测", 0, 0), with the selected icon before the
            // unselected one.
            this.tabEntities.add(new TabEntity(this.tabTitles[i], this.tabSelectedIcons[i], this.tabUnselectedIcons[i]));
        }

        ((ActivityMxHelpBinding)this.getBinding()).pagerHelp.setOffscreenPageLimit(2);
        ((ActivityMxHelpBinding)this.getBinding()).pagerHelp.setAdapter(this.pagerAdapter);
        ((ActivityMxHelpBinding)this.getBinding()).tbLayout.setTabData(this.tabEntities);
        ((ActivityMxHelpBinding)this.getBinding()).tbLayout.setOnTabSelectListener(new HelpPageChangeListener(this));
        ((ActivityMxHelpBinding)this.getBinding()).pagerHelp.addOnPageChangeListener(new PageChangeListener(this));
        ((ActivityMxHelpBinding)this.getBinding()).pagerHelp.setCurrentItem(0);
    }

    @Override
    public boolean isNeedStatusBar() {
        // Fixed to true for this screen, unlike the picture viewer which returns false.
        return true;
    }

    @Override
    public boolean isLightMode() {
        return true;
    }
}
