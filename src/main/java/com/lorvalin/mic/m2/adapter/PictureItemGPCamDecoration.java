/*
 * Does the same three-column spacing for M2GPCamVideoPicItem lists and reads items from the list
 * passed to setMediaItemList. An item with null media is a date row and gets no offset. Tiles get
 * insets from getIndex() modulo 3: 20dp left and 7dp right for the first column, 8dp and 7dp for
 * the middle, and 8dp and 20dp for the last, so the outer margins are wider than the gaps.
 */
package com.lorvalin.mic.m2.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.m2.bean.M2GPCamVideoPicItem;

import app.media.DensityUtils;

import java.util.List;

public class PictureItemGPCamDecoration extends RecyclerView.ItemDecoration {

    private final int dp7 = DensityUtils.dp2px(7);
    private final int dp8 = DensityUtils.dp2px(8);
    private final int dp20 = DensityUtils.dp2px(20);

    private List<M2GPCamVideoPicItem> mediaItems;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);
        // The list is kept by reference and must follow the adapter's item order.
        M2GPCamVideoPicItem itemList = mediaItems.get(itemPosition);

        if (itemList.getMedia() == null) {
            //"日期title"
        } else {
            if (itemList.getIndex() % 3 == 0) {
                outRect.left = dp20;
                outRect.right = dp7;
            } else if (itemList.getIndex() % 3 == 1) {
                outRect.left = dp8;
                outRect.right = dp7;
            } else {
                outRect.left = dp8;
                outRect.right = dp20;
            }
        }
    }

    public void setMediaItemList(List<M2GPCamVideoPicItem> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
