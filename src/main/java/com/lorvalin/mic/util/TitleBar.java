/*
 * A vertical title bar that inflates its own layout into itself, shows a main title whose text and
 * colour can come from XML attributes, and forwards back and right image taps to one listener. The
 * child views are looked up once in the constructor and exposed through getters, so callers can
 * change them or add extra views to the right container.
 */
package com.lorvalin.mic.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalin.mic.R;

public final class TitleBar extends LinearLayout {

    private final TextView mMainTitleTv;

    private ITitleBarClickListener mClickListener;

    private final ImageView ivBack;
    private final ImageView ivRight;

    private final LinearLayout mRightContainer;

    public interface ITitleBarClickListener {
        void onBackClick();

        void onRightImgClick();
    }

    public TitleBar(Context context) {
        // Both shorter constructors chain into the three-argument one, so all setup happens there.
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        // Inflates with attachToRoot true, so the layout's views become children of this bar and
        // the findViewById calls below can reach them.
        LayoutInflater.from(context)
                .inflate(R.layout.title_bar, this, true);

        mMainTitleTv = findViewById(R.id.title_bar_main_title_tv);
        ivBack = findViewById(R.id.title_bar_back_iv);
        ivRight = findViewById(R.id.iv_right);
        mRightContainer = findViewById(R.id.title_bar_right_container);

        // Must run after the lookups, because it writes to mMainTitleTv and attaches click
        // listeners.
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        String mainTitle = "";
        // The resource colour is the default, kept when there are no attributes or the colour
        // attribute is absent.
        int mainTitleColor = context.getResources().getColor(R.color.color_1E3354);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            mainTitle = ta.getString(7);
            mainTitleColor = ta.getColor(8, mainTitleColor);
            // Recycling returns the TypedArray for reuse, so it must not be read after this.
            ta.recycle();
        }
        // A missing title attribute gives null here, which leaves the layout's own text in place;
        // with no attributes at all, an empty string is set instead.
        if (null != mainTitle) {
            mMainTitleTv.setText(mainTitle);
        }
        mMainTitleTv.setTextColor(mainTitleColor);
        // The listener is read at click time, so it can be set or replaced after construction;
        // taps before that do nothing.
        findViewById(R.id.title_bar_back_iv).setOnClickListener(v -> {
            if (null != mClickListener) {
                mClickListener.onBackClick();
            }
        });

        findViewById(R.id.iv_right).setOnClickListener(v -> {
            if (null != mClickListener) {
                mClickListener.onRightImgClick();
            }
        });
    }

    /**
     * What a tap on the back image does: tells the click listener, if one is set.
     */
    public static void handleBackClick(TitleBar titleBar, View view) {
        if (null != titleBar.mClickListener) {
            titleBar.mClickListener.onBackClick();
        }
    }

    public void addRightActionView(View view, LayoutParams lp) {
        mRightContainer.addView(view, lp);
    }


    public String getMainTitle() {
        return mMainTitleTv.getText().toString();
    }

    public void setMainTitle(CharSequence mainTitle) {
        mMainTitleTv.setText(mainTitle);
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getMMainTitleTv() {
        return mMainTitleTv;
    }

    public LinearLayout getMRightContainer() {
        return mRightContainer;
    }

    public void setTitleBarClickListener(ITitleBarClickListener listener) {
        mClickListener = listener;
    }
}
