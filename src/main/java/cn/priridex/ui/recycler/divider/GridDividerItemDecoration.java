/*
 * Item decoration for grids that sorts each item into the last column, the last row, both or
 * neither, using its layout position and the span count. It then picks the item's offsets by that
 * case.
 */
package cn.priridex.ui.recycler.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This is the layout position rather than the adapter position, so items in the middle of
        // an animation are classed by where they are laid out.
        int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        int childCount = parent.getAdapter().getItemCount();
        // Stays -1 for layout managers that are not grids. The row and column checks below are
        // skipped in that case because each tests for GridLayoutManager first.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }

        boolean isLastRaw = false;
        boolean isLastColum = false;
        // Positions are zero-based, so with 3 spans positions 2, 5 and 8 give (position + 1) % 3
        // == 0 and count as the last column. This assumes every item spans one column.
        if (((parent.getLayoutManager() instanceof GridLayoutManager && (itemPosition + 1) % spanCount == 0))) {
            isLastColum = true;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Ceiling division gives the row count: 10 items over 3 spans is 3 full rows plus 1
            // for the remainder, so 4. From here on, childCount holds rows, not items.
            int rc = childCount % spanCount;
            childCount = childCount / spanCount;
            if (rc != 0) {
                childCount += 1;
            }
            // The row index is position / spanCount, so position 9 is in row 3, the fourth and
            // last of 4 rows.
            if (childCount == itemPosition / spanCount + 1) {
                isLastRaw = true;
            }
        }
        if (isLastRaw) {
            if (!isLastColum) {
                outRect.set(0, 0, 0, 0);
            }
        } else if (isLastColum) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + layoutParams.bottomMargin;
        }
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize1 = parent.getChildCount();
        for (int i = 0; i < childSize1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left1 = child.getRight() + layoutParams.rightMargin;
        }
    }
}
