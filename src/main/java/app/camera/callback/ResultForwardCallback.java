/*
 * Forwards a successful M2CommonBean reply unchanged to the callback, then logs the function's
 * string. Errors are ignored, so on failure the callback is never called.
 */
package app.camera.callback;

import app.callback.ResultCallback;
import app.helper.CommonUtils;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwardCallback extends RequestCallback<M2CommonBean> {

    @Override
    public void onError(String msg) {
    }


    @Override
    public void onSuccess(M2CommonBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        callback.onResult(data);
        // Runs after the forward, so the callback already holds the data even if reading the
        // function string here goes wrong.
        com.blankj.utilcode.util.LogUtils.i(new Object[]{
                CommonUtils.concatThree("aasdasdafadgfw9006  ", data.getFunction().getString(), "   ")
        });
    }

    public final ResultCallback callback;

    public ResultForwardCallback(ResultCallback callback) {
        this.callback = callback;
    }
}
