/*
 * Sets horizontal margins for video cells in a two-column grid and none for date headers.
 */
package com.lorvalin.mic.album.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import com.lorvalin.mic.album.bean.MediaItem;

import java.util.List;

public class VideoItemDecoration extends RecyclerView.ItemDecoration {
    public List items;
    public final int smallGap = DensityUtils.dp2px(7f);
    public final int mediumGap = DensityUtils.dp2px(8f);
    public final int largeGap = DensityUtils.dp2px(20f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION)
            return;
        // Shares the adapter's list, since it is indexed by adapter position.
        MediaItem data = (MediaItem) items.get(pos);
        if (data.getMedia() == null)
            return;
        // The column comes from getIndex(), not from the adapter position: even indexes get 20dp
        // left and 7dp right, and odd ones get 8dp left and 20dp right, which gives wide outer
        // edges.
        if (data.getIndex() % 2 == 0) {
            outRect.left = largeGap;
            outRect.right = smallGap;
        } else if (data.getIndex() % 2 == 1) {
            outRect.left = mediumGap;
            outRect.right = largeGap;
        }
    }
}
