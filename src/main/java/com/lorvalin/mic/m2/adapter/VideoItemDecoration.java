/*
 * Spaces video tiles across two columns, looking up each view's item in the list given to
 * setMediaItemList. Date rows, whose media is null, get no offsets. An even getIndex() gives 20dp
 * left and 7dp right, and an odd one gives 8dp left and 20dp right.
 */
package com.lorvalin.mic.m2.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.m2.bean.M2VideoPicItem;

import app.media.DensityUtils;

import java.util.List;

public class VideoItemDecoration extends RecyclerView.ItemDecoration {

    private final int dp7 = DensityUtils.dp2px(7);
    private final int dp8 = DensityUtils.dp2px(8);
    private final int dp20 = DensityUtils.dp2px(20);

    private List<M2VideoPicItem> mediaItems;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition == RecyclerView.NO_POSITION)
            return;
        M2VideoPicItem itemList = mediaItems.get(itemPosition);

        if (itemList.getMedia() == null) {
            //"日期title"
        } else {
            // A negative getIndex() gives remainder 0 or -1, and -1 matches neither branch, so
            // such a tile gets no offsets.
            if (itemList.getIndex() % 2 == 0){
                outRect.left = dp20;
                outRect.right = dp7;
            }else if (itemList.getIndex() % 2 == 1){
                outRect.left = dp8;
                outRect.right = dp20;
            }
        }
    }

    public void setMediaItemList(List<M2VideoPicItem> mediaItems) {
        this.mediaItems = mediaItems;
    }
}
