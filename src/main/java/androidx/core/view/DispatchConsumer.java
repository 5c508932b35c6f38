/*
 * Stream callbacks picked by id: 1 runs the note search once typing has paused.
 */
package androidx.core.view;

import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class DispatchConsumer implements Consumer<Object> {
    public final Object target;
    public final int id;

    public DispatchConsumer(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void accept(Object tick) {
        DangdangliNoteListActivity activity = (DangdangliNoteListActivity) this.target;
        activity.loadNotes(activity.keyword);
    }
}
