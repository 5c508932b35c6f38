/*
 * Backs a note editor list in which adapter position 0 is a header for title, recorder and
 * creation time, and every later position p shows items.get(p - 1) as a text row (type 1) or an
 * image row (type 2). All editable views share this adapter as their focus, click and rich-text
 * listener, and each view's tag holds its item index so a callback can find its item.
 * onFocusChange records the focused item and caret, and insertText reads them to place a new text
 * item. insertText then leaves focusedIndex and pendingSelection for the next onBindViewHolder to
 * apply to the rebound row.
 */
package com.lorvalin.mic.note.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AppUtils;

import com.lorvalin.baselibrary.utils.DateUtils;
import com.lorvalin.mic.R;
import com.lorvalin.mic.common.db.NoteEntity;
import com.lorvalin.mic.databinding.ItemEditorImageBinding;
import com.lorvalin.mic.databinding.ItemEditorTextBinding;
import com.lorvalin.mic.databinding.ItemEditorTitleBinding;
import com.lorvalin.mic.note.bean.EditorItem;
import com.lorvalin.mic.note.widget.RichEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnFocusChangeListener, RichEditText.RichTextListener, View.OnClickListener {
    public Context context;
    /**
     * Index into items, not an adapter position. It is set to -1 while the title or recorder field
     * has focus. insertText reads items.get(focusedIndex), so it needs a real item index when
     * called.
     */
    public int focusedIndex = 0;
    /**
     * Caret range of the focused text row, captured only when focus is gained; an image row's end
     * field sets both values to 0.
     */
    public int selectionStart = 0;
    public int selectionEnd = 0;
    /**
     * Caret offset applied once to the focused text row on its next bind, then reset. A value of
     * -1 means none, and the bind then puts the caret at the end of the text.
     */
    public int pendingSelection = -1;
    /**
     * One-shot request, consumed by whichever focused row binds next, text or image.
     */
    public boolean pendingShowKeyboard = false;
    public List<EditorItem> items = new ArrayList<>();
    public List<String> imagePaths = new ArrayList<>();
    public List<String> selectedPaths = new ArrayList<>();
    public NoteEntity note;
    public EditorListener listener;
    public OnInsertListener onInsertListener;
    public RichEditText el_input;

    /**
     * Keeps the application context for string lookups in the header. With null or empty items,
     * one empty text item is seeded so that focusedIndex 0 always points at a row. Otherwise the
     * given items are added to this adapter's own list.
     */
    public EditorAdapter(Context context, NoteEntity note, List<EditorItem> items) {
        this.context = context.getApplicationContext();
        this.note = note;
        if (items == null || items.isEmpty()) {
            EditorItem item = new EditorItem(1, "", false, false);
            this.items.add(item);
        } else {
            this.items.addAll(items);
        }
    }

    /**
     * Adds a text item next to the focused one, choosing among three cases. Example: focused text
     * "hello" at index 2 with caret 3 to 3 becomes "hel", the new item at index 3 holds "lo",
     * focusedIndex moves to 3 and the caret lands at 0. With caret 0 on "hello", the new item goes
     * in at index 2 and focus follows the original text to index 3.
     */
    public void insertText(String text) {
        int insertIndex;
        EditorItem item = new EditorItem(1, text, false, false);
        EditorItem focused = items.get(focusedIndex);
        // A new item under a checklist row becomes a checklist row too, so the list continues.
        if (focused.isChecklist()) {
            item.setChecklist(true);
        }
        // When an image row is focused, the new text always goes directly after the image,
        // whatever the stored caret.
        if (focused.getEditorType() == 2) {
            insertIndex = focusedIndex + 1;
            items.add(insertIndex, item);
            focusedIndex = insertIndex;
            // Adapter positions are the item index + 1 because of the header row.
            notifyItemInserted(insertIndex + 1);
            notifyItemRangeChanged(focusedIndex + 1, items.size() - focusedIndex);
            return;
        }
        // Cursor at the very start of non-empty text: insert the new item before it
        if (selectionStart == 0 && selectionEnd == 0 && focused.getEditorType() == 1 && !TextUtils.isEmpty(focused.getContent())) {
            items.add(focusedIndex, item);
            insertIndex = focusedIndex;
            // Focus stays on the original text, now one index later, and pendingSelection 0 keeps
            // its caret at the start.
            focusedIndex = insertIndex + 1;
            pendingSelection = 0;
            notifyItemInserted(insertIndex + 1);
            notifyItemRangeChanged(focusedIndex, items.size() - focusedIndex + 1);
            return;
        }
        boolean reset = false;
        // Split the focused text at the cursor; the tail moves into the new item
        if (selectionStart != 0 && selectionEnd != 0) {
            // Only a caret that is non-zero at both ends and not at the end of the text splits the
            // item. When it splits, the tail replaces the given text as the new item's content.
            String content = focused.getContent();
            if (selectionStart != content.length()) {
                focused.setContent(content.substring(0, selectionStart));
                item.setContent(content.substring(selectionStart, content.length()));
                reset = true;
            }
        }
        insertIndex = focusedIndex + 1;
        items.add(insertIndex, item);
        focusedIndex = insertIndex;
        // After a split, the caret goes to the start of the tail when the new row binds.
        // Otherwise, with pendingSelection at -1, the bind puts it at the end of the new text.
        if (reset) {
            pendingSelection = 0;
            notifyItemInserted(insertIndex + 1);
            notifyItemRangeChanged(focusedIndex, items.size() - focusedIndex + 1);
        } else {
            notifyItemInserted(insertIndex + 1);
            notifyItemRangeChanged(insertIndex + 1, items.size() - focusedIndex);
        }
    }

    /**
     * toggleSoftInput switches the keyboard state, so it shows the keyboard only if it is hidden
     * at that moment. onBindViewHolder calls it once per pendingShowKeyboard request.
     */
    public void showKeyboard(EditText et_content) {
        InputMethodManager imm = (InputMethodManager) et_content.getContext().getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header is type 0. Other rows take their item's editor type, where 1 is text and
        // every other type binds as an image.
        if (position == 0) {
            return 0;
        }
        return items.get(position - 1).getEditorType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            ItemEditorTitleBinding binding = ((TitleViewHolder) holder).binding;
            binding.etTitle.setText(note.getTitle());
            el_input = binding.etTitle;
            String dateStr;
            if (DateUtils.isSameDay(note.getCreateTime())) {
                dateStr = context.getString(R.string.today);
            } else {
                dateStr = AppUtils.getDateFormat(context).format(new Date(note.getCreateTime()));
            }
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(note.getCreateTime());
            // Calendar.HOUR is the 12-hour field (0 to 11), and AM_PM picks one of two format
            // strings. For 13:05, hour is 1, minute is 5, and the PM string is used.
            int hour = c.get(Calendar.HOUR) == 0 ? 12 : c.get(Calendar.HOUR);
            int min = c.get(Calendar.MINUTE);
            String timeStr;
            if (c.get(Calendar.AM_PM) == Calendar.AM) {
                timeStr = context.getString(R.string.am, hour, min);
            } else {
                timeStr = context.getString(R.string.pm, hour, min);
            }
            binding.etRecorder.setText(note.getRecorder());
            binding.tvDate.setText(dateStr + " " + timeStr);
            // Title and recorder also report focus here, which sets focusedIndex to -1.
            binding.etTitle.setOnFocusChangeListener(this);
            binding.etRecorder.setOnFocusChangeListener(this);
            binding.etTitle.setonRichTextListener(this);
            binding.etRecorder.setonRichTextListener(this);
        } else if (getItemViewType(position) == 1) {
            ItemEditorTextBinding binding = ((TextViewHolder) holder).binding;
            // The tag carries the item index so the shared callbacks can map this view back to
            // items.
            binding.etContent.setTag(position - 1);
            binding.etContent.setOnFocusChangeListener(this);
            binding.etContent.setonRichTextListener(this);
            binding.ivCheck.setTag(position - 1);
            binding.ivCheck.setOnClickListener(this);
            EditorItem item = items.get(position - 1);
            binding.etContent.setText(item.getContent());
            binding.etContent.setTextIsSelectable(true);
            // Only the focused row takes focus and consumes the pending keyboard and caret
            // requests. A holder bound for any other row leaves them untouched.
            if (focusedIndex == position - 1) {
                binding.etContent.setFocusable(true);
                binding.etContent.requestFocus();
                if (pendingShowKeyboard) {
                    pendingShowKeyboard = false;
                    showKeyboard(binding.etContent);
                }
                if (pendingSelection != -1) {
                    binding.etContent.setSelection(pendingSelection);
                    pendingSelection = -1;
                } else {
                    binding.etContent.setSelection(item.getContent().length());
                }
            }
            if (item.isChecklist()) {
                binding.ivCheck.setSelected(item.isCheck());
                binding.viewSpace.setVisibility(View.VISIBLE);
                binding.ivCheck.setVisibility(View.VISIBLE);
            } else {
                binding.viewSpace.setVisibility(View.GONE);
                binding.ivCheck.setVisibility(View.GONE);
            }
            binding.etContent.setSelected(item.isCheck());
        } else {
            ItemEditorImageBinding binding = ((ImageViewHolder) holder).binding;
            EditorItem item = items.get(position - 1);
            // Image items store a file path as their content. A missing file clears the image so a
            // recycled holder does not keep the previous bitmap.
            File file = new File(item.getContent());
            if (file.exists()) {
                binding.ivImage.setImageURI(Uri.fromFile(file));
            } else {
                binding.ivImage.setImageBitmap(null);
            }
            // Listeners are removed while focus is requested. This keeps focus gained during
            // binding from reaching onFocusChange with a tag left from an earlier binding. They
            // are attached again once the new tag is set.
            binding.etEnd.setOnFocusChangeListener((View.OnFocusChangeListener) null);
            binding.etEnd.setonRichTextListener((RichEditText.RichTextListener) null);
            if (focusedIndex == position - 1) {
                binding.etEnd.setFocusable(true);
                binding.etEnd.requestFocus();
                if (pendingShowKeyboard) {
                    pendingShowKeyboard = false;
                    showKeyboard(binding.etEnd);
                }
            }
            binding.etEnd.setTag(position - 1);
            binding.etEnd.setOnFocusChangeListener(this);
            binding.etEnd.setonRichTextListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Flips the check state of the tagged item and rebinds that row at adapter position index
        // + 1.
        if (view.getId() == R.id.iv_check) {
            int position = ((Integer) view.getTag()).intValue();
            EditorItem item = items.get(position);
            item.setCheck(!item.isCheck());
            notifyItemChanged(position + 1);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 0 is the header, 1 is a text row, and every other type is an image row,
        // matching getItemViewType.
        if (viewType == 0) {
            ItemEditorTitleBinding binding = ItemEditorTitleBinding.inflate(inflater, parent, false);
            return new TitleViewHolder(binding);
        } else if (viewType == 1) {
            ItemEditorTextBinding binding = ItemEditorTextBinding.inflate(inflater, parent, false);
            return new TextViewHolder(binding);
        } else {
            ItemEditorImageBinding binding = ItemEditorImageBinding.inflate(inflater, parent, false);
            return new ImageViewHolder(binding);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only gaining focus updates state, so after focus is lost the last recorded item and
        // caret remain for insertText.
        if (view.getId() == R.id.et_title || view.getId() == R.id.et_recorder) {
            if (hasFocus) {
                focusedIndex = -1;
            }
        } else if (view.getId() != R.id.et_end) {
            if (hasFocus) {
                // For a text row, the tag gives the item index and the caret is taken at the
                // moment of focus.
                focusedIndex = ((Integer) view.getTag()).intValue();
                RichEditText et = (RichEditText) view;
                selectionStart = et.getSelectionStart();
                selectionEnd = et.getSelectionEnd();
            }
        } else if (hasFocus) {
            // For the end field of an image row, the image item becomes focused with a zero caret.
            focusedIndex = ((Integer) view.getTag()).intValue();
            selectionStart = 0;
            selectionEnd = 0;
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public interface EditorListener {
        void scheduleEditorRefresh();
    }

    public interface OnInsertListener {
        void onInsert();
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ItemEditorImageBinding binding;

        public ImageViewHolder(@NonNull ItemEditorImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public ItemEditorTextBinding binding;

        public TextViewHolder(@NonNull ItemEditorTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public ItemEditorTitleBinding binding;

        public TitleViewHolder(@NonNull ItemEditorTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
