/*
 * Acts as a scroll listener for the editor's RecyclerView. When scrolling stops, it stores the
 * list and passes itself and the value 1 to a ScreenshotConsumer through a call chain started with
 * 100 milliseconds. measureVisibleItems creates a fresh view holder for each adapter position up
 * to the last completely visible one, binds it, measures it, lays it out and builds its drawing
 * cache. It counts positions in measuredCount, so a later call carries on from where the previous
 * one stopped.
 */
package com.lorvalin.mic.note.util;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.lorvalin.mic.note.adapter.EditorAdapter;


import java.util.concurrent.TimeUnit;

import playback.ScreenshotConsumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class ScreenshotUtil extends RecyclerView.OnScrollListener {

    /**
     * The next adapter position to measure. The loop below advances it by one for each position it
     * handles.
     */
    public int measuredCount = 0;
    public RecyclerView recyclerView;
    public int lastPosition;

    @SuppressLint("CheckResult")
    public final void measureVisibleItems(RecyclerView recyclerView, boolean isFirstRun) {
        if(measuredCount < 0) return;
        EditorAdapter adapter = (EditorAdapter) recyclerView.getAdapter();
        if (adapter == null) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        // The bound is read again on every pass, so it always follows the layout manager's current
        // last completely visible position.
        while (measuredCount <= layoutManager.findLastCompletelyVisibleItemPosition()) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(measuredCount));
            adapter.onBindViewHolder(holder, measuredCount);
            // The width is exactly the RecyclerView's width and the height is unspecified, so each
            // item takes its full content height instead of being clipped to the screen.
            holder.itemView.measure(
                    View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
            holder.itemView.setDrawingCacheEnabled(true);
            holder.itemView.buildDrawingCache();
            if (holder.itemView.getDrawingCache() != null) {
                // the built drawing cache stays on the item view
                holder.itemView.getDrawingCache();
            }
            measuredCount++;
        }
        if(isFirstRun){
            // The zero-distance smooth scroll runs only when isFirstRun is true.
            recyclerView.smoothScrollBy(0, 0);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only SCROLL_STATE_IDLE stores the list and starts the chain, so dragging and
            // settling states leave this listener untouched.
            this.recyclerView = recyclerView;
            Observable.timer(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ScreenshotConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        }
    }
}
