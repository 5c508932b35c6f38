/*
 * Keeps the activity's tab layout and title bar in step with its pager. Each page selection moves
 * the tab to the same index and sets the main title text to a label chosen by page index. The
 * label set is picked with the same three-way test on the trimmed title that
 * SunOrSignActivity.initData uses to order its fragments, so both must change together. It holds
 * no state beyond the activity reference and reads the title and binding on every call, so it
 * works only after initData has set them.
 */
package com.lorvalin.mic.telescope.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySunOrSignBinding;
import com.lorvalin.mic.util.TitleBar;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * The owning screen, read for its binding, title bar, title and string resources.
     */
    public final SunOrSignActivity activity;

    public PageChangeListener(SunOrSignActivity sunOrSignActivity) {
        this.activity = sunOrSignActivity;
    }

    /**
     * Required by the interface; drag progress affects neither the tabs nor the title.
     */
    @Override
    public final void onPageScrolled(int i, float v, int i2) {

    }

    /**
     * Called with the new page index. The tab moves first, so it follows page changes made by
     * setCurrentItem as well as by swipes.
     */
    @Override
    public final void onPageSelected(int i) {
        ((ActivitySunOrSignBinding) this.activity.getBinding()).tbLayout.setCurrentTab(i);
        // Same trimming as in initData, so a title with surrounding spaces picks the same branch
        // here as there; a null title becomes "null" and takes the constellation branch.
        String name = StringsKt.trim((CharSequence) String.valueOf(this.activity.title)).toString();
        TitleBar titleBar;
        TextView mainTitleTv;
        // telescope_taiyangxi_diqiu pages are picture, expand, list info and text, and labels 1–3
        // follow that order.
        if (Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_diqiu))) {
            // An index with no matching case, such as a negative one or one above 4, leaves the
            // title text as it was.
            switch (i) {
                // Page 0 is the picture page and shows the entry's own title again, replacing any
                // label set by a later page.
                case 0:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    // Throws if the title bar or its main text view is missing, matching the check
                    // in initData.
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.title);
                    break;
                case 1:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_xiangxixiangqing));
                    break;
                case 2:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_jiebenshuju));
                    break;
                case 3:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_jdangan));
                    break;
                case 4:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_3D));
                    break;
            }
        } else if (!Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_Sun))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_shuixing))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_jinxing))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_huoxing))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_muxing))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_tuxing))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_tianwang))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_haiwang))
                && !Intrinsics.areEqual(name, this.activity.getString(R.string.telescope_taiyangxi_yueqiu))) {
            // constellation pages
            switch (i) {
                // In this branch page 1 is the legend fragment and page 3 the expand fragment, so
                // labels 1 and 3 differ from the other branches. Page 2, the list info page,
                // shares telescope_jiebenshuju.
                case 0:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.title);
                    break;
                case 1:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_jianyaoshuoming));
                    break;
                case 2:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_jiebenshuju));
                    break;
                case 3:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_tiantibaike));
                    break;
                case 4:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_3D));
                    break;
            }
        } else {
            // Reached only for the nine remaining telescope_taiyangxi_* names, which use the same
            // page order and labels as the telescope_taiyangxi_diqiu branch.
            switch (i) {
                case 0:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.title);
                    break;
                case 1:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_xiangxixiangqing));
                    break;
                case 2:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_jiebenshuju));
                    break;
                case 3:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_jdangan));
                    break;
                case 4:
                    titleBar = this.activity.getTitleBar();
                    mainTitleTv = titleBar != null ? titleBar.getMMainTitleTv() : null;
                    Intrinsics.checkNotNull(mainTitleTv);
                    mainTitleTv.setText(this.activity.getString(R.string.telescope_3D));
                    break;
            }
        }
    }

    /**
     * Scroll state changes are ignored; only a completed selection updates the tab and title.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
