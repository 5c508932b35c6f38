/*
 * Edits a note as a list of EditorItem rows in a RecyclerView: type 1 rows hold text and type 2
 * rows hold an image file path, and any row may carry a checklist flag. A saved note is read as
 * JSON from its file into rows, and image rows whose files are gone are dropped. Enter and Delete
 * keys are intercepted to split, merge, convert or remove rows around adapter.focusedIndex.
 * Pictures chosen in DangdangliSelectPictureActivity return through an EventBus
 * "EVENT_SELECT_PICTURE" event. The code treats row i as adapter position i + 1, so every notify
 * and scroll call adds one to the index. Image files are tracked in selectedPaths and imagePaths
 * and deleted in onDestroy.
 */
package com.lorvalin.mic.note.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lorvalin.baselibrary.dialog.LoadingDialog;
import com.lorvalin.mic.common.activity.BaseActivity;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.NoteEntity;
import com.lorvalin.mic.databinding.ActivityNoteEditorBinding;
import com.lorvalin.mic.note.adapter.EditorAdapter;
import com.lorvalin.mic.note.bean.EditorItem;
import com.google.gson.Gson;
import com.lorvalin.mic.R;

import app.media.FileUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.note.util.SaveNoteAction;
import app.note.util.EditorItemListToken;

public class DangdangliNoteEditorActivity extends BaseActivity {

    public static final int DEFAULT_MODE = 0;
    /** DEFAULT_MODE under the name the callback adapter reads. */
    public static final int defaultFlag = DEFAULT_MODE;

    public NoteEntity note;
    public String noteContent = "";
    public String noteJson = "";


    public EditorAdapter adapter;
    public boolean discardMode = false;


    public static void launch(Context context, NoteEntity note) {
        Intent intent = new Intent(context, DangdangliNoteEditorActivity.class);
        intent.putExtra("EXTRA_NOTE", note);
        context.startActivity(intent);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Enter is swallowed on both down and up whenever a row has focus, so the text field never
        // receives a newline. A new empty row is added only on ACTION_UP, giving one row per
        // press. The scroll waits 50 ms so the new row is laid out first.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && adapter.focusedIndex != -1) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                adapter.insertText("");
                ((ActivityNoteEditorBinding) bindView).rvEditor.postDelayed(() -> layoutManager.scrollToPosition(adapter.focusedIndex + 1), 50);
            }
            return true;
        }


        // Backspace is handled only on key down with the caret collapsed at offset 0 of the
        // focused row; otherwise it goes straight to the normal handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && adapter.focusedIndex != -1) {
            if (adapter.selectionStart == 0 && adapter.selectionEnd == 0) {
                EditorItem focusedItem = adapter.items.get(adapter.focusedIndex);
                // On a checklist row, the first backspace only drops the checklist flag and its
                // checked state, and puts the caret at 0.
                if (focusedItem.isChecklist()) {
                    focusedItem.setChecklist(false);
                    focusedItem.setCheck(false);
                    adapter.pendingSelection = 0;
                    adapter.notifyItemChanged(adapter.focusedIndex + 1);
                } else {
                    if (focusedItem.getEditorType() == 2) {
                        String focusedImagePath = focusedItem.getContent();
                        // A picture added in this session (present in selectedPaths) has its file
                        // deleted at once. Any other picture is only recorded in imagePaths, and
                        // onDestroy decides whether its file is deleted.
                        if (adapter.selectedPaths.contains(focusedImagePath)) {
                            adapter.selectedPaths.remove(focusedImagePath);
                            if (new File(focusedImagePath).exists()) {
                                new File(focusedImagePath).delete();
                            }
                        } else {
                            adapter.imagePaths.add(focusedImagePath);
                        }

                        // The first row is never removed. An image there is turned into an empty,
                        // unchecked text row.
                        if (adapter.focusedIndex == 0) {
                            focusedItem.setEditorType(1);
                            focusedItem.setContent("");

                            focusedItem.setChecklist(false);
                            focusedItem.setCheck(false);
                            adapter.notifyItemChanged(adapter.focusedIndex + 1);
                        } else {
                            adapter.items.remove(focusedItem);
                            // The index is decremented before the +2, so the removed position is
                            // the old index + 1. For example, focus 3 becomes 2 and position 4 is
                            // removed; rows from position 3 are then rebound.
                            adapter.notifyItemRemoved(--adapter.focusedIndex + 2);
                            adapter.notifyItemRangeChanged(adapter.focusedIndex + 1, adapter.items.size() - adapter.focusedIndex);
                        }
                    } else {
                        // A text row at index 0 is removed only when another row exists. With a
                        // single row, backspace does nothing here.
                        if (adapter.focusedIndex == 0) {
                            if (adapter.items.size() >= 2) {
                                adapter.items.remove(focusedItem);
                                adapter.notifyItemRemoved(adapter.focusedIndex + 1);
                                adapter.notifyItemRangeChanged(adapter.focusedIndex + 1, adapter.items.size() - adapter.focusedIndex);
                            }
                        } else {
                            EditorItem previousItem = adapter.items.get(adapter.focusedIndex - 1);
                            String mergedContent = focusedItem.getContent();
                            // Text cannot merge into a preceding image. An empty row is removed, a
                            // non-empty one stays, and focus moves to the image in both cases.
                            if (previousItem.getEditorType() == 2) {
                                boolean removeLine = false;
                                if (TextUtils.isEmpty(mergedContent)) {
                                    adapter.items.remove(focusedItem);
                                    removeLine = true;
                                }
                                --adapter.focusedIndex;
                                if (removeLine) {
                                    adapter.notifyItemRemoved(adapter.focusedIndex + 2);
                                }
                                adapter.notifyItemRangeChanged(adapter.focusedIndex + 1, adapter.items.size() - adapter.focusedIndex);
                            } else {
                                adapter.items.remove(focusedItem);
                                // The caret goes to the join point. For example, previous "ab" and
                                // focused "cd" become "abcd" with the caret at 2.
                                adapter.pendingSelection = previousItem.getContent().length();
                                previousItem.setContent(previousItem.getContent() + mergedContent);
                                adapter.notifyItemRemoved(--adapter.focusedIndex + 2);
                                adapter.notifyItemRangeChanged(adapter.focusedIndex + 1, adapter.items.size() - adapter.focusedIndex);
                            }
                        }
                    }
                }
            }
            // Even after a row edit, the key still goes on to the normal dispatch.
            return super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public ViewBinding getViewBinding() {
        return ActivityNoteEditorBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initAllMembersData(Bundle savedInstanceState) {
        // With no note extra, a new note is made with an empty path and both timestamps set to
        // now, and noteContent stays "".
        note = (NoteEntity) getIntent().getSerializableExtra("EXTRA_NOTE");
        if (note == null) {
            long currentTimeMillis = System.currentTimeMillis();
            note = new NoteEntity("", currentTimeMillis, currentTimeMillis);
        } else {
            noteContent = FileUtils.readTextFile(note.getNotePath());
        }
        // noteJson keeps a JSON snapshot of the note as it was when the screen opened.
        noteJson = new Gson().toJson(note);

        getTitleBar().addAction(new SaveNoteAction(DangdangliNoteEditorActivity.this, R.mipmap.ic_edit_album));

        // items stays null for a new note or an empty file, and the adapter is built with that
        // null list.
        List<EditorItem> items = null;
        if (!TextUtils.isEmpty(noteContent)) {
            items = new Gson().fromJson(noteContent, new EditorItemListToken(this).getType());
            Iterator<EditorItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                EditorItem item = iterator.next();
                // Drop pictures whose files no longer exist
                if (item.getEditorType() == 2 && !new File(item.getContent()).exists()) {
                    iterator.remove();
                }
            }
        }

        layoutManager = new LinearLayoutManager(this);
        ((ActivityNoteEditorBinding) bindView).rvEditor.setLayoutManager(layoutManager);
        adapter = new EditorAdapter(this, note, items);
        // scheduleEditorRefresh rebinds every row 50 ms later. The null check covers a callback
        // that runs after the adapter is gone.
        adapter.listener = new EditorAdapter.EditorListener() {
            @Override
            public void scheduleEditorRefresh() {
                ((ActivityNoteEditorBinding) bindView).rvEditor.postDelayed(() -> {
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }, 50);
            }
        };
        ((ActivityNoteEditorBinding) bindView).rvEditor.setAdapter(adapter);

        ((ActivityNoteEditorBinding) bindView).rvEditor.postDelayed(() -> layoutManager.scrollToPosition(adapter.focusedIndex + 1), 300);

        ((ActivityNoteEditorBinding) bindView).rvEditor.setOnTouchFocusListener(() -> {
            // Touching the list while the adapter has exactly one position focuses
            // adapter.el_input and opens the soft keyboard.
            if (adapter != null && adapter.getItemCount() == 1) {
                adapter.el_input.requestFocus();
                InputMethodManager imm = (InputMethodManager) adapter.el_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                assert imm != null;
                imm.showSoftInput(adapter.el_input, 0);
            }
        });
        // Registering only when not already registered keeps a repeated init from registering
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    public LinearLayoutManager layoutManager;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.home) {
            finish();
        } else if (view.getId() == R.id.rl_select_file) {
            // The checklist toggle needs a focused row; with focusedIndex -1 the click is ignored.
            // Toggling always clears the checked state.
            int focusedIndex = adapter.focusedIndex;
            if (focusedIndex >= 0) {
                EditorItem focusedItem = adapter.items.get(focusedIndex);
                focusedItem.setChecklist(!focusedItem.isChecklist());
                focusedItem.setCheck(false);
                adapter.notifyItemChanged(adapter.focusedIndex + 1);
            }
        } else if (view.getId() == R.id.rl_select_image) {
            // The chosen picture comes back later as an EVENT_SELECT_PICTURE event handled in
            // onEvent.
            startActivity(new Intent(this, DangdangliSelectPictureActivity.class));
        }
    }

    public LoadingDialog loadingDialog;

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // In discard mode, files of previously saved images removed during editing are deleted.
        // Otherwise, files of pictures still in selectedPaths are deleted. Files that are already
        // missing are skipped.
        List<String> paths = discardMode ? adapter.imagePaths : adapter.selectedPaths;
        for (String path : paths) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent commonEvent) {
        // The event's value is a file path, recorded in selectedPaths so that onDestroy or a later
        // backspace can delete the file.
        if ("EVENT_SELECT_PICTURE".equals(commonEvent.getMessage())) {
            String picturePath = (String) commonEvent.getValue();
            adapter.selectedPaths.add(picturePath);
            // With no row focused (the title or recorder field has focus), the picture goes
            // after the last row.
            if (adapter.focusedIndex < 0) {
                adapter.focusedIndex = adapter.items.size() - 1;
            }
            EditorItem focusedItem = adapter.items.get(adapter.focusedIndex);
            // An empty, non-checklist focused row becomes the image itself; any other row gets the
            // image inserted after it.
            if (focusedItem.getContent().isEmpty() && !focusedItem.isChecklist()) {
                focusedItem.setEditorType(2);
                focusedItem.setContent(picturePath);
            } else {
                EditorItem imageItem = new EditorItem(2, picturePath, false, false);
                adapter.items.add(++adapter.focusedIndex, imageItem);
            }
            // An empty text row always follows the image and takes focus. For example, text at
            // focus 2 gives the image at 3, the text row at 4 and focusedIndex 4. An empty row at
            // 2 gives the image at 2, the text row at 3 and focusedIndex 3.
            EditorItem textItem = new EditorItem(1, "", false, false);
            adapter.items.add(++adapter.focusedIndex, textItem);
            // The whole list is rebound now and again after the listener's 50 ms delay.
            adapter.notifyDataSetChanged();
            if (adapter.listener != null) {
                adapter.listener.scheduleEditorRefresh();
            }
        }
    }
}
