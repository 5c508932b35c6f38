/*
 * Player of the camera video screen: a plain JzvdStd (changeUrl, startVideo, jzDataSource and the
 * playing position come from it).
 */
package com.lorvalin.mic.digitalcameras.weight;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

public class MyJzvdStdToDel extends JzvdStd {
    public MyJzvdStdToDel(Context context) {
        super(context);
    }

    public MyJzvdStdToDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
