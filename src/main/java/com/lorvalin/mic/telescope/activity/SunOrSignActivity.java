/*
 * Hosts one info screen whose title arrives as the "title" intent extra and drives everything
 * else: the title picks an entry index, a language-specific JSON asset is parsed into AllBeans,
 * and the entry at that index feeds five fragments in a ViewPager paired with a tab layout. The
 * title also selects one of three page orders and tab icon sets. initData must run before any page
 * is shown, because it fills the adapter and tab list that the pager, the tab layout and
 * PageTitleListener all depend on. PageTitleListener reads the title field again later to relabel
 * the title bar as pages change.
 */
package com.lorvalin.mic.telescope.activity;

import android.content.Intent;
import android.widget.TextView;

import com.lorvalin.baselibrary.utils.AppUtil;
import com.lorvalin.mic.base.AppTitleBarActivity;
import com.lorvalin.mic.databinding.ActivitySunOrSignBinding;
import com.lorvalin.mic.telescope.bean.AllBeans;
import com.lorvalin.mic.telescope.bean.TabEntity;
import com.lorvalin.mic.telescope.fragment.ExpandFragment;
import com.lorvalin.mic.telescope.fragment.ListInfoFragment;
import com.lorvalin.mic.telescope.fragment.PicFragment;
import com.lorvalin.mic.telescope.fragment.TexLegendtFragment;
import com.lorvalin.mic.telescope.fragment.TextFragment;
import com.lorvalin.mic.telescope.fragment.UnityFragment;
import com.lorvalin.mic.util.MyPagerAdapter;
import com.lorvalin.mic.util.TitleBar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Objects;

import app.telescope.SunPagerListener;

import com.flyco.tablayout.listener.CustomTabEntity;

public final class SunOrSignActivity extends AppTitleBarActivity<ActivitySunOrSignBinding> {
    public String title;
    public AllBeans mAllBean;
    /**
     * Position into the parsed entry list. It keeps its default of 0 when the title matches none
     * of the known strings.
     */
    public int index;
    public final String[] tabTitles=new String[]{"", "", "", "", ""};
    public final String[] tabTitlesAlt=new String[]{"", "", "", "", ""};
    /**
     * Icon resource ids for the five tabs, in tab order. Sets one and two hold the same ids. Set
     * three differs only at slot 3. Every array here must stay five long to match the five
     * fragments each branch adds.
     */
    public final int[] unselectedIconsSetOne={2131231268, 2131231270, 2131231272, 2131231274, 2131231276};
    public final int[] selectedIconsSetOne={2131231269, 2131231271, 2131231273, 2131231275, 2131231277};
    public final int[] unselectedIconsSetTwo={2131231268, 2131231270, 2131231272, 2131231274, 2131231276};
    public final int[] selectedIconsSetTwo={2131231269, 2131231271, 2131231273, 2131231275, 2131231277};
    public final int[] unselectedIconsSetThree={2131231268, 2131231270, 2131231272, 2131231280, 2131231276};
    public final int[] selectedIconsSetThree={2131231269, 2131231271, 2131231273, 2131231281, 2131231277};

    /**
     * Built when the field is initialised, so the fragment manager is fetched as the activity is
     * constructed. initData only appends fragments to it.
     */
    public final MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
    /**
     * Tab entries passed to the tab layout. initData appends to this list without clearing it, so
     * each call adds five more.
     */
    public final ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    @Override
    public CharSequence getTitleInfo() {
        // String.valueOf turns a missing extra into the text "null" instead of throwing.
        return String.valueOf(this.title);
    }

    public final AllBeans getAllBean() {
        return this.mAllBean;
    }

    @Override
    public void initData() {
        super.initData();
        // May be null if the launching intent omitted the extra. Later steps go through
        // String.valueOf so the matching chain sees "null" rather than crashing.
        this.title = this.getIntent().getStringExtra("title");
        TitleBar titleBar = this.getTitleBar();
        TextView mainTitleView;
        if (titleBar != null) {
            mainTitleView = titleBar.getMMainTitleTv();
        } else {
            mainTitleView = null;
        }

        mainTitleView.setText(this.title);
        this.setBgColor();
        // Trimming means stray whitespace in the extra doesn't break matching. The chain below
        // maps 22 known titles to indexes 0–21. For example, a title equal to the first resource
        // string gives index 0. Any unmatched title leaves index unchanged.
        String trimmedTitle = String.valueOf(this.title).trim();

        // Position of the matching entry in the bundled info list
        if (trimmedTitle.equals(this.getString(2131886979))) {
            this.index = 0;
        } else if (trimmedTitle.equals(this.getString(2131886985))) {
            this.index = 1;
        } else if (trimmedTitle.equals(this.getString(2131886983))) {
            this.index = 2;
        } else if (trimmedTitle.equals(this.getString(2131886980))) {
            this.index = 3;
        } else if (trimmedTitle.equals(this.getString(2131886982))) {
            this.index = 4;
        } else if (trimmedTitle.equals(this.getString(2131886984))) {
            this.index = 5;
        } else if (trimmedTitle.equals(this.getString(2131886987))) {
            this.index = 6;
        } else if (trimmedTitle.equals(this.getString(2131886986))) {
            this.index = 7;
        } else if (trimmedTitle.equals(this.getString(2131886981))) {
            this.index = 8;
        } else if (trimmedTitle.equals(this.getString(2131886988))) {
            this.index = 9;
        } else if (trimmedTitle.equals(this.getString(2131887009))) {
            this.index = 10;
        } else if (trimmedTitle.equals(this.getString(2131887010))) {
            this.index = 11;
        } else if (trimmedTitle.equals(this.getString(2131887017))) {
            this.index = 12;
        } else if (trimmedTitle.equals(this.getString(2131887011))) {
            this.index = 13;
        } else if (trimmedTitle.equals(this.getString(2131887015))) {
            this.index = 14;
        } else if (trimmedTitle.equals(this.getString(2131887014))) {
            this.index = 15;
        } else if (trimmedTitle.equals(this.getString(2131887019))) {
            this.index = 16;
        } else if (trimmedTitle.equals(this.getString(2131887020))) {
            this.index = 17;
        } else if (trimmedTitle.equals(this.getString(2131887013))) {
            this.index = 18;
        } else if (trimmedTitle.equals(this.getString(2131887012))) {
            this.index = 19;
        } else if (trimmedTitle.equals(this.getString(2131887018))) {
            this.index = 20;
        } else if (trimmedTitle.equals(this.getString(2131887016))) {
            this.index = 21;
        }


        String json;
        String language = AppUtil.getLanguage(this);
        // Selects the asset by locale prefix. "ja…" or "JP…" loads sun_info_ja.json, "zh-…" such
        // as "zh-TW" loads sun_info_tw.json, and anything else, for example "en", loads
        // sun_info.json. The "ja" test comes first, so its result wins over the "zh-" test.
        if (!language.startsWith("ja") && !language.startsWith("JP")) {
            if (language.startsWith("zh-")) {
                json = AppUtil.getJson(this, "sun_info_tw.json");
            } else {
                json = AppUtil.getJson(this, "sun_info.json");
            }
        } else {
            json = AppUtil.getJson(this, "sun_info_ja.json");
        }

        new Gson();
        Gson gson = new Gson();
        // Every later getAll().get(index) relies on this list holding at least index + 1 entries,
        // in the same order the title chain assigns indexes. A shorter list throws once the
        // fragments are built.
        Object parsed = gson.fromJson(json, AllBeans.class);
        this.mAllBean = (AllBeans) parsed;
        this.getAllBean().getAll();


        ((ActivitySunOrSignBinding) this.getBinding()).vp.setNoScroll(true);
        String.valueOf(this.title).trim();
        this.getString(2131886980);
        AllBeans.AllBean allBean;
        // Chooses one of three layouts. The single title tested here, which maps to index 3, gets
        // the first one. The nine titles in the next test, indexes 0–2 and 4–9, get the second.
        // Everything else, including indexes 10–21 and unmatched titles, gets the third.
        String pageTitle = String.valueOf(this.title).trim();
        if (pageTitle.equals(this.getString(2131886980))) {
            // Only the first page receives the raw index. The other four receive the AllBean entry
            // at that index.
            this.pagerAdapter.addFragment(PicFragment.newInstance(index));
            MyPagerAdapter adapter = this.pagerAdapter;
            Object item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(ExpandFragment.newInstance((AllBeans.AllBean) item, this));

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(ListInfoFragment.newInstance((AllBeans.AllBean) item));

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            allBean= (AllBeans.AllBean)item;
            TextFragment textFragment = new TextFragment();
            textFragment.allBean = allBean;
            adapter.addFragment(textFragment);

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(UnityFragment.newInstance((AllBeans.AllBean) item));

            // Uses the alternate titles and icon set two. The loop count comes from the title
            // array, so that array sets how many tabs are built.
            int count = tabTitlesAlt.length;

            for(int i = 0; i < count; ++i) {
                String.valueOf(i);
                tabs.add(new TabEntity(tabTitlesAlt[i], selectedIconsSetTwo[i], unselectedIconsSetTwo[i]));
            }

        } else if ( pageTitle.equals(this.getString(2131886979))||
                pageTitle.equals(this.getString(2131886985))||
                pageTitle.equals(this.getString(2131886983))||
                pageTitle.equals(this.getString(2131886982))||
                pageTitle.equals(this.getString(2131886984))||
                pageTitle.equals(this.getString(2131886987))||
                pageTitle.equals(this.getString(2131886986))||
                pageTitle.equals(this.getString(2131886981))||
                pageTitle.equals(this.getString(2131886988))

        ) {
            // Same fragment order as the branch above, Pic, Expand, ListInfo, Text, Unity, but its
            // tabs use the main titles and icon set one.
            this.pagerAdapter.addFragment(PicFragment.newInstance(index));
            MyPagerAdapter adapter = this.pagerAdapter;
            Object item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(ExpandFragment.newInstance((AllBeans.AllBean) item, this));

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(ListInfoFragment.newInstance((AllBeans.AllBean) item));

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            allBean= (AllBeans.AllBean)item;
            TextFragment textFragment = new TextFragment();
            textFragment.allBean = allBean;
            adapter.addFragment(textFragment);

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(UnityFragment.newInstance((AllBeans.AllBean) item));


            int count = this.tabTitles.length;

            for(int i = 0; i < count; ++i) {
                tabs.add(new TabEntity(tabTitles[i], selectedIconsSetOne[i], unselectedIconsSetOne[i]));
            }
        } else {
            // This layout reorders the pages to Pic, TexLegendt, ListInfo, Expand, Unity.
            // PageTitleListener uses different title strings at the slots where this order
            // differs.
            this.pagerAdapter.addFragment(PicFragment.newInstance(index));
            MyPagerAdapter adapter = this.pagerAdapter;
            Object item = this.getAllBean().getAll().get(this.index);
            allBean= (AllBeans.AllBean)item;
            // TexLegendt and Text fragments receive their entry through a public field assigned
            // directly, not through a factory method.
            TexLegendtFragment texLegendtFragment=new TexLegendtFragment();
            texLegendtFragment.allBean = allBean;
            adapter.addFragment(texLegendtFragment);

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(ListInfoFragment.newInstance((AllBeans.AllBean) item));

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(ExpandFragment.newInstance((AllBeans.AllBean) item, this));

            adapter = this.pagerAdapter;
            item = this.getAllBean().getAll().get(this.index);
            adapter.addFragment(UnityFragment.newInstance((AllBeans.AllBean) item));
            Objects.toString(this.getAllBean().getAll().get(this.index));

            // Tabs use icon set three, which differs from set one only in the fourth tab's icons.
            int count = this.tabTitles.length;

            for(int i = 0; i < count; ++i) {
               tabs.add(new TabEntity(tabTitles[i], selectedIconsSetThree[i], unselectedIconsSetThree[i]));
            }
        }
        ((ActivitySunOrSignBinding) this.getBinding()).vp.setAdapter(this.pagerAdapter);
        ((ActivitySunOrSignBinding) this.getBinding()).tbLayout.setTabData(tabs);
        ((ActivitySunOrSignBinding) this.getBinding()).tbLayout.setOnTabSelectListener(new SunPagerListener(this));
        ((ActivitySunOrSignBinding) this.getBinding()).vp.addOnPageChangeListener(new PageTitleListener(this));
        ((ActivitySunOrSignBinding) this.getBinding()).vp.setCurrentItem(0);
    }

    @Override
    public void onActivityResult(int requestCode,int resultCode,Intent data) {

        // RESULT_OK is -1. When request 100 succeeds, the pager returns to the first page. A
        // matching request with any other result leaves the current page alone.
        if (requestCode == 100 && resultCode == -1) {
            ((ActivitySunOrSignBinding) this.getBinding()).vp.setCurrentItem(0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean isNeedStatusBar() {
        // The status bar is enabled, and isLightMode below returns false for it.
        return true;
    }

    @Override
    public boolean isLightMode() {
        return false;
    }
}
