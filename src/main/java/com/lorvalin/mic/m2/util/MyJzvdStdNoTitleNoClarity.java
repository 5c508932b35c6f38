/*
 * Player view based on JzvdStd2 that differs only in supplying its own layout resource.
 */
package com.lorvalin.mic.m2.util;

import com.lorvalin.mic.R;
import android.content.Context;
import android.util.AttributeSet;

public class MyJzvdStdNoTitleNoClarity extends JzvdStd2 {
    public MyJzvdStdNoTitleNoClarity(Context context) {
        super(context);
    }
    public MyJzvdStdNoTitleNoClarity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public int getLayoutId() {
        return R.layout.layout_jzstd_notitle;
    }
}
