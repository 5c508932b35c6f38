/*
 * Adds horizontal spacing for the album grid and leaves position 0, the full-width first item,
 * with no offsets. Odd positions get 20dp on the left and 8dp on the right; even positions from 2
 * onward get 7dp on the left and 20dp on the right.
 */
package com.lorvalin.mic.album.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

public class AlbumItemDecoration extends RecyclerView.ItemDecoration {
    public final int startOffset = DensityUtils.dp2px(7f);
    public final int endOffset = DensityUtils.dp2px(8f);
    public final int middleOffset = DensityUtils.dp2px(20f);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Parity comes from the raw adapter position, so it counts the full-width item at position
        // 0.
        int spanIndex = position % 2;
        if (position == 0) {
            return;
        }
        if (spanIndex == 0) {
            outRect.left = startOffset;
            outRect.right = middleOffset;
        } else {
            outRect.left = middleOffset;
            outRect.right = endOffset;
        }
    }
}
