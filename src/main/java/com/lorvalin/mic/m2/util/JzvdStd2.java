/*
 * The JzvdStd player view that the app's own player views (MyJzvdStdNoTitleNoClarity) build on.
 */
package com.lorvalin.mic.m2.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class JzvdStd2 extends JzvdStd {
    public JzvdStd2(Context context) {
        super(context);
    }

    public JzvdStd2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
