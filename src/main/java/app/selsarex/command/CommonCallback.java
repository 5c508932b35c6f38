/*
 * Moves a command reply to the UI thread. On success it posts CommonTask kind 0 with the activity,
 * data and callback; that task dismisses loading and turns the status into a Boolean. On error it
 * posts a SwitchRunnable with kind 4 that holds the callback.
 */
package app.selsarex.command;

import android.app.Activity;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.callback2.SwitchRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class CommonCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final ResultCallback<Boolean> callback;

    public CommonCallback(SelsaRexActivity activity, ResultCallback<Boolean> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        ((Activity)activity).runOnUiThread(new SwitchRunnable(callback, 4));
    }

    @Override
    public void onSuccess(Object o) {
        // Because the success path posts to the UI thread, the callback runs there whichever
        // thread delivers the reply.
        M2CommonBean data = (M2CommonBean) o;
        Intrinsics.checkNotNullParameter(data, "data");
        final SelsaRexActivity selsaRexActivity = this.activity;
        ((Activity)selsaRexActivity).runOnUiThread(new CommonTask(selsaRexActivity, data, this.callback, 0));
    }
}
