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

import com.lorvalin.mic.R;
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
    public final int[] unselectedIconsSetOne={R.drawable.ic_info0, R.drawable.ic_info1, R.drawable.ic_info2, R.drawable.ic_info3, R.drawable.ic_info4};
    public final int[] selectedIconsSetOne={R.drawable.ic_info0_click, R.drawable.ic_info1_click, R.drawable.ic_info2_click, R.drawable.ic_info3_click, R.drawable.ic_info4_click};
    public final int[] unselectedIconsSetTwo={R.drawable.ic_info0, R.drawable.ic_info1, R.drawable.ic_info2, R.drawable.ic_info3, R.drawable.ic_info4};
    public final int[] selectedIconsSetTwo={R.drawable.ic_info0_click, R.drawable.ic_info1_click, R.drawable.ic_info2_click, R.drawable.ic_info3_click, R.drawable.ic_info4_click};
    public final int[] unselectedIconsSetThree={R.drawable.ic_info0, R.drawable.ic_info1, R.drawable.ic_info2, R.drawable.ic_info6, R.drawable.ic_info4};
    public final int[] selectedIconsSetThree={R.drawable.ic_info0_click, R.drawable.ic_info1_click, R.drawable.ic_info2_click, R.drawable.ic_info6_click, R.drawable.ic_info4_click};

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
        if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_Sun))) {
            this.index = 0;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_shuixing))) {
            this.index = 1;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_jinxing))) {
            this.index = 2;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_diqiu))) {
            this.index = 3;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_huoxing))) {
            this.index = 4;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_muxing))) {
            this.index = 5;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_tuxing))) {
            this.index = 6;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_tianwang))) {
            this.index = 7;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_haiwang))) {
            this.index = 8;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_taiyangxi_yueqiu))) {
            this.index = 9;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_baiyang))) {
            this.index = 10;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_jinniu))) {
            this.index = 11;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_shuangzi))) {
            this.index = 12;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_juxie))) {
            this.index = 13;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_shizi))) {
            this.index = 14;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_shinv))) {
            this.index = 15;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_tiancheng))) {
            this.index = 16;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_tianxie))) {
            this.index = 17;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_renma))) {
            this.index = 18;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_mojie))) {
            this.index = 19;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_shuiping))) {
            this.index = 20;
        } else if (trimmedTitle.equals(this.getString(R.string.telescope_xingzuo_shuangyu))) {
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
        this.getString(R.string.telescope_taiyangxi_diqiu);
        AllBeans.AllBean allBean;
        // Chooses one of three layouts. The single title tested here, which maps to index 3, gets
        // the first one. The nine titles in the next test, indexes 0–2 and 4–9, get the second.
        // Everything else, including indexes 10–21 and unmatched titles, gets the third.
        String pageTitle = String.valueOf(this.title).trim();
        if (pageTitle.equals(this.getString(R.string.telescope_taiyangxi_diqiu))) {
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

        } else if ( pageTitle.equals(this.getString(R.string.telescope_taiyangxi_Sun))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_shuixing))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_jinxing))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_huoxing))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_muxing))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_tuxing))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_tianwang))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_haiwang))||
                pageTitle.equals(this.getString(R.string.telescope_taiyangxi_yueqiu))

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
