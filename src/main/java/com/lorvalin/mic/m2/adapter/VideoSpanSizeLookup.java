/*
 * Sizes cells for a two-span GridLayoutManager: an M2VideoPicItem with null media takes both spans
 * as a full-width row, and every other item takes one. It needs setMediaItemList before layout.
 */
package com.lorvalin.mic.m2.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.m2.bean.M2VideoPicItem;

import java.util.List;

public class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private List<M2VideoPicItem> mediaItems;

    public VideoSpanSizeLookup() {
        super();
    }

    @Override
    public int getSpanSize(int position) {
        if (mediaItems.get(position).getMedia() == null) {
            return 2;
        }
        return 1;
    }

    public void setMediaItemList(List<M2VideoPicItem> mediaItems) {
        this.mediaItems = mediaItems;
    }

}
