/*
 * Reacts to the end of an Integer stream for the album activity; only completion does anything,
 * while errors, items and subscription are ignored. On completion it shows a
 * ToastNoDoneDialogFragment carrying the download_success text under the INTENT_TOAST_TIP argument
 * key, then clears the activity's editMode flag and calls updateEditMode.
 */
package app.album.action;

import android.os.Bundle;

import com.lorvalin.mic.R;
import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.album.dialog.ToastNoDoneDialogFragment;

/**
 * 下载完成后弹出提示并退出编辑模式
 */
public final class DownloadObserver implements io.reactivex.rxjava3.core.Observer<Integer> {

    public final DangdangliAlbumActivity activity;

    public DownloadObserver(DangdangliAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Integer value) {
    }

    @Override
    public void onComplete() {
        // Returns early once the activity is destroyed, so no dialog is shown on it and its edit
        // state is left untouched.
        if (activity.isDestroy) {
            return;
        }
        String msg = activity.getString(R.string.download_success);

        ToastNoDoneDialogFragment toastDialog = new ToastNoDoneDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_TOAST_TIP", msg);
        toastDialog.setArguments(bundle);
        toastDialog.showDialog(activity.getSupportFragmentManager());

        activity.editMode = false;
        activity.switchEditMode();
    }
}
