/*
 * Date headers take 2 spans, a whole row of a two-span grid, so each new date starts a fresh row;
 * media cells take one.
 */
package com.lorvalin.mic.album.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.album.bean.MediaItem;

import java.util.List;

public class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public List items;

    @Override
    public int getSpanSize(int position) {
        MediaItem data = (MediaItem) items.get(position);
        return data.getMedia() == null ? 2 : 1;
    }
}
