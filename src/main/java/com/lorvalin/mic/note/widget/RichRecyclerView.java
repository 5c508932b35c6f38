/*
 * A RecyclerView that turns a tap below the last item into focus on the last editor item. On
 * ACTION_UP it acts only when the last visible position is the adapter's last position and that
 * holder can be found. It then adds baseY to the touch's view-relative y and compares the result
 * with the on-screen bottom of that item. If the touch is lower and a listener is set, it moves
 * the adapter's focus to the last item, flags the keyboard to show and rebinds. Every event then
 * goes on to the normal RecyclerView handling.
 */
package com.lorvalin.mic.note.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.adapter.EditorAdapter;

public class RichRecyclerView extends RecyclerView {

    public TouchFocusListener touchFocusListener;
    public int baseY;

    public void setOnTouchFocusListener(TouchFocusListener listener) {
        touchFocusListener = listener;
    }

    public void setBaseY(int y) {
        baseY = y;
    }

    public RichRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            if (layoutManager == null) {
                return super.onTouchEvent(e);
            }
            int lastPosition = layoutManager.findLastVisibleItemPosition();
            // If the list is not scrolled to its end, a tap cannot fall below the last item, so
            // the event is handled normally.
            if (lastPosition != getAdapter().getItemCount() - 1) {
                return super.onTouchEvent(e);
            }

            ViewHolder holder = findViewHolderForAdapterPosition(lastPosition);
            if (holder == null) {
                return super.onTouchEvent(e);
            }

            // baseY must be the list's screen offset for this sum to line up with
            // getLocationOnScreen. For example, with baseY 200, a touch at y 500 counts as screen
            // y 700.
            int y = ((int) e.getY()) + baseY;

            int[] location = new int[2];
            holder.itemView.getLocationOnScreen(location);

            if (touchFocusListener != null) {
                if (y > location[1] + holder.itemView.getHeight()) {
                    // The list sits in the editor activity, whose adapter is reached through it.
                    DangdangliNoteEditorActivity activity = (DangdangliNoteEditorActivity) getContext();
                    EditorAdapter adapter = activity.adapter;
                    adapter.focusedIndex = adapter.items.size() - 1;
                    adapter.pendingShowKeyboard = true;
                    // The rebound position is focusedIndex + 1. With 4 items, focusedIndex becomes
                    // 3 and position 4 is refreshed.
                    adapter.notifyItemChanged(adapter.focusedIndex + 1);
                }
            }
        }
        return super.onTouchEvent(e);
    }

    public interface TouchFocusListener{
        void onTouchFocus();
    }
}
