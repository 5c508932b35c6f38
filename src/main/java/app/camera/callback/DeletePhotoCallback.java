/*
 * Receives the delete-photo reply and reports back on the activity's UI thread. A failure posts
 * LoadingRunnable with 1; a success posts a runnable built from code 9, the activity and the
 * deleted file entry.
 */
package app.camera.callback;

import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.m2.bean.M2VideoBean;
import net.rentarex.RequestCallback;

public final class DeletePhotoCallback extends RequestCallback {

    @Override
    public void onError(String msg) {
        activity.runOnUiThread((Runnable) new LoadingRunnable(activity, 1));
    }

    @Override
    public void onSuccess(Object data) {
        // The reply is cast but never read, so success depends only on the request succeeding, not
        // on its contents.
        M2CommonBean File = (M2CommonBean) data;
        activity.runOnUiThread((Runnable) new androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(9, activity, modle));
    }

    public final M2VideoBean.LIST.ALLFile modle;
    public final DigitalCamerapPictureAcitivity activity;

    public DeletePhotoCallback(DigitalCamerapPictureAcitivity activity, M2VideoBean.LIST.ALLFile modle) {
        this.activity = activity;
        this.modle = modle;
    }
}
