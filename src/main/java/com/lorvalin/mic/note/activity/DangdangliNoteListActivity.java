/*
 * Shows the saved notes as a list grouped by local day, with a search box and an edit mode for
 * selecting and deleting notes. initAllMembersData reads the sort order and wires the adapter, and
 * onResume then fills the list through loadNotes using the current keyword. The activity and
 * NoteAdapter share the adapter's public state: items, selectedNotes, totalCount, editMode and
 * listener. loadNotes and setEditView must keep that state consistent and then call
 * notifyDataSetChanged.
 */
package com.lorvalin.mic.note.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.ScreenTaskRunnable;

import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.common.db.NoteEntity;
import com.lorvalin.mic.databinding.ActivityNoteListBinding;
import com.lorvalin.mic.note.adapter.NoteAdapter;
import com.lorvalin.mic.note.bean.NoteItem;
import com.lorvalin.mic.R;
import com.tencent.mmkv.MMKV;

import io.reactivex.rxjava3.disposables.Disposable;

import app.note.util.NoteMoreMenuAction;
import app.note.util.NoteSearchWatcher;
import app.note.util.NoteSelectionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class DangdangliNoteListActivity extends BaseActivity {

    public final static int NONE = 0;

    public Disposable dataHelper;

    public NoteAdapter adapter;

    /**
     * Value 1 makes grouping and display use creation time; any other value uses edit time.
     */
    public int orderType;

    public boolean editMode = false;

    public String keyword = "";

    @Override
    public ViewBinding getViewBinding() {
        return ActivityNoteListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {

        MMKV mmkv = MMKV.defaultMMKV();
        // Falls back to 1 when MMKV is unavailable or the key was never stored.
        this.orderType = mmkv != null ? mmkv.decodeInt("KEY_ORDER_TYPE", 1) : 1;

        ((ActivityNoteListBinding) bindView).collapsing.setTitle(getString(R.string.all_note));
        ((ActivityNoteListBinding) bindView).collapsing.setExpandedTitleColor(getResources().getColor(R.color.note_list_title));
        ((ActivityNoteListBinding) bindView).collapsing.setCollapsedTitleTextColor(getResources().getColor(R.color.note_list_title));

        NoteMoreMenuAction menuAction = new NoteMoreMenuAction(this, R.mipmap.ic_more);
        getTitleBar().addAction(menuAction);

        ((ActivityNoteListBinding) bindView).rvNote.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new NoteAdapter(this);
        adapter.listener = new NoteSelectionListener(this);
        ((ActivityNoteListBinding) bindView).rvNote.setAdapter(adapter);

        ((ActivityNoteListBinding) bindView).etSearch.addTextChangedListener(new NoteSearchWatcher(this));
    }

    @Override
    public void onClick(View view) {
        // In edit mode, the home button leaves edit mode instead of closing the screen.
        if (view.getId() == R.id.home) {

            if (editMode) {
                setEditView(false);
            } else {
                finish();
            }

        } else if (view.getId() == R.id.fab_add) {

            DangdangliNoteEditorActivity.launch(this, null);

        } else if (view.getId() == R.id.lay_delete) {

            //删除选中的笔记
            List<NoteEntity> noteList = new ArrayList<>();
            List<String> deleteList = new ArrayList<>();
            // Each selected note gives up both its share path and its note path, so deleteList
            // holds two entries per note.
            for (int i = 0; i < adapter.selectedNotes.size(); i++) {
                NoteEntity note = adapter.selectedNotes.valueAt(i);
                noteList.add(note);
                deleteList.add(note.getSharePath());
                deleteList.add(note.getNotePath());
            }
            DBManager.getInstance().deleteNote(noteList);
            // The path list is handed to a ScreenTaskRunnable on a new thread after the database rows are
            // removed, keeping that work off the UI thread.
            new Thread(new ScreenTaskRunnable(deleteList, 2)).start();

            // Reloading also clears selectedNotes, because its keys are positions in the old list.
            // Edit mode stays on, so loadNotes reports a selection count of 0.
            loadNotes(keyword);

        } else if (view.getId() == R.id.lay_all_select) {

            // Works as a toggle: if every note is already selected, the selection is cleared,
            // otherwise every note is added. totalCount counts notes only and excludes day
            // headers, so this comparison is not thrown off by header rows.
            if (adapter.selectedNotes.size() == adapter.totalCount) {

                adapter.selectedNotes.clear();
            } else {
                for (int i = 0; i < adapter.items.size(); i++) {
                    NoteItem item = adapter.items.get(i);
                    // Day headers carry a null note and are never selected.
                    if (item.getNote() != null) {
                        // Keys are indexes into adapter.items, which include header rows. With a
                        // header at 0 and notes at 1 and 2, the keys are 1 and 2.
                        adapter.selectedNotes.put(i, item.getNote());
                    }
                }
            }

            boolean selectAll = adapter.selectedNotes.size() == adapter.totalCount;
            if (adapter.listener != null) {
                adapter.listener.updateSelectionState(adapter.selectedNotes.size(), selectAll);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        loadNotes(keyword);
    }

    public final void loadNotes(String keyword) {

        List<NoteEntity> noteEntities;
        if (TextUtils.isEmpty(keyword)) {
            noteEntities = DBManager.getInstance().getAllNote(orderType);
        } else {
            // The keyword is wrapped in % on both sides to form the search pattern. An empty or
            // null keyword lists every note instead.
            noteEntities = DBManager.getInstance().searchNote(orderType, "%" + keyword + "%");
        }

        List<NoteItem> items = new ArrayList<>();
        long previousDayStart = 0;
        for (NoteEntity noteEntity : noteEntities) {

            // For a note sorted by edit time, the header and timestamp use its edit time.
            long createOrEditTime = orderType == 1 ? noteEntity.getCreateTime() : noteEntity.getEditTime();

            // Pinned notes are added without a day header and do not affect the current day start.
            if (noteEntity.isTop()) {
                items.add(new NoteItem(noteEntity, createOrEditTime));
            } else {
                // A new header appears only for the first unpinned note, or when a note's time
                // falls before the current header's day start. With times in descending order,
                // each local day therefore gets one header.
                if (previousDayStart == 0 || createOrEditTime < previousDayStart) {
                    TimeZone tz = TimeZone.getDefault();
                    // Rounds down to local midnight using the zone's offset at that time. Example with
                    // offset 28,800,000 and time 100,000,000: (100,000,000+28,800,000) %
                    // 86,400,000 = 42,400,000, so the day start is 57,600,000. That plus the
                    // offset is exactly 86,400,000.
                    previousDayStart = createOrEditTime - (createOrEditTime + tz.getOffset(createOrEditTime)) % (24 * 60 * 60 * 1000L);
                    items.add(new NoteItem(null, previousDayStart));
                }
                items.add(new NoteItem(noteEntity, createOrEditTime));
            }
        }

        // Select-all is dimmed and disabled when nothing is listed, headers included.
        if (items.isEmpty()) {
            ((ActivityNoteListBinding) bindView).layAllSelect.setEnabled(false);
            ((ActivityNoteListBinding) bindView).layAllSelect.setAlpha(0.5f);
        } else {
            ((ActivityNoteListBinding) bindView).layAllSelect.setEnabled(true);
            ((ActivityNoteListBinding) bindView).layAllSelect.setAlpha(1.0f);
        }

        ((ActivityNoteListBinding) bindView).tvNoteCount.setText(getString(R.string.note_count, noteEntities.size()));

        // The count is taken from the entities, so totalCount matches the number of selectable
        // notes.
        int size = noteEntities.size();
        adapter.items.clear();
        adapter.selectedNotes.clear();
        adapter.items.addAll(items);
        adapter.totalCount = size;
        // Only in edit mode is the listener told that the selection was reset to zero.
        if (adapter.listener != null && adapter.editMode) {
            adapter.listener.updateSelectionState(0, false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches the screen and the adapter between browsing and multi-select. Leaving edit mode
     * drops any selection, and entering it keeps selectedNotes as they are.
     */
    public final void setEditView(boolean editMode) {

        this.editMode = editMode;

        // Delete starts disabled at half alpha when edit mode begins. Nothing in this method
        // enables it again.
        if (editMode) {

            ((ActivityNoteListBinding) bindView).fabAdd.setVisibility(View.GONE);

            ((ActivityNoteListBinding) bindView).layDelete.setEnabled(false);
            ((ActivityNoteListBinding) bindView).layDelete.setAlpha(0.5f);

            ((ActivityNoteListBinding) bindView).layAllSelect.setSelected(false);


            ((ActivityNoteListBinding) bindView).layEdit.setVisibility(View.VISIBLE);

            getTitleBar().setLeftImageResource(R.mipmap.ic_exit_edit);

            ((ActivityNoteListBinding) bindView).collapsing.setTitle(getString(R.string.select_none));
        } else {
            ((ActivityNoteListBinding) bindView).fabAdd.setVisibility(View.VISIBLE);

            ((ActivityNoteListBinding) bindView).layEdit.setVisibility(View.GONE);

            getTitleBar().setLeftImageResource(R.mipmap.ic_back_notes);

            ((ActivityNoteListBinding) bindView).collapsing.setTitle(getString(R.string.all_note));
        }

        // The adapter's flag is updated after the views so the rebind below draws rows in the new
        // mode.
        adapter.editMode = editMode;
        if (!editMode) {
            adapter.selectedNotes.clear();
        }
        adapter.notifyDataSetChanged();

    }

}
