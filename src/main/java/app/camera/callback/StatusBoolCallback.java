/*
 * Reduces a reply to a boolean: true when the function status equals "0" and false for any other
 * status. Errors also report false through the callback, so a caller waiting for a result always
 * gets one.
 */
package app.camera.callback;

import app.callback.ResultCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBoolCallback extends RequestCallback<M2CommonBean> {
    public final ResultCallback callback;

    public StatusBoolCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        callback.onResult(false);
    }

    @Override
    public void onSuccess(M2CommonBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }
}
