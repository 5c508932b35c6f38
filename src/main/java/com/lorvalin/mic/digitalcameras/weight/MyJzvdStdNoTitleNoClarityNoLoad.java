/*
 * Live-preview player: a JzvdStd whose surface container and poster image are exposed as
 * videoContainer (sized by the screen to 16:9) and coverImageView (holds the last frame while the
 * stream source changes).
 */
package com.lorvalin.mic.digitalcameras.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

public class MyJzvdStdNoTitleNoClarityNoLoad extends JzvdStd {
    public ViewGroup videoContainer;
    public ImageView coverImageView;

    public MyJzvdStdNoTitleNoClarityNoLoad(Context context) {
        super(context);
    }

    public MyJzvdStdNoTitleNoClarityNoLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        videoContainer = textureViewContainer;
        coverImageView = posterImageView;
    }
}
