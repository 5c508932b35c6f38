/*
 * Sizes cells for a three-span GridLayoutManager: an M2VideoPicItem with null media fills the
 * whole row, and every other item takes one span. setMediaItemList must be called before layout.
 */
package com.lorvalin.mic.m2.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.m2.bean.M2VideoPicItem;

import java.util.List;

public class PictureSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private List<M2VideoPicItem> mediaItems;

    public PictureSpanSizeLookup() {
        super();
    }

    @Override
    public int getSpanSize(int position) {
        if (mediaItems.get(position).getMedia() == null) {
            return 3;
        }
        return 1;
    }

    public void setMediaItemList(List<M2VideoPicItem> mediaItems) {
        this.mediaItems = mediaItems;
    }

}
