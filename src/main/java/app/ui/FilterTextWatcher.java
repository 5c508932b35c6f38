/*
 * Text watcher whose behaviour and target type depend on mode. With mode 0 it enables the album
 * dialog's confirm button only while the text is non-empty. With any other mode it stores the note
 * list's search text and restarts a main-thread timer on every edit. The target must be an
 * AlbumDialog for mode 0 and a DangdangliNoteListActivity otherwise, or the casts throw
 * ClassCastException.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.core.state.VideoListenerAdapter;

import com.lorvalin.mic.album.dialog.AlbumDialog;
import com.lorvalin.mic.databinding.DialogAlbumBinding;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;

import java.util.concurrent.TimeUnit;

import app.dispose.DisposeUtils;
import app.rx.RxObservable;
import app.scheduler.UiSchedulers;
import app.subscription.ConsumerSubscription;

public final class FilterTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;

    public FilterTextWatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Mode 0 does all its work in onTextChanged.
                return;
            default:
                DangdangliNoteListActivity activity = (DangdangliNoteListActivity) obj;
                activity.searchText = editable.toString();
                ConsumerSubscription setHelper = activity.noteHelper;
                if (setHelper != null) {
                    // Cancels the pending timer from the previous keystroke: typing "ab" quickly
                    // disposes the timer started for "a", leaving only the one for "ab".
                    DisposeUtils.dispose(setHelper);
                }
                // Cleared before resubscribing so the field never keeps pointing at a disposed
                // subscription.
                activity.noteHelper = null;
                // Debounce the search: re-run it 400 ms after the last change.
                DangdangliNoteListActivity activity2 = (DangdangliNoteListActivity) obj;
                activity2.noteHelper = (ConsumerSubscription) RxObservable.timer(400L, TimeUnit.MILLISECONDS).observeOn(UiSchedulers.mainThread()).subscribe(new VideoListenerAdapter(2, activity2));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                // Empty text disables the confirm button and dims it to half opacity; any text
                // re-enables it at full opacity.
                if (charSequence.toString().length() == 0) {
                    AlbumDialog dialog = (AlbumDialog) obj;
                    ((DialogAlbumBinding) AlbumDialog.requireBinding(dialog)).btnConfirm.setEnabled(false);
                    dialog = (AlbumDialog) obj;
                    ((DialogAlbumBinding) AlbumDialog.getBindingView(dialog)).btnConfirm.setAlpha(0.5f);
                    return;
                }
                AlbumDialog dialog2 = (AlbumDialog) obj;
                ((DialogAlbumBinding) AlbumDialog.getBindingRoot(dialog2)).btnConfirm.setEnabled(true);
                dialog2 = (AlbumDialog) obj;
                ((DialogAlbumBinding) AlbumDialog.getBindingHolder(dialog2)).btnConfirm.setAlpha(1.0f);
                return;
            default:
                return;
        }
    }
}
