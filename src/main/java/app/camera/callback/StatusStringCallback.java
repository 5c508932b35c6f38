/*
 * Reduces a reply to a string for the callback: an empty string when the function status is "0"
 * and "nofile" otherwise or on an error, so callers tell success by the empty value.
 */
package app.camera.callback;

import app.callback.ResultCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class StatusStringCallback extends RequestCallback<M2CommonBean> {
    public final ResultCallback callback;

    public StatusStringCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        callback.onResult("nofile");
    }

    @Override
    public void onSuccess(M2CommonBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getFunction().getStatus().equals("0")) {
            callback.onResult("");
        } else {
            callback.onResult("nofile");
        }
    }
}
