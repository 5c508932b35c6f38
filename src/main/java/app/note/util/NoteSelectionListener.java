/*
 * Keeps the note list's selection header in step with the adapter. Each call passes the number of
 * selected notes and whether all are selected, and the header updates the select-all toggle, the
 * collapsing title and the delete button.
 */
package app.note.util;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivityNoteListBinding;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.note.adapter.NoteAdapter;

public class NoteSelectionListener implements NoteAdapter.OnSelectListener {
    public final DangdangliNoteListActivity activity;

    public NoteSelectionListener(DangdangliNoteListActivity dangdangliNoteListActivity) {
        this.activity = dangdangliNoteListActivity;
    }

    @Override // com.lorvalin.mic.note.adapter.NoteAdapter.OnSelectListener
    public void updateSelectionState(int i, boolean z) {
        int i2 = DangdangliNoteListActivity.NONE;
        ((ActivityNoteListBinding) this.activity.bindView).layAllSelect.setSelected(z);
        // With nothing selected, the title falls back to a fixed string and delete is disabled and
        // dimmed to half opacity. Any count above zero is shown in the title and restores delete
        // to full opacity.
        if (i == 0) {
            DangdangliNoteListActivity dangdangliNoteListActivity = this.activity;
            ((ActivityNoteListBinding) dangdangliNoteListActivity.bindView).collapsing.setTitle(dangdangliNoteListActivity.getString(R.string.select_none));
            ((ActivityNoteListBinding) this.activity.bindView).layDelete.setEnabled(false);
            ((ActivityNoteListBinding) this.activity.bindView).layDelete.setAlpha(0.5f);
            return;
        }
        DangdangliNoteListActivity dangdangliNoteListActivity2 = this.activity;
        ((ActivityNoteListBinding) dangdangliNoteListActivity2.bindView).collapsing.setTitle(dangdangliNoteListActivity2.getString(R.string.select_count, Integer.valueOf(i)));
        ((ActivityNoteListBinding) this.activity.bindView).layDelete.setEnabled(true);
        ((ActivityNoteListBinding) this.activity.bindView).layDelete.setAlpha(1.0f);
    }
}
