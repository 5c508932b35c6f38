/*
 * Feeds the search box into the note list. Each edit stores the text as the activity's keyword and
 * schedules a DispatchConsumer on the activity to run on the main thread after a quiet period. The
 * pending timer is held in dataHelper, so a newer keystroke cancels the older one.
 */
package app.note.util;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.view.DispatchConsumer;

import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

public class NoteSearchWatcher implements TextWatcher {
    public final DangdangliNoteListActivity activity;

    public NoteSearchWatcher(DangdangliNoteListActivity dangdangliNoteListActivity) {
        this.activity = dangdangliNoteListActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        this.activity.keyword = editable.toString();
        DangdangliNoteListActivity dangdangliNoteListActivity = this.activity;
        Disposable disposable = dangdangliNoteListActivity.dataHelper;
        if (disposable != null) {
            // Disposing the previous timer is what makes the delay a debounce. Typing a, then b
            // 200 ms later, gives one callback about 400 ms after b, which sees the keyword "ab".
            disposable.dispose();
        }
        dangdangliNoteListActivity.dataHelper = null;
        DangdangliNoteListActivity dangdangliNoteListActivity2 = this.activity;
        Objects.requireNonNull(dangdangliNoteListActivity2);
        // Debounce the search: act only after 400 ms without further typing
        dangdangliNoteListActivity2.dataHelper = Observable.timer(400L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DispatchConsumer(dangdangliNoteListActivity2, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    /**
     * Only the final text matters, so the other TextWatcher callbacks do nothing.
     */
    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
