/*
 * Adds horizontal spacing to the album-picker grid by position parity, with no exemption for
 * position 0. Even positions get 20dp on the left and 7dp on the right; odd positions get 8dp on
 * the left and 20dp on the right.
 */
package com.lorvalin.mic.album.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

public class ChangeAlbumItemDecoration extends RecyclerView.ItemDecoration {
    public final int startOffset = DensityUtils.dp2px(7f);
    public final int endOffset = DensityUtils.dp2px(8f);
    public final int middleOffset = DensityUtils.dp2px(20f);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanIndex = position % 2;
        if (spanIndex == 0) {
            outRect.left = middleOffset;
            outRect.right = startOffset;
        } else {
            outRect.left = endOffset;
            outRect.right = middleOffset;
        }
    }
}
