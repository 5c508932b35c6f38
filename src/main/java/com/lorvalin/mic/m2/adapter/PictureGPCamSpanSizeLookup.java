/*
 * Tells a GridLayoutManager how many spans each row of a dated video list occupies, using the same
 * item list the adapter shows.
 */
package com.lorvalin.mic.m2.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lorvalin.mic.m2.bean.M2GPCamVideoPicItem;

import java.util.List;

/**
 * 可视化列表Grid布局监听
 */
public class PictureGPCamSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private List<M2GPCamVideoPicItem> mediaItems;

    public PictureGPCamSpanSizeLookup() {
    }

    /**
     * 返回某一项占用的列数
     *
     * @param position item下标位置
     */
    @Override
    public int getSpanSize(int position) {
        // setMediaItemList must be called before layout and must hold the adapter's rows in the
        // same order; items without media are headers and take 3 spans, videos take one.
        if (null == mediaItems.get(position).getMedia()) {
            return 3;
        } else {
            return 1;
        }
    }

    public void setMediaItemList(List<M2GPCamVideoPicItem> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
