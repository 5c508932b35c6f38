/*
 * Takes the take-picture reply and moves all of its handling to the UI thread. Success posts
 * TakePicTask kind 0, which checks the status and file name. An error posts UiTaskRunnable kind 3
 * with the activity and the callback.
 */
package app.selsarex.command;

import android.app.Activity;

import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.callback3.UiTaskRunnable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 快照回调
 */
public final class TakePicCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final ResultCallback<String> callback;

    public TakePicCallback(SelsaRexActivity activity, ResultCallback<String> callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        activity.runOnUiThread(new UiTaskRunnable(activity, callback, 3));
    }

    @Override
    public void onSuccess(Object o) {
        // On success the result callback is not called on the delivering thread; it runs only from
        // the task posted below.
        M2TakePicBean data = (M2TakePicBean) o;
        Intrinsics.checkNotNullParameter(data, "data");
        SelsaRexActivity selsaRexActivity = activity;
        ((Activity)selsaRexActivity).runOnUiThread(new TakePicTask(selsaRexActivity, data, callback, 0));
    }
}
