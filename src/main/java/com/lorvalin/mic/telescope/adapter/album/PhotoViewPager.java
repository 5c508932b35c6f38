/*
 * The pager of the local photo screens (one PhotoView per page); like NoScrollViewPager, swiping
 * can be switched off with setNoScroll(true) while a picture is being edited.
 */
package com.lorvalin.mic.telescope.adapter.album;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvalin.mic.util.NoScrollViewPager;

public class PhotoViewPager extends NoScrollViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
