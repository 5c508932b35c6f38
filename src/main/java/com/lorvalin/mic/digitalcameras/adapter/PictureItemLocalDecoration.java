/*
 * Item decoration for a RecyclerView; getItemOffsets starts by reading the view's adapter position
 * from the parent, and the constructor converts 0 and 5 dp through DensityUtils.
 */
package com.lorvalin.mic.digitalcameras.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.DensityUtils;

public class PictureItemLocalDecoration extends RecyclerView.ItemDecoration {
    public PictureItemLocalDecoration() {
        DensityUtils.dpToPx(0);
        DensityUtils.dpToPx(5);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        parent.getChildAdapterPosition(view);
        throw null;
    }
}
