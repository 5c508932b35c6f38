/*
 * Adds horizontal spacing to tiles in a three-column grid and looks up each view's item in the
 * list given to setMediaItemList, which must be set before layout. Date rows, whose media is null,
 * get no offsets. Tiles take their insets from getIndex() modulo 3: the first column gets 20dp
 * left and 7dp right, the middle 8dp and 7dp, and the last 8dp and 20dp.
 */
package com.lorvalin.mic.m2.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.m2.bean.M2VideoPicItem;

import app.media.DensityUtils;

import java.util.List;

public class PictureItemDecoration  extends RecyclerView.ItemDecoration {

    /**
     * Pixel sizes are computed once, when the decoration is created.
     */
    private final int dp7 = DensityUtils.dp2px(7);
    private final int dp8 = DensityUtils.dp2px(8);
    private final int dp20 = DensityUtils.dp2px(20);

    private List<M2VideoPicItem> mediaItems;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);
        // The adapter position indexes the stored list, so the list must be in the adapter's
        // order.
        M2VideoPicItem itemList = mediaItems.get(itemPosition);

        if (itemList.getMedia() == null) {
            //"日期title"
        } else {
            if (itemList.getIndex() % 3 == 0){
                outRect.left = dp20;
                outRect.right = dp7;
            }else if (itemList.getIndex() % 3 == 1){
                outRect.left = dp8;
                outRect.right = dp7;
            }else {
                outRect.left = dp8;
                outRect.right = dp20;
            }
        }
    }

    public void setMediaItemList(List<M2VideoPicItem> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
