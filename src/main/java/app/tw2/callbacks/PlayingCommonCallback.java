/*
 * Passes the result of a request that yields an M2CommonBean back to the playing activity. Both
 * outcomes are wrapped in runnables and posted with runOnUiThread, so the Boolean callback is
 * reached from the activity's UI thread.
 */
package app.tw2.callbacks;

import app.callback.ResultCallback;
import app.http.RequestCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.model.ShowCommonRunnable;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class PlayingCommonCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback<Boolean> callback;

    @Override
    public void onSuccess(Object o) {
        // The cast throws ClassCastException if the response is not an M2CommonBean.
        M2CommonBean data = (M2CommonBean) o;
        this.activity.runOnUiThread(new ShowCommonRunnable(this.activity, data, this.callback, 1));
    }

    @Override
    public void onError(String error) {
        this.activity.runOnUiThread(new androidx.core.widget.a_2(this.callback, 16));
    }

    public PlayingCommonCallback(TW2PlayingActivity activity, ResultCallback<Boolean> callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
