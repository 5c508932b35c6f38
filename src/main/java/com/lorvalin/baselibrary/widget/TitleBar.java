/*
 * The title bar of the album, note and media list screens: a left button (id home) showing an icon
 * set by setLeftImageResource, a centred single-line title, and on the right a row of image actions
 * added and removed at run time. TitleBarUtil puts one above an activity's page.
 */
package com.lorvalin.baselibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvalin.mic.R;

public class TitleBar extends LinearLayout {
    private final TextView leftText;
    private final TextView centerText;
    private final LinearLayout rightLayout;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int padding = dp(12);
        RelativeLayout bar = new RelativeLayout(context);

        leftText = new TextView(context);
        leftText.setId(R.id.home);
        leftText.setGravity(Gravity.CENTER_VERTICAL);
        leftText.setPadding(padding, 0, padding, 0);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(leftText, leftParams);

        centerText = new TextView(context);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerText.setSingleLine();
        centerText.setEllipsize(TextUtils.TruncateAt.END);
        centerText.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(centerText, centerParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(rightLayout, rightParams);

        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public TextView getLeftText() {
        return leftText;
    }

    public TextView getCenterText() {
        return centerText;
    }

    public void setTitle(CharSequence title) {
        centerText.setText(title);
    }

    public void setTitle(int resId) {
        centerText.setText(resId);
    }

    /**
     * colorRes is a colour resource such as R.color.white.
     */
    public void setTitleColor(int colorRes) {
        centerText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
    }

    public void setTitleSize(float size) {
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * resId is a drawable or colour resource for the whole bar.
     */
    public void setTitleBackground(int resId) {
        setBackgroundResource(resId);
    }

    public void setLeftImageResource(int resId) {
        leftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    /**
     * Adds the action's icon at the right end; a tap on it calls performAction with the icon view.
     */
    public void addAction(final ImageAction action) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(action.drawable);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setPadding(dp(8), 0, dp(8), 0);
        view.setTag(action);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        rightLayout.addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the icon that addAction made for action; an action not shown is ignored.
     */
    public void removeAction(ImageAction action) {
        for (int i = 0; i < rightLayout.getChildCount(); i++) {
            if (rightLayout.getChildAt(i).getTag() == action) {
                rightLayout.removeViewAt(i);
                return;
            }
        }
    }

    /**
     * An icon on the right of the bar and what a tap on it does.
     */
    public abstract static class ImageAction {
        private final int drawable;

        public ImageAction(int drawable) {
            this.drawable = drawable;
        }

        public abstract void performAction(View view);
    }
}
