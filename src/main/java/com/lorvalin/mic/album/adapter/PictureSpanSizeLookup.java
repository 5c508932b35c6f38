/*
 * Date headers take 3 spans, a whole row of a three-span grid, so each date starts a new row;
 * media cells take one.
 */
package com.lorvalin.mic.album.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.album.bean.MediaItem;

import java.util.List;

public class PictureSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public List items;

    @Override
    public int getSpanSize(int position) {
        MediaItem data = (MediaItem) items.get(position);
        return data.getMedia() == null ? 3 : 1;
    }
}
