/*
 * Turns a capture reply into a file name. Status "0" passes the returned file's name to the
 * callback, and any other status passes the literal "nofile". Transport errors also pass "nofile".
 */
package app.cameras.tasks;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import com.lorvalin.mic.m2.bean.M2TakePicBean;

public final class TakePicCallback extends RequestCallback {
    public final ResultCallback<String> callback;

    public TakePicCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override public void onSuccess(Object data) {
        M2TakePicBean bean = ((M2TakePicBean) data);
        if (bean.getFunction().getStatus().equals("0")) {
            callback.onResult(bean.getFunction().getFile().getNAME());
        } else {
            callback.onResult("nofile");
        }
    }

    @Override public void onError(String msg) {
        callback.onResult("nofile");
    }
}
