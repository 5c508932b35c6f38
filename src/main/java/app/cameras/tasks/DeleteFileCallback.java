/*
 * Forwards the outcome to the UI thread. Success posts an EventRunnable carrying the activity, the
 * file and code 2, and an error posts a SwitchRunnable with code 2. Neither the reply data nor the
 * error message is read.
 */
package app.cameras.tasks;

import app.callback2.SwitchRunnable;
import app.http.RequestCallback;
import album.EventRunnable;
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2VideoBean;

public final class DeleteFileCallback extends RequestCallback {
    public final DigitalCamerapPictureAcitivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public DeleteFileCallback(DigitalCamerapPictureAcitivity activity, M2VideoBean.LIST.ALLFile file) {
        this.activity = activity;
        this.file = file;
    }

    @Override public void onSuccess(Object data) {
        activity.runOnUiThread(new EventRunnable(activity, file, 2));
    }

    @Override public void onError(String msg) {
        activity.runOnUiThread(new SwitchRunnable(activity, 2));
    }
}
