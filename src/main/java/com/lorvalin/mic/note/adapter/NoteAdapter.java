/*
 * Shows notes as a list of NoteItem rows: an item without a note is a date header (type 1), one
 * with a note is a swipeable note row (type 2), and a position one past the last item maps to an
 * end row (type 0). Every clickable view carries its position as its tag, and the swipe buttons
 * also carry their row's swipe layout, so the shared onClick can find the item and close the menu.
 * A long press enters edit mode, where taps fill selectedNotes and are reported through the
 * listener. The listener is cast to NoteSelectionListener to reach the hosting list activity for
 * opening, reloading and sharing notes.
 */
package com.lorvalin.mic.note.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AppUtils;
import app.note.util.NoteSelectionListener;

import cn.jzvd.ScreenTaskRunnable;

import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.NoteEntity;
import com.lorvalin.mic.databinding.ItemNoteBinding;
import com.lorvalin.mic.databinding.ItemNoteDateBinding;
import com.lorvalin.mic.databinding.ItemNoteEndBinding;
import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.note.bean.NoteItem;
import com.lorvalin.mic.R;
import com.swipe.SwipeHorizontalMenuLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class NoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Total number of selectable notes, set from outside. When the selection size equals it, all
     * notes are reported as selected.
     */
    public int totalCount;
    public List<NoteItem> items = new ArrayList<>();
    /**
     * Selected notes are keyed by adapter position rather than by note, so the same index serves
     * both binding and toggling.
     */
    public SparseArray<NoteEntity> selectedNotes = new SparseArray<>();
    public boolean editMode = false;
    public OnSelectListener listener;
    public final SimpleDateFormat dateFormat;
    /**
     * Local midnight of the day the adapter was built, used to label today's header. It is not
     * recomputed afterwards.
     */
    public final long todayStart;

    public NoteAdapter(Context context) {
        // Example: with an offset of +8 h (28,800,000 ms) at 01:00 local time, (now + offset) %
        // 86,400,000 is 3,600,000, so todayStart is now minus one hour, which is local midnight.
        long now = System.currentTimeMillis();
        int zoneOffset = TimeZone.getDefault().getOffset(now);
        // Start of the current day in local time
        todayStart = now - (now + zoneOffset) % (24 * 3600 * 1000);
        dateFormat = AppUtils.getDateFormat(context);
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A position one past the last item maps to the end row, and items with no note are date
        // headers.
        if (position == items.size()) {
            return 0;
        } else if (items.get(position).getNote() == null) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            ItemNoteDateBinding binding = ((DateViewHolder) holder).binding;
            NoteItem dateItem = items.get(position);
            // A header counts as today only if its time equals todayStart exactly, so header times
            // must be local-midnight values computed the same way.
            if (todayStart == dateItem.getTime()) {
                binding.tvDate.setText(R.string.today);
            } else {
                binding.tvDate.setText(dateFormat.format(new Date(dateItem.getTime())));
            }
        } else if (type == 2) {
            ItemNoteBinding binding = ((NoteViewHolder) holder).binding;
            // Positions go into tags so that onClick and onLongClick can find the item without a
            // holder reference.
            binding.smContentView.setTag(position);
            binding.smContentView.setOnClickListener(this);
            binding.smContentView.setOnLongClickListener(this);
            binding.ivTop.setTag(position);
            // A second tag, under the swipe library's SwipeLayout id, holds this row's swipe
            // layout, which onClick closes before acting.
            binding.ivTop.setTag(R.id.SwipeLayout, binding.layRoot);
            binding.ivTop.setOnClickListener(this);
            binding.ivShare.setTag(position);
            binding.ivShare.setTag(R.id.SwipeLayout, binding.layRoot);
            binding.ivShare.setOnClickListener(this);
            binding.ivCollection.setTag(position);
            binding.ivCollection.setTag(R.id.SwipeLayout, binding.layRoot);
            binding.ivCollection.setOnClickListener(this);
            binding.ivDelete.setTag(position);
            binding.ivDelete.setTag(R.id.SwipeLayout, binding.layRoot);
            binding.ivDelete.setOnClickListener(this);
            NoteItem item = items.get(position);
            NoteEntity note = item.getNote();
            binding.tvTitle.setText(note.getTitle());
            binding.tvDate.setText(dateFormat.format(new Date(item.getTime())));
            // The same placeholder is used when no image is set and when the stored file no longer
            // exists.
            if (TextUtils.isEmpty(note.getImage())) {
                binding.ivImage.setImageResource(R.mipmap.ic_note_default);
            } else {
                File file = new File(note.getImage());
                if (file.exists()) {
                    binding.ivImage.setImageURI(Uri.fromFile(file));
                } else {
                    binding.ivImage.setImageResource(R.mipmap.ic_note_default);
                }
            }
            binding.ivItemCollection.setVisibility(note.isCollection() ? View.VISIBLE : View.GONE);
            binding.ivItemTop.setVisibility(note.isTop() ? View.VISIBLE : View.GONE);
            binding.ivSelect.setSelected(selectedNotes.get(position, null) != null);
            if (note.isTop()) {
                binding.ivItemNote.setImageResource(R.mipmap.ic_item_note);
            } else {
                binding.ivItemNote.setImageResource(com.lorvalin.baselibrary.R.mipmap.ic_note);
            }
            // Edit mode shows the select mark and disables swiping, so taps only toggle selection.
            // Normal mode restores both.
            if (editMode) {
                binding.ivSelect.setVisibility(View.VISIBLE);
                binding.layRoot.setSwipeEnable(false);
                return;
            }
            binding.ivSelect.setVisibility(View.GONE);
            binding.layRoot.setSwipeEnable(true);
        }
    }

    @Override
    public void onClick(View view) {
        // Every view routed here carries an Integer position tag, and the tag is read before the
        // id check.
        int position = ((Integer) view.getTag()).intValue();
        if (view.getId() == com.lorvalin.mic.R.id.sm_content_view) {
            if (editMode) {
                // Toggles membership and rebinds the row to update its mark. It then reports the
                // count and whether every note is selected.
                if (selectedNotes.get(position, null) == null) {
                    selectedNotes.put(position, items.get(position).getNote());
                } else {
                    selectedNotes.delete(position);
                }
                notifyItemChanged(position);
                if (listener != null) {
                    int size = selectedNotes.size();
                    ((NoteSelectionListener) listener).updateSelectionState(size, size == totalCount);
                    return;
                }
                return;
            }
            // Outside edit mode, a tap opens the editor for this note from the listener's
            // activity. With no listener, nothing happens.
            if (listener != null) {
                NoteEntity note = items.get(position).getNote();
                DangdangliNoteEditorActivity.launch(((NoteSelectionListener) listener).activity, note);
            }
        } else {
            ((SwipeHorizontalMenuLayout) view.getTag(R.id.SwipeLayout)).smoothCloseMenu(250);
            // The swipe menu has already been told to close over 250 ms. Pinning toggles the flag,
            // saves it, and reloads the whole list with the activity's current filter instead of
            // rebinding one row.
            if (view.getId() == com.lorvalin.mic.R.id.ivTop) {
                if (listener != null) {
                    NoteEntity note2 = items.get(position).getNote();
                    note2.setTop(!note2.isTop());
                    DBManager.getInstance().updateNote(note2);
                    DangdangliNoteListActivity activity = ((NoteSelectionListener) listener).activity;
                    activity.loadNotes(activity.keyword);
                }
            } else if (view.getId() == com.lorvalin.mic.R.id.ivShare) {
                if (listener != null) {
                    NoteEntity note = items.get(position).getNote();
                    String sharePath = note.getSharePath();
                    Activity activity = ((NoteSelectionListener) listener).activity;
                    Intent intent = new Intent();
                    Uri uriForFile = FileProvider.getUriForFile(activity, "com.lorvalin.mic.fileprovider", new File(sharePath));
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setType("image/*");
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_dialog_title)));
                }
            } else if (view.getId() == com.lorvalin.mic.R.id.ivCollection) {
                // Collection toggles without needing a listener, saves the note, and rebinds just
                // this row to show or hide its mark.
                NoteEntity note3 = items.get(position).getNote();
                note3.setCollection(!note3.isCollection());
                DBManager.getInstance().updateNote(note3);
                notifyItemChanged(position);
            } else if (view.getId() == com.lorvalin.mic.R.id.ivDelete) {
                NoteEntity note4 = items.get(position).getNote();
                // The share and note file paths are gathered before the row is removed. After the
                // database delete, they go with the value 2 to ScreenTaskRunnable, run on a new thread.
                List<String> paths = new ArrayList<>();
                paths.add(note4.getSharePath());
                paths.add(note4.getNotePath());
                // A pinned note is removed on its own, with no header check.
                if (note4.isTop()) {
                    items.remove(position);
                    notifyItemRemoved(position);
                    if (position <= items.size() - 1) {
                        notifyItemRangeChanged(position, getItemCount() - position);
                    }
                } else {
                    // An unpinned note is expected to follow at least its date header, so position
                    // - 1 is a valid index. after stays null when the note is the last item.
                    NoteItem pre = items.get(position - 1);
                    NoteItem after = null;
                    if (position < items.size() - 1) {
                        after = items.get(position + 1);
                    }
                    // Last note under its date header: remove the header as well
                    if (pre.getNote() == null && (after == null || after.getNote() == null)) {
                        // Example: in [H1, N1, H2, N2], deleting N1 at 1 finds pre H1 and after
                        // H2. Index 1 is removed first so that index 0 still points at the header,
                        // then 0 is removed, and positions 0 to 1 are reported removed.
                        items.remove(position);
                        items.remove(position - 1);
                        notifyItemRangeRemoved(position - 1, 2);
                        // Rows after the removal are rebound so their position tags match their
                        // new indices.
                        if (position - 1 <= items.size() - 1) {
                            notifyItemRangeChanged(position - 1, getItemCount() - (position - 1));
                        }
                    } else {
                        items.remove(position);
                        notifyItemRemoved(position);
                        if (position <= items.size() - 1) {
                            notifyItemRangeChanged(position, getItemCount() - position);
                        }
                    }
                }
                DBManager.getInstance().deleteNote(note4);
                new Thread(new ScreenTaskRunnable(paths, 2)).start();
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 gets a date header, 0 gets the end row, and anything else gets a note row.
        if (viewType == 1) {
            ItemNoteDateBinding binding = ItemNoteDateBinding.inflate(inflater, parent, false);
            return new DateViewHolder(binding);
        } else if (viewType == 0) {
            ItemNoteEndBinding binding2 = ItemNoteEndBinding.inflate(inflater, parent, false);
            return new EndViewHolder(binding2);
        } else {
            ItemNoteBinding binding3 = ItemNoteBinding.inflate(inflater, parent, false);
            return new NoteViewHolder(binding3);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Runs only outside edit mode. The pressed note becomes the first selection, the activity
        // switches to its edit view, and one selected note is reported, which counts as all when
        // totalCount is 1. Returning true consumes the long press, so no click follows.
        if (!editMode) {
            int position = ((Integer) view.getTag()).intValue();
            NoteItem item = items.get(position);
            selectedNotes.put(position, item.getNote());
            if (listener != null) {
                DangdangliNoteListActivity activity = ((NoteSelectionListener) listener).activity;
                activity.setEditView(true);
                ((NoteSelectionListener) listener).updateSelectionState(1, totalCount == 1);
            }
        }
        return true;
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public ItemNoteDateBinding binding;

        public DateViewHolder(@NonNull ItemNoteDateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class EndViewHolder extends RecyclerView.ViewHolder {
        /**
         * The end row binds no data, so its binding is not kept.
         */
        public EndViewHolder(@NonNull ItemNoteEndBinding binding) {
            super(binding.getRoot());
        }
    }

    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public ItemNoteBinding binding;

        public NoteViewHolder(@NonNull ItemNoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnSelectListener {
        void updateSelectionState(int selectedCount, boolean isAllSelected);
    }
}
