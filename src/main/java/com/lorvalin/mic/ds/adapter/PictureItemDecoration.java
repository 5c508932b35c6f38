/*
 * Sets horizontal gaps for grid cells by adapter position modulo 7. The first cell in each run of
 * seven gets edgeOffset on its left, the seventh gets it on its right, and every other side gets
 * itemSpacing. Top and bottom are left unchanged. With a column count other than seven, the edge
 * gaps land on the wrong cells.
 */
package com.lorvalin.mic.ds.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

/**
 * 图片列表项装饰器，用于自定义RecyclerView项之间的间距
 */
public class PictureItemDecoration extends RecyclerView.ItemDecoration {

    // 边缘偏移量（0dp）
    public final int edgeOffset = DensityUtils.dp2px(0);
    // 项目间距偏移量（5dp）
    public final int itemSpacing = DensityUtils.dp2px(5);

    /**
     * 重写ItemDecoration方法，用于设置RecyclerView中每个项目的左右间距
     *
     * @param outRect 存放项目四周间距的Rect对象
     * @param view 当前正在被decor的视图
     * @param parent 附加decor视图的RecyclerView
     * @param state RecyclerView的当前状态
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 获取视图在适配器中的位置，并对每行项目的个数（这里为7）取模，以便为每行的边缘设置不同的间距
        int position = parent.getChildAdapterPosition(view);

        // Example: position 13 gives 13 % 7 = 6, a right-edge cell, and 14 gives 0, a left-edge
        // cell. A detached view gets NO_POSITION (-1), and -1 % 7 is -1 in Java, so it falls to
        // the default case.
        switch (position % 7) {
            case 0: {
                // 每行第一个项目，设置左边界为edgeOffset，右边界为itemSpacing
                outRect.left = edgeOffset;
                outRect.right = itemSpacing;
                break;
            }
            case 6: {
                // 每行最后一个项目，设置左边界为itemSpacing，右边界为edgeOffset
                outRect.left = itemSpacing;
                outRect.right = edgeOffset;
                break;
            }
            default: {
                // 其他项目，左右两侧均设置为itemSpacing
                outRect.right = outRect.left = itemSpacing;
            }
        }
    }

}
