/*
 * Applies the same span rule to LocalDateBean lists: an entry whose media is null spans all three
 * columns, and others take one. The list set through setMediaItemList must follow adapter
 * positions.
 */
package com.lorvalin.mic.m2.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.telescope.bean.LocalDateBean;

import java.util.List;

public class PictureSpanSizeLookupLocal extends GridLayoutManager.SpanSizeLookup {

    private List<LocalDateBean> mediaItems;

    public PictureSpanSizeLookupLocal() {
        super();
    }

    @Override
    public int getSpanSize(int position) {
        if (mediaItems.get(position).getMedia() == null) {
            return 3;
        }
        return 1;
    }

    public void setMediaItemList(List<LocalDateBean> mediaItems) {
        this.mediaItems = mediaItems;
    }

}
