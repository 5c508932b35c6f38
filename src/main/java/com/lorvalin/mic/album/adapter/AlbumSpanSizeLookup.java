/*
 * Makes position 0 two spans wide and every other item one span wide.
 */
package com.lorvalin.mic.album.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class AlbumSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        return position == 0 ? 2 : 1;
    }
}
