/*
 * Spaces LocalDateBean tiles across three columns using the list from setMediaItemList. Here a
 * null list entry itself, not a null media, is treated as a date row and gets no offsets.
 * Otherwise getIndex() modulo 3 chooses 20dp left and 7dp right, 8dp and 7dp, or 8dp and 20dp, so
 * the grid keeps wide outer edges and narrow inner gaps.
 */
package com.lorvalin.mic.m2.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.telescope.bean.LocalDateBean;

import app.media.DensityUtils;

import java.util.List;

public class PictureItemLocalDecoration extends RecyclerView.ItemDecoration {

    private final int dp7 = DensityUtils.dp2px(7);
    private final int dp8 = DensityUtils.dp2px(8);
    private final int dp20 = DensityUtils.dp2px(20);

    private List<LocalDateBean> mediaItems;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);
        // Positions index this list directly, so it must match the adapter's order and size.
        LocalDateBean itemList = mediaItems.get(itemPosition);

        if (itemList == null) {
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

    public void setMediaItemList(List<LocalDateBean> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
