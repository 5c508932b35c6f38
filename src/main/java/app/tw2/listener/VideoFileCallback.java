/*
 * Request callback for the video activity that posts both outcomes to the UI thread. An error only
 * hides the loading dialog, while success runs a TaskRunnable with code 6 built from the activity
 * and the file given at construction.
 */
package app.tw2.listener;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2VideoActivity;

import app.galvolix.listeners.TaskRunnable;
import app.http.RequestCallback;

public final class VideoFileCallback extends RequestCallback {

    public final TW2VideoActivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public VideoFileCallback(TW2VideoActivity activity, M2VideoBean.LIST.ALLFile file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onError(String message) {
        TW2VideoActivity activity = this.activity;
        // Posted with runOnUiThread so that the loading dialog is touched only on the UI thread.
        activity.runOnUiThread(() -> {
            activity.loadingDissmiss();
        });
    }

    @Override
    public void onSuccess(Object data) {
        M2CommonBean common = (M2CommonBean) data;
        TW2VideoActivity activity = this.activity;
        M2VideoBean.LIST.ALLFile file = this.file;
        // The response data is not passed on; the task receives only the activity, the file and
        // code 6.
        activity.runOnUiThread(new TaskRunnable(activity, file, 6));
    }

}
