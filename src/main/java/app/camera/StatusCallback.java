/*
 * Turns an M2CommonBean reply into a string result: status "0" delivers an empty string, any other
 * status delivers "nofile". On a request error the wrapped callback is not called at all.
 */
package app.camera;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import net.rentarex.RequestCallback;

public final class StatusCallback extends RequestCallback {
    public final ResultCallback callback;

    public StatusCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            this.callback.onResult("");
        } else {
            this.callback.onResult("nofile");
        }
    }

    @Override
    public final void onError(String str) {
    }
}
