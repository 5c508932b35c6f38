/*
 * Forwards a reply to the callback, or null on failure. On an error it passes the activity and its
 * galvolix_turn_fail text to c.o, then calls back with null. On success it forwards the
 * M2CommonBean unchanged and then logs the function's value.
 */
package app.camera.callback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.bumptech.glide.c;
import app.callback.ResultCallback;
import app.helper.CommonUtils;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class  ValueCallback extends RequestCallback<M2CommonBean> {
    @Override
    public void onError(String msg) {
        c.o(activity, activity.getString(R.string.galvolix_turn_fail) );
        // Null is the failure signal, so a callback must check for it before reading the data.
        callback.onResult((Object)null);
    }

    @Override
    public void onSuccess(M2CommonBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        callback.onResult(data);
        // Logged after forwarding, so the callback already holds the data even if reading the
        // function here goes wrong.
        com.blankj.utilcode.util.LogUtils.i(new Object[]{
                CommonUtils.concatThree("aasdasdafadgfw9006  ", data.getFunction().getValue(), "   ")
        });
    }

    public final ResultCallback callback;
    public final DigitalCamerasPlayingActivity activity;
    public ValueCallback(DigitalCamerasPlayingActivity activity, ResultCallback callback) {
        this.callback = callback;
        this.activity = activity;
    }
}
