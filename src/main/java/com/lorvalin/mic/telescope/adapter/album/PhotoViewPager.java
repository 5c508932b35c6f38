/*
 * The pager of the picture viewers (activity_ds_picture, _m2, _wyj, galvolix_picture). A pinch on
 * the zoomable page can make ViewPager's touch interception throw IllegalArgumentException (pointer
 * index out of range); such an event is left to the page instead of crashing the screen.
 */
package com.lorvalin.mic.telescope.adapter.album;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
