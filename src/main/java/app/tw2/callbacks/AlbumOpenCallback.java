/*
 * Handles the request made before opening the album. Both outcomes hide the loading dialog first.
 * An error then shows a toast, and a success starts the album screen for the stored path, with
 * false as the third argument.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.http.RequestCallback;
import app.media.ToastUtil;

/**
 * Opens the album screen for the given path once the request succeeds.
 */
public final class AlbumOpenCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    /**
     * Passed unchanged to the album screen on success; it is not used on error.
     */
    public final String path;

    public AlbumOpenCallback(TW2PlayingActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onError(String msg) {
        activity.loadingDissmiss();
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.check_wifilink));
    }

    @Override
    public void onSuccess(Object body) {
        activity.loadingDissmiss();
        // Open album activity with path.
        TW2AlbumIntentActivity.start(activity, path, false);
    }
}
