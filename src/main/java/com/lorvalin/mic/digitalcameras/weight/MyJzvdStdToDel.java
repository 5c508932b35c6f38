/*
 * Player of the camera video screens: a JzvdStd (changeUrl, startVideo, jzDataSource and the
 * playing position come from it) with a download icon, ivDownload, and a delete icon, ivDelete,
 * in its bottom bar.
 */
package com.lorvalin.mic.digitalcameras.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

public class MyJzvdStdToDel extends JzvdStd {
    // Read (and ignored) by PlayerDialogListener kind 0 and WifiTipDialogListener.
    public static final int initialValue = 0;
    public ImageView ivDownload;
    public ImageView ivDelete;

    public MyJzvdStdToDel(Context context) {
        super(context);
    }

    public MyJzvdStdToDel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        ivDownload = new ImageView(context);
        bottomContainer.addView(ivDownload);
        ivDelete = new ImageView(context);
        bottomContainer.addView(ivDelete);
    }
}
