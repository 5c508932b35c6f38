/*
 * Moves a reply onto the activity's UI thread before it is handled. A success posts a
 * MediaTaskRunnable with the data, code 2 and the callback; an error posts a runnable built from
 * code 10 and the callback. Both paths pass the callback on, so the caller's result comes from
 * those runnables, not from this class.
 */
package app.camera.callback;

import app.callback.ResultCallback;
import app.galvolix.callback.GalvoLixCallback;
import com.lorvalin.mic.common.utils.MediaTaskRunnable;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback2 extends RequestCallback<M2CommonBean> {
    @Override
    public void onSuccess(M2CommonBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        activity.runOnUiThread((Runnable) new MediaTaskRunnable(activity, data, 2, callback));
    }

    @Override
    public void onError(String msg) {
        ResultCallback resultCallback = this.callback;
        androidx.appcompat.widget.RequestErrorRunnable runnable = new androidx.appcompat.widget.RequestErrorRunnable(10, resultCallback);
        this.activity.runOnUiThread((Runnable) runnable);
    }

    public final DigitalCamerasPlayingActivity activity;
    public final ResultCallback callback;

    /**
     * A GalvoLixCallback is accepted here and stored as the ResultCallback that both paths
     * use.
     */
    public ActivityCallback2(DigitalCamerasPlayingActivity activity, GalvoLixCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
