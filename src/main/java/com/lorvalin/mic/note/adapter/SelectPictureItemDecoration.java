/*
 * Sets horizontal gaps for a three-column grid from each child's adapter position modulo 3, using
 * fixed 7dp, 8dp and 20dp sizes.
 */
package com.lorvalin.mic.note.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

public class SelectPictureItemDecoration extends RecyclerView.ItemDecoration {

    public final int leftPadding = DensityUtils.dp2px(7);
    public final int centerPadding = DensityUtils.dp2px(8);
    public final int rightPadding = DensityUtils.dp2px(20);

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int i = position % 3;
        // Column 0 gets 20dp on the left and 7dp on the right, column 1 gets 8dp and 7dp, and
        // column 2 gets 8dp and 20dp. Example: position 4 gives 4 % 3 = 1, the middle column.
        if (i == 0) {
            outRect.left = rightPadding;
            outRect.right = leftPadding;
        } else if (i == 1) {
            outRect.left = centerPadding;
            outRect.right = leftPadding;
        } else {
            outRect.left = centerPadding;
            outRect.right = rightPadding;
        }
    }
}
