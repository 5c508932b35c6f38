/*
 * Forwards a request's outcome to a playing-screen ResultCallback on the activity's UI thread.
 * Success posts MediaTaskRunnable with id 11 and the raw response object; an error drops the
 * message text and posts FalseResultTask id 1 for the same callback.
 */
package app.camera;

import android.app.Activity;

import com.lorvalin.mic.common.utils.MediaTaskRunnable;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.camera.callback2.FalseResultTask;
import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class ResultForwardCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback callback;

    /**
     * The PlayingResultCallback is stored under its ResultCallback type, which is all the two
     * runnables need.
     */
    public ResultForwardCallback(TW2PlayingActivity activity, ResultCallback playingBooleanResultCallback) {
        this.activity = activity;
        this.callback = playingBooleanResultCallback;
    }

    @Override
    public final void onSuccess(Object obj) {
        Activity activity = this.activity;
        ResultCallback callback = this.callback;
        activity.runOnUiThread(new MediaTaskRunnable(activity, obj, 11, callback));
    }

    @Override
    public final void onError(String str) {
        FalseResultTask runnable = new FalseResultTask(this.callback, 1);
        this.activity.runOnUiThread(runnable);
    }
}
