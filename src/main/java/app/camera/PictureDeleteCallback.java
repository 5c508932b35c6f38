/*
 * Receives the result of the delete request built by DeletePictureCoroutine and moves the reaction
 * onto the activity's UI thread. Success posts EventDispatchTask with id 7 carrying the deleted
 * file; an error posts ActivityUiTask id 1, which closes the loading dialog and shows the
 * delete-failure toast.
 */
package app.camera;

import android.app.Activity;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity;

import app.telescope.handlers.SurfaceTask;
import net.rentarex.RequestCallback;

public final class PictureDeleteCallback extends RequestCallback {
    public final TW2PictureAcitivity activity;
    public final M2VideoBean.LIST.ALLFile file;

    public PictureDeleteCallback(M2VideoBean.LIST.ALLFile file, TW2PictureAcitivity activity) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onSuccess(Object obj) {
        Activity activity = this.activity;
        M2VideoBean.LIST.ALLFile file = this.file;
        activity.runOnUiThread(new SurfaceTask(7, activity, file));
    }

    @Override
    public final void onError(String str) {
        TW2PictureAcitivity activity = this.activity;
        activity.runOnUiThread(new ActivityUiTask(activity, 1));
    }
}
