/*
 * Spaces a five-column grid: each item gets 0dp on the left and 5dp on the right, except the last
 * column, which gets no right gap.
 */
package com.lorvalin.mic.digitalcameras.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

public class PictureItemDecoration extends RecyclerView.ItemDecoration {
    public final int spaceWidth = DensityUtils.dpToPx(5);
    public final int leftpaceWidth = DensityUtils.dpToPx(0);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = (int) parent.getChildAdapterPosition(view);
        // The column comes from the position: position 9 gives 4 and no right gap, while
        // NO_POSITION (-1) gives -1 and falls to the default 5dp.
        int offset2 = position % 5;

        // The last of five columns gets no trailing space
        if (offset2 == 0) {
            outRect.left = leftpaceWidth;
            outRect.right = spaceWidth;
        } else if (offset2 == 4) {
            outRect.left = leftpaceWidth;
            outRect.right = leftpaceWidth;
        } else {
            outRect.left = leftpaceWidth;
            outRect.right = spaceWidth;
        }
    }
}
