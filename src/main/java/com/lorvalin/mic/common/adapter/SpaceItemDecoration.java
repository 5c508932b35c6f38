/*
 * Adds spacing below every grid cell and splits a horizontal gap between side-by-side cells in a
 * RecyclerView. The casts require the list to use GridLayoutManager with its layout params.
 */
package com.lorvalin.mic.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration
extends RecyclerView.ItemDecoration {
    /**
     * Gap in pixels, applied whole below each item and halved between the two columns.
     */
    public final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        GridLayoutManager gridLayoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)view.getLayoutParams();
        int spanCount = gridLayoutManager.getSpanCount();
        int position = ((RecyclerView.LayoutParams)view.getLayoutParams()).getViewLayoutPosition();
        int spanSize = layoutParams.getSpanSize();
        int space = this.spacing;
        // Items not spanning the full row share the spacing between the two columns
        if (spanSize != spanCount) {
            // Cells at an odd span index are treated as the right column. With spacing 20, span index 1
            // gets left 10 and right 0, span index 0 gets left 0 and right 10, giving a 20-pixel gap.
            // Full-width items keep zero side offsets.
            if (layoutParams.getSpanIndex() % 2 == 1) {
                rect.left = space / 2;
                rect.right = 0;
            } else {
                rect.left = 0;
                rect.right = space / 2;
            }
        }
        rect.bottom = space;
    }
}
