/*
 * Handles the reply to a picture request on the DS playing screen. Both outcomes are posted to the
 * activity's UI thread. On error, the posted runnable is a MediaUiTaskRunnable built from 18, the activity and
 * the result callback. On success, it is a MediaTaskRunnable carrying the parsed M2TakePicBean,
 * the value 6 and the same callback.
 */
package app.camera.callback2;

import androidx.constraintlayout.motion.widget.MediaUiTaskRunnable;

import com.lorvalin.mic.common.utils.MediaTaskRunnable;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class TakePicCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final ResultCallback callback;

    public TakePicCallback(SelsaRexActivity selsaRexActivity, ResultCallback resultCallback) {
        this.activity = selsaRexActivity;
        this.callback = resultCallback;
    }

    @Override
    public void onError(String str) {
        SelsaRexActivity selsaRexActivity = this.activity;
        ResultCallback resultCallback = this.callback;
        selsaRexActivity.runOnUiThread(new MediaUiTaskRunnable(18, selsaRexActivity, resultCallback));
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes that the request was set up to parse into M2TakePicBean; any other bean
        // type throws ClassCastException here.
        M2TakePicBean m2TakePicBean = (M2TakePicBean) obj;
        SelsaRexActivity selsaRexActivity = this.activity;
        selsaRexActivity.runOnUiThread(new MediaTaskRunnable(selsaRexActivity, m2TakePicBean, 6, this.callback));
    }
}
