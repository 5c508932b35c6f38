/*
 * Routes the reply to a take-picture request back to the playing activity. Both outcomes are
 * wrapped in runnables that carry the String result callback and are posted with runOnUiThread.
 */
package app.tw2.callbacks;

import app.callback.ResultCallback;
import app.cameras.tasks.MultiTaskRunnable;
import app.http.RequestCallback;
import app.media.ShowTakePicRunnable;

import com.lorvalin.mic.m2.bean.M2TakePicBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class PlayingTakePicCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback<String> callback;

    @Override
    public void onSuccess(Object o) {
        M2TakePicBean data = (M2TakePicBean) o;
        this.activity.runOnUiThread(new ShowTakePicRunnable(this.activity, data, this.callback, 2));
    }

    @Override
    public void onError(String error) {
        // The error text is passed along with the callback, so the failure reaches the caller on
        // the UI thread.
        this.activity.runOnUiThread(new MultiTaskRunnable(this.activity, error, this.callback, 1));
    }

    public PlayingTakePicCallback(TW2PlayingActivity activity, ResultCallback<String> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
