/*
 * Posts a take-picture reply to the activity's UI thread for handling. A success posts a
 * MediaTaskRunnable with the M2TakePicBean, code 3 and the callback; an error posts a runnable
 * built from code 10, the activity and the callback. ModeQueryCoroutine creates it with the
 * caller's ResultCallback.
 */
package app.camera.callback;

import app.callback.ResultCallback;
import com.lorvalin.mic.common.utils.MediaTaskRunnable;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TakePicCallback extends RequestCallback<M2TakePicBean> {

    @Override
    public void onError(String msg) {
       activity.runOnUiThread((Runnable)(new androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(10, this.activity, callback)));
    }
    @Override
    public void onSuccess(M2TakePicBean data) {
        Intrinsics.checkNotNullParameter(data, "data");

        data.toString();

        activity.runOnUiThread((Runnable)(new MediaTaskRunnable(activity, data, 3, callback)));
    }
    public TakePicCallback( DigitalCamerasPlayingActivity activity, ResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final DigitalCamerasPlayingActivity activity;
    public final ResultCallback callback;
}
