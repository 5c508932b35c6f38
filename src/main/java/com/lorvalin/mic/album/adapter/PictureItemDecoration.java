/*
 * Gives media cells in a three-column grid their horizontal margins and leaves date headers
 * without offsets.
 */
package com.lorvalin.mic.album.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;
import com.lorvalin.mic.album.bean.MediaItem;

import java.util.List;

public class PictureItemDecoration extends RecyclerView.ItemDecoration {
    public List items;
    public final int smallGap = DensityUtils.dp2px(7f);
    public final int mediumGap = DensityUtils.dp2px(8f);
    public final int largeGap = DensityUtils.dp2px(20f);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos == RecyclerView.NO_POSITION)
            return;
        // items must be the same list the adapter shows, because it is indexed by adapter
        // position.
        MediaItem data = (MediaItem) items.get(pos);
        if (data.getMedia() == null)
            return;
        // The column comes from getIndex(), not from the adapter position, which also counts
        // headers. Column 0 gets 20dp left and 7dp right, column 1 gets 8dp and 7dp, and column 2
        // gets 8dp and 20dp, so the outer edges get the wide gap.
        if (data.getIndex() % 3 == 0) {
            outRect.left = largeGap;
            outRect.right = smallGap;
        } else if (data.getIndex() % 3 == 1) {
            outRect.left = mediumGap;
            outRect.right = smallGap;
        } else {
            outRect.left = mediumGap;
            outRect.right = largeGap;
        }
    }
}
