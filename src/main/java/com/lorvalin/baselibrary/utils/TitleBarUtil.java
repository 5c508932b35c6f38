/*
 * Puts a TitleBar at the top of an activity's page: the page already set as content view moves
 * into a column below the bar, or, with overlay true, the bar is laid over the top of the page.
 * setTransparentStatusBar lets the page draw under a transparent status bar and pads the bar down
 * by the status bar's height.
 */
package com.lorvalin.baselibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lorvalin.baselibrary.widget.TitleBar;
import com.lorvalin.mic.databinding.LayoutTitleBarBinding;

public class TitleBarUtil {
    private Activity activity;
    private TitleBar titleBar;

    public TitleBarUtil(Activity activity, boolean overlay) {
        this.activity = activity;
        titleBar = LayoutTitleBarBinding.inflate(activity.getLayoutInflater()).titleBar;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (overlay) {
            content.addView(titleBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }
        View page = content.getChildAt(0);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (page != null) {
            content.removeView(page);
            column.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        content.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTransparentStatusBar() {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        titleBar.setPadding(0, statusBarHeight, 0, 0);
    }

    public void onDestroy() {
        activity = null;
        titleBar = null;
    }
}
