/*
 * Adds spacing around grid items for a two-column layout, with wider outer margins than the gap
 * between columns. Sizes are converted from dp to pixels once, in the constructor.
 */
package com.lorvalin.mic.xht.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

public class AlbumItemDecorationXht extends RecyclerView.ItemDecoration {
    public final int largeSpacing;
    public final int mediumSpacing;
    public final int smallSpacing;

    public AlbumItemDecorationXht() {
        this.smallSpacing = DensityUtils.dp2px(7.0f);
        this.mediumSpacing = DensityUtils.dp2px(8.0f);
        this.largeSpacing = DensityUtils.dp2px(20.0f);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Items are laid out in two columns
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view) % 2;
        int large = this.largeSpacing;
        int small = this.smallSpacing;
        // Even positions are the left column: 20dp outer left and 8dp right. Odd positions get 7dp
        // left and 20dp outer right. Every item gets 7dp on top. A position of -1 gives -1 % 2 =
        // -1, so it falls into the right-column branch.
        if (childAdapterPosition == 0) {
            rect.left = large;
            rect.right = this.mediumSpacing;
        } else {
            rect.left = small;
            rect.right = large;
        }
        rect.top = small;
    }
}
