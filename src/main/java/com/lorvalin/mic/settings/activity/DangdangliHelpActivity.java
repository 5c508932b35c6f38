/*
 * Builds a help screen with five icon tabs and a pager of five help fragments, and registers a tab
 * listener and a page listener built from this activity. Each tab gets a custom view inflated from
 * the tab layout showing one icon; the icon array and the fragment array both hold five entries in
 * matching positions. The pager adapter uses BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
 * visible page reaches the resumed state. A click on the view with the home id finishes the
 * activity.
 */
package com.lorvalin.mic.settings.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import app.help.HelpPageChangeListener;
import app.help.HelpPagerAdapter;
import app.help.HelpTabListener;

import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.databinding.ActivityHelpBinding;
import com.lorvalin.mic.databinding.TabHelpBinding;
import com.lorvalin.mic.settings.fragment.AccessFragment;
import com.lorvalin.mic.settings.fragment.LensFragment;
import com.lorvalin.mic.settings.fragment.MirrorFragment;
import com.lorvalin.mic.settings.fragment.OtherFragment;
import com.lorvalin.mic.settings.fragment.ReturnFragment;
import com.google.android.material.tabs.TabLayout;
import com.lorvalin.mic.R;

public class DangdangliHelpActivity extends BaseActivity<ActivityHelpBinding> {

    public static final int DEFAULT_TAB = 0;

    /**
     * Filled in initAllMembersData after the tabs are added and before the adapter is set, with as
     * many entries as the icon array.
     */
    public Fragment[] fragments;

    @Override
    public ActivityHelpBinding getViewBinding() {
        return ActivityHelpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        getTitleBar().setTitle(R.string.help);
        int[] resIds = new int[]{
                R.drawable.selector_lens,
                R.drawable.selector_mirror,
                R.drawable.selector_acc,
                R.drawable.selector_return,
                R.drawable.selector_help_more
        };
        // Each pass inflates a fresh tab view, because one inflated view cannot be the custom view
        // of several tabs.
        for (int iconId : resIds) {
            TabLayout.Tab tab = this.bindView.tabHelp.newTab();
            TabHelpBinding tabHelpBinding = TabHelpBinding.inflate(getLayoutInflater());
            tabHelpBinding.ivIcon.setImageResource(iconId);
            tab.setCustomView(tabHelpBinding.getRoot());
            this.bindView.tabHelp.addTab(tab);
            getTitleBar().setLeftImageResource(R.mipmap.ic_back);
        }
        this.bindView.tabHelp.addOnTabSelectedListener(new HelpTabListener(this));
        fragments = new Fragment[]{
                new LensFragment(),
                new MirrorFragment(),
                new AccessFragment(),
                new ReturnFragment(),
                new OtherFragment()
        };
        // Runs after fragments is assigned, so anything that reads it through the activity finds
        // all five fragments.
        bindView.pagerHelp.setAdapter(new HelpPagerAdapter(this, getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        bindView.pagerHelp.addOnPageChangeListener(new HelpPageChangeListener(this));
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.home) {
            finish();
        }
    }
}
