/*
 * Routes both outcomes of a request to MediaTaskRunnable on the activity's UI thread with the
 * stored callback: id 12 with the response object on success, id 13 with the error string on
 * failure. PlaybackStatusCoroutine attaches it to its device request.
 */
package app.camera;

import android.app.Activity;

import com.lorvalin.mic.common.utils.MediaTaskRunnable;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class TakePictureCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback callback;

    public TakePictureCallback(TW2PlayingActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Activity activity = this.activity;
        ResultCallback callback = this.callback;
        activity.runOnUiThread(new MediaTaskRunnable(activity, obj, 12, callback));
    }

    @Override
    public final void onError(String str) {
        Activity activity = this.activity;
        ResultCallback callback = this.callback;
        // Unlike ResultForwardCallback, the error text is passed on rather than dropped.
        activity.runOnUiThread(new MediaTaskRunnable(activity, str, 13, callback));
    }
}
