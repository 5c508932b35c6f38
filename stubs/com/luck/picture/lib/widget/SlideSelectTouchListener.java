// Stand-in for PictureSelector's SlideSelectTouchListener (com.luck.picture.lib): R8 pulled it into the app's switch classes; the app never opens PictureSelector.
package com.luck.picture.lib.widget;

import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

/** Drag-to-select over a list: h is the list, i its scroller, b the item under (f, g). */
public class SlideSelectTouchListener {
    public int b = -1;
    public int e;
    public float f = Float.MIN_VALUE;
    public float g = Float.MIN_VALUE;
    public RecyclerView h;
    public OverScroller i;
    public Runnable j;
    public int n;
}
