/*
 * Base activity that puts each screen's view binding under a shared title bar layout. onCreate is
 * final and fixes the order: set the title bar layout, wire the back click and the title from
 * getTitleInfo, place the subclass's binding root below it, hide the right icon, and only then
 * call initData. The other methods let subclasses restyle or extend the title bar later. Each of
 * them does nothing when the layout has no title bar view.
 */
package com.lorvalin.mic.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.mic.R;
import com.lorvalin.mic.util.TitleBar;

/**
 * @description [描述](这个类可以提供自定义的titleBar)
 */
public abstract class AppTitleBarActivity<T extends ViewBinding> extends AppActivity<T> {

    private TitleBar mTitleBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_title_bar_layout);

        // getTitleInfo is called here, during onCreate and before initData, so subclasses must be
        // able to return their title that early.
        initTitleBar();

        LinearLayout containerView = findViewById(R.id.app_title_bar_page_container);
        View root = getBinding().getRoot();
        // Zero height with weight 1 makes the page take all the vertical space the title bar
        // leaves in the container.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        lp.weight = 1.0f;
        containerView.addView(root, lp);

        if (getTitleBar() != null) {
            ImageView titleBarRightIv = getTitleBar().getIvRight();
            if (titleBarRightIv != null) {
                // INVISIBLE rather than GONE hides the icon but keeps its space in the title bar.
                titleBarRightIv.setVisibility(View.INVISIBLE);
            }
        }
        // initData runs last, after the page view is attached, so subclasses can use their
        // binding's views in it.
        initData();

    }

    public void initData() {
    }

    /**
     * Subclasses that override this must call super to keep the default back behaviour through
     * onBackPressed.
     */
    @CallSuper
    public void onTitleBarBackClickListener() {
        onBackPressed();
    }


    private final void initTitleBar() {
        mTitleBar = findViewById(R.id.app_main_title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitleBarClickListener(new TitleBar.ITitleBarClickListener() {
                @Override
                public void onRightImgClick() {
                }

                @Override
                public void onBackClick() {
                    // The back arrow goes through the overridable hook, not straight to
                    // onBackPressed, so subclasses can intercept it.
                    onTitleBarBackClickListener();
                }
            });
        }
        if (mTitleBar != null) {
            mTitleBar.setMainTitle(getTitleInfo());
        }
    }

    public final TitleBar getTitleBar() {
        return mTitleBar;
    }

    public abstract CharSequence getTitleInfo();

    public final void addTitleBarRightActionView(View view, LinearLayout.LayoutParams lp) {
        if (mTitleBar != null) {
            mTitleBar.addRightActionView(view, lp);
        }
    }

    public final void setPageTitle(CharSequence charSequence) {
        if (mTitleBar != null) {
            mTitleBar.setMainTitle(charSequence);
        }
    }

    /**
     * Switches the title bar to a light style: white background, gray title text and a gray back
     * icon.
     */
    public final void setBgColor() {
        setTitleBarBg(ContextCompat.getColor(this, R.color.color_white));
        if (getTitleBar() != null) {
            TextView titleTv = getTitleBar().getMMainTitleTv();
            if (titleTv != null) {
                titleTv.setTextColor(ContextCompat.getColor(this, R.color.color_70728a));
            }
        }
        if (getTitleBar() != null) {
            ImageView backIv = getTitleBar().getIvBack();
            if (backIv != null) {
                backIv.setImageResource(R.mipmap.ic_title_bar_back_gray_icon);
            }
        }

    }

    public final void setTitleBarBg(@ColorInt int bgColor) {
        if (mTitleBar != null) {
            mTitleBar.setBackgroundColor(bgColor);
        }
    }


}
