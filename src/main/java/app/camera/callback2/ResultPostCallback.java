/*
 * Routes a device request's outcome to a SelsaRexResultCallback on the playing activity's UI
 * thread. A failure posts FalseResultTask, so the callback receives false. Any parsed reply is
 * handed, with the activity, code 5 and the callback, to a MediaTaskRunnable posted the same way.
 */
package app.camera.callback2;

import app.callback.ResultCallback;
import com.lorvalin.mic.common.utils.MediaTaskRunnable;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResultPostCallback extends RequestCallback<M2CommonBean> {
    public final SelsaRexActivity activity;
    public final ResultCallback callback;

    public ResultPostCallback(SelsaRexActivity selsaRexActivity, ResultCallback selsaRexResultCallback) {
        super();
        this.activity = selsaRexActivity;
        this.callback = selsaRexResultCallback;
    }

    @Override
    public void onError(final String str) {
        // The error text is dropped; only the false result is passed on.
        activity.runOnUiThread(new FalseResultTask(callback, 0));
    }

    @Override
    public void onSuccess(final M2CommonBean m2CommonBean) {
        M2CommonBean m2CommonBean2 = m2CommonBean;
        Intrinsics.checkNotNullParameter(m2CommonBean2, "data");
        SelsaRexActivity selsaRexActivity = activity;
        selsaRexActivity.runOnUiThread(new MediaTaskRunnable(selsaRexActivity, m2CommonBean2, 5, callback));
    }
}
