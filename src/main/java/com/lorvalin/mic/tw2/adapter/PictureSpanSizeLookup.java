/*
 * Gives every grid item a span of 6, whatever its position.
 */
package com.lorvalin.mic.tw2.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class PictureSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    @Override
    public int getSpanSize(int position) {
        return 6;
    }
}
