/*
 * An EditText that reports its own edits to an EditorAdapter, registering itself as its own
 * TextWatcher in the constructor. The listener set through setonRichTextListener is cast to
 * EditorAdapter, so only an adapter may be set, and while it is null edits and selections stay
 * local. This view's id decides which part of the adapter an edit updates: the note's fields or an
 * item, and for items the Integer tag gives the item position.
 */
package com.lorvalin.mic.note.widget;


import com.lorvalin.mic.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.lorvalin.mic.note.adapter.EditorAdapter;

@SuppressLint("AppCompatCustomView")
public class RichEditText extends EditText implements TextWatcher {

    public RichTextListener listener;

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addTextChangedListener(this);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // For any id other than the two excluded ones, the tag must hold an Integer position,
        // because it is unboxed for the comparison with focusedIndex.
        if(listener!=null){
            EditorAdapter adapter = (EditorAdapter) listener;
            // only content items track the selection of the focused item
            if (getId() != R.id.et_title && getId() != R.id.et_recorder
                    && ((Integer) getTag()) == adapter.focusedIndex) {
                adapter.selectionStart = selStart;
                adapter.selectionEnd = selEnd;
            }
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public void setonRichTextListener(RichTextListener listener){
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(listener!=null){
            String text = s.toString();
            EditorAdapter adapter = (EditorAdapter) listener;
            // The two fixed ids send the text to the note's title and recorder fields rather than
            // to an item.
            if (getId() == R.id.et_title) {
                adapter.note.setTitle(text);
            } else if (getId() == R.id.et_recorder) {
                adapter.note.setRecorder(text);
            } else if (getId() == R.id.et_end) {
                // move the typed text out of this field into the editor content
                String input = s.toString();
                if (!TextUtils.isEmpty(input)) {
                    // Clearing s inside afterTextChanged calls this watcher again with empty text.
                    // The isEmpty check stops that second call, so the text is inserted only once.
                    s.delete(0, input.length());
                    adapter.insertText(input);
                    // The insert listener is told only after the text is in the adapter.
                    EditorAdapter.OnInsertListener onInsertListener = adapter.onInsertListener;
                    if (onInsertListener != null) {
                        onInsertListener.onInsert();
                    }
                }
            } else {
                // Any other id is an item's content field. A position at or past items.size(),
                // such as tag 5 with 5 items, is ignored rather than throwing.
                int position = (Integer) getTag();
                if (position < adapter.items.size()) {
                    adapter.items.get(position).setContent(text);
                }
            }
        }
    }


    /**
     * A marker interface with no methods. Its implementations are cast to EditorAdapter where it
     * is used.
     */
    public interface RichTextListener{}
}
