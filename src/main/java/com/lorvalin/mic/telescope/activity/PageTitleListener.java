/*
 * Keeps the tab strip and the title-bar text in step with the ViewPager of SunOrSignActivity. On
 * each page selection it moves the tab layout to the same position, then picks a title-bar string
 * from the activity's trimmed title and the page position. The title groups mirror the three
 * layouts built in the activity's initData. Position 0 always shows the activity's own title, and
 * positions past 4 leave the text unchanged.
 */
package com.lorvalin.mic.telescope.activity;

import com.lorvalin.mic.R;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lorvalin.mic.databinding.ActivitySunOrSignBinding;
import com.lorvalin.mic.util.TitleBar;

public final class PageTitleListener implements ViewPager.OnPageChangeListener {
    /**
     * The activity supplies both the binding and the title field read on every page change. Its
     * initData must already have run.
     */
    public final SunOrSignActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        ((ActivitySunOrSignBinding) this.activity.getBinding()).tbLayout.setCurrentTab(position);
        // Trimmed and null-guarded in the same way as initData, so the same title always lands in
        // the same group there and here.
        String trimmedTitle = String.valueOf(this.activity.title).trim();
        TitleBar titleBar;
        TextView titleView;
        // Group for the single title that gets the first layout. Positions 1–4 map to four fixed
        // strings, and the next group uses the same four.
        if (trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_diqiu))) {
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            // Only position 4 is handled past 3. With five pages, no other value
                            // reaches here.
                            if (position == 4) {
                                titleBar = this.activity.getTitleBar();
                                if (titleBar != null) {
                                    titleView = titleBar.getMMainTitleTv();
                                } else {
                                    titleView = null;
                                }

                                titleView.setText(this.activity.getString(R.string.telescope_3D));
                            }
                        } else {
                            titleBar = this.activity.getTitleBar();
                            if (titleBar != null) {
                                titleView = titleBar.getMMainTitleTv();
                            } else {
                                titleView = null;
                            }

                            titleView.setText(this.activity.getString(R.string.telescope_jdangan));
                        }
                    } else {
                        titleBar = this.activity.getTitleBar();
                        if (titleBar != null) {
                            titleView = titleBar.getMMainTitleTv();
                        } else {
                            titleView = null;
                        }

                        titleView.setText(this.activity.getString(R.string.telescope_jiebenshuju));
                    }
                } else {
                    titleBar = this.activity.getTitleBar();
                    if (titleBar != null) {
                        titleView = titleBar.getMMainTitleTv();
                    } else {
                        titleView = null;
                    }

                    titleView.setText(this.activity.getString(R.string.telescope_xiangxixiangqing));
                }
            } else {
                titleBar = this.activity.getTitleBar();
                if (titleBar != null) {
                    titleView = titleBar.getMMainTitleTv();
                } else {
                    titleView = null;
                }

                // The first page restores the title from the intent, undoing any label a later
                // page set.
                titleView.setText(this.activity.title);
            }

        } else if (trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_Sun))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_shuixing))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_jinxing))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_huoxing))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_muxing))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_tuxing))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_tianwang))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_haiwang))||
                trimmedTitle.equals(this.activity.getString(R.string.telescope_taiyangxi_yueqiu))

        ) {
            // The nine titles that share the second layout. Their labels repeat the first group's,
            // since their page order is the same.
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            if (position == 4) {
                                titleBar = this.activity.getTitleBar();
                                if (titleBar != null) {
                                    titleView = titleBar.getMMainTitleTv();
                                } else {
                                    titleView = null;
                                }

                                titleView.setText(this.activity.getString(R.string.telescope_3D));
                            }
                        } else {
                            titleBar = this.activity.getTitleBar();
                            if (titleBar != null) {
                                titleView = titleBar.getMMainTitleTv();
                            } else {
                                titleView = null;
                            }

                            titleView.setText(this.activity.getString(R.string.telescope_jdangan));
                        }
                    } else {
                        titleBar = this.activity.getTitleBar();
                        if (titleBar != null) {
                            titleView = titleBar.getMMainTitleTv();
                        } else {
                            titleView = null;
                        }

                        titleView.setText(this.activity.getString(R.string.telescope_jiebenshuju));
                    }
                } else {
                    titleBar = this.activity.getTitleBar();
                    if (titleBar != null) {
                        titleView = titleBar.getMMainTitleTv();
                    } else {
                        titleView = null;
                    }

                    titleView.setText(this.activity.getString(R.string.telescope_xiangxixiangqing));
                }
            } else {
                titleBar = this.activity.getTitleBar();
                if (titleBar != null) {
                    titleView = titleBar.getMMainTitleTv();
                } else {
                    titleView = null;
                }

                titleView.setText(this.activity.title);
            }

        } else if (position != 0) {
            // Fallback layout, with the TexLegendt page second and the Expand page fourth.
            // Positions 1 and 3 therefore get strings not used by the other groups, while
            // positions 2 and 4 share theirs.
            if (position != 1) {
                if (position != 2) {
                    if (position != 3) {
                        if (position == 4) {
                            titleBar = this.activity.getTitleBar();
                            if (titleBar != null) {
                                titleView = titleBar.getMMainTitleTv();
                            } else {
                                titleView = null;
                            }

                            titleView.setText(this.activity.getString(R.string.telescope_3D));
                        }
                    } else {
                        titleBar = this.activity.getTitleBar();
                        if (titleBar != null) {
                            titleView = titleBar.getMMainTitleTv();
                        } else {
                            titleView = null;
                        }

                        titleView.setText(this.activity.getString(R.string.telescope_tiantibaike));
                    }
                } else {
                    titleBar = this.activity.getTitleBar();
                    if (titleBar != null) {
                        titleView = titleBar.getMMainTitleTv();
                    } else {
                        titleView = null;
                    }

                    titleView.setText(this.activity.getString(R.string.telescope_jiebenshuju));
                }
            } else {
                titleBar = this.activity.getTitleBar();
                if (titleBar != null) {
                    titleView = titleBar.getMMainTitleTv();
                } else {
                    titleView = null;
                }

                // Position 1 in the fallback layout uses its own string rather than the one the
                // other groups show there.
                titleView.setText(this.activity.getString(R.string.telescope_jianyaoshuoming));
            }
        } else {
            // Position 0 in the fallback group also shows the activity title, as in the other
            // groups.
            titleBar = this.activity.getTitleBar();
            if (titleBar != null) {
                titleView = titleBar.getMMainTitleTv();
            } else {
                titleView = null;
            }

            titleView.setText(this.activity.title);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Holds a strong reference to the activity. The listener is only registered on that activity's
     * own pager, so both share the same lifetime.
     */
    public PageTitleListener(SunOrSignActivity activity) {
        this.activity = activity;
    }
}
