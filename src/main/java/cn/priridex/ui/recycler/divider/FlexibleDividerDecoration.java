/*
 * Abstract item decoration that leaves the last row of a list or grid without a divider.
 * getLastRowItemCount finds how many adapter items make up the final row. getItemOffsets and
 * onDraw then return early for any position at or past itemCount minus that count. For a
 * GridLayoutManager the span lookup decides where rows begin, and any other layout manager is
 * treated as one item per row. onDraw walks the attached children once and keeps only the first
 * item of each grid row.
 */
package cn.priridex.ui.recycler.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义分割线抽象类
 *
 * A custom decoration.
 *
 * 重写{@link RecyclerView.ItemDecoration}类的{@link #getItemOffsets(Rect, View, RecyclerView, RecyclerView.State)}和{@link #onDraw(Canvas, RecyclerView, RecyclerView.State)}方法，
 * 最后一行的item不处理分割线
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Get the count of items in the last row.
     * @param parent RecyclerView instance.
     * @return The count of items in the last row.
     */
    public static int getLastRowItemCount(RecyclerView parent) {
        // Walks backwards from the final adapter position until it meets an item whose span index
        // is 0, which is the first cell of the last row; the distance from the end is the row's
        // size. Example: 3 spans, 8 items of span 1: position 7 has span index 1 and position 6
        // has 0, so the loop stops at i = 6 and returns 8 - 6 = 2.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            int spanSize = layoutManager.getSpanCount();
            // getAdapter() is not null-checked here, so this needs an adapter to be attached.
            int itemCount = parent.getAdapter().getItemCount();
            for (int i = itemCount - 1; i >= 0; i--) {
                if (lookup.getSpanIndex(i, spanSize) == 0) {
                    return itemCount - i;
                }
            }
        }
        // Non-grid managers fall back to one item per row, and so does a grid with zero items,
        // where the loop never runs.
        return 1;
    }

    /**
     * Retrieve any offsets for the given item.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);

        // 只有不是最后一行的item才设置分割线，
        // 最后一行的item不作任何处理（即不设置分割线）
        // getLastRowItemCount->返回最后一行的item的数量
        if (pos >= parent.getAdapter().getItemCount() - getLastRowItemCount(parent)) {
            // Last-row items return without touching outRect, so they get no divider space.
            // Example: 8 items in 3 spans give a last row of 2, so positions 6 and 7 return here.
            return;
        }

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int groupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(pos, layoutManager.getSpanCount());
        }
        // 执行到这里会抛出NullPointerException
        throw null;
    }

    /**
     * If you need to access Adapter for additional data, you can call
     * {@link RecyclerView#getChildAdapterPosition(View)} to get the adapter position of each item.
     *
     * @param c      Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     * @param state  The current state of RecyclerView.
     */
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter there is no item count to compare positions against, so nothing is
        // drawn.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        // 总的item的个数
        int itemCount = parent.getAdapter().getItemCount();
        // 最后一行的item数量，最后一行不绘制分割线
        int width = getLastRowItemCount(parent);

        int childCount = parent.getChildCount();
        // last holds the highest adapter position seen so far; a child whose position falls below
        // it is skipped, so positions are handled only in rising order.
        int last = -1;
        for (int i = 0; i < childCount; i++) {// 注意这里的childCount为RecyclerView之中显示View的数目
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);

            // 跳过已处理过的位置
            if (pos < last) {
                continue;
            }
            last = pos;

            // 最后一行不处理
            if (pos >= itemCount - width) {
                // Uses the last-row size computed once before the loop; with 8 items and a last
                // row of 2, positions 6 and above are skipped.
                continue;
            }

            // 只处理每行的第一项
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                // Span index 0 marks the first cell of a grid row, so each row is handled once;
                // linear managers skip this check and every visible item goes on.
                int spanIndex = layoutManager.getSpanSizeLookup().getSpanIndex(pos, layoutManager.getSpanCount());
                if (spanIndex > 0) {
                    continue;
                }
            }

            int groupIndex = 0;
            if (parent.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                groupIndex = layoutManager.getSpanSizeLookup().getSpanGroupIndex(pos, layoutManager.getSpanCount());
            }
            // 执行到这里会抛出NullPointerException
            throw null;
        }
    }

}
