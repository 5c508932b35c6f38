/*
 * Observer whose completion shows a not-done notice dialog and takes the album activity out of
 * edit mode; next, error and subscribe do nothing.
 */
package app.click;

import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.album.dialog.ToastNoDoneDialogFragment;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public class AlbumCompletionObserver implements Observer<Object> {
    public final DangdangliAlbumActivity activity;

    public AlbumCompletionObserver(DangdangliAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        // Skips all UI work when the activity's isDestroy flag is set.
        if (activity.isDestroy) {
            return;
        }
        String message = activity.getString(R.string.toast_no_done);
        Objects.requireNonNull(activity);
        ToastNoDoneDialogFragment fragment = new ToastNoDoneDialogFragment();
        Bundle bundle = new Bundle();
        // The message reaches the fragment through its arguments under the key "INTENT_TOAST_TIP".
        bundle.putString("INTENT_TOAST_TIP", message);
        fragment.setArguments(bundle);
        fragment.showDialog(activity.getSupportFragmentManager());

        // editMode is cleared before switchEditMode so the view switches out of edit mode.
        activity.editMode = false;
        activity.switchEditMode();
    }

    @Override
    public void onNext(Object value) {

    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }
}
