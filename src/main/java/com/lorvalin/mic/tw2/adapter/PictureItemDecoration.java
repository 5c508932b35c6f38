/*
 * Sets horizontal gaps for a grid laid out seven cells per row: a row's first and last cells get
 * edgeSpacing on their outer side and itemSpacing inside, and every other cell gets itemSpacing on
 * both sides.
 */
package com.lorvalin.mic.tw2.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

public class PictureItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Outer edge gap of zero dp, so edge cells sit flush with the list.
     */
    public final int edgeSpacing = DensityUtils.dpToPx(0);
    public final int itemSpacing = DensityUtils.dpToPx(5);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Position modulo 7 gives the column, e.g. position 13 gives 6, the last column.
        int remainder = parent.getChildAdapterPosition(view) % 7;
        if (remainder == 0) {
            // 第一个元素，设置左边距为edgeSpacing
            outRect.left = edgeSpacing;
            outRect.right = itemSpacing;
        } else if (remainder == 6) {
            // 最后一个元素，设置右边距为edgeSpacing
            outRect.left = itemSpacing;
            outRect.right = edgeSpacing;
        } else {
            // 其他元素，设置左右边距为itemSpacing
            outRect.left = itemSpacing;
            outRect.right = itemSpacing;
        }
    }
}
