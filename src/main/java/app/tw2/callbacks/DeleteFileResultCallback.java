/*
 * Moves the delete outcome onto the picture activity's UI thread. An error posts a DeferredAction
 * built with code 13. A success posts a TaskRunnable built with the activity, the deleted file and
 * code 7.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;

import app.callback2.DeferredAction;
import app.galvolix.listeners.TaskRunnable;
import app.http.RequestCallback;

/**
 * A request callback to handle delete file events.
 * @see DeleteFileInfoCoroutine
 */
public final class DeleteFileResultCallback extends RequestCallback {
    public final TW2PictureAcitivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public DeleteFileResultCallback(TW2PictureAcitivity acitivity, M2VideoBean.LIST.ALLFile file) {
        this.activity = acitivity;
        this.file = file;
    }

    @Override
    public void onError(String msg) {
        activity.runOnUiThread((Runnable) (new DeferredAction(this.activity, 13)));
    }

    @Override
    public void onSuccess(Object body) {
        // Only the success path receives the file; the error path gets just the activity.
        activity.runOnUiThread(new TaskRunnable(activity, file, 7));
    }
}
