/*
 * Turns a take-picture reply into a string for the caller. Status "0" passes the new file's NAME
 * and any other status passes "nofile"; errors also pass "nofile" to the callback.
 */
package app.camera.callback;

import app.callback.ResultCallback;
import com.lorvalin.mic.m2.bean.M2TakePicBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TakePicStatusCallback extends RequestCallback<M2TakePicBean> {
    public final ResultCallback callback;

    /**
     * The object passed in is stored as the ResultCallback that receives the file name or
     * "nofile".
     */
    public TakePicStatusCallback(androidx.constraintlayout.core.state.NoOpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        callback.onResult("nofile");
    }

    @Override
    public void onSuccess(M2TakePicBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (data.getFunction().getStatus().equals("0")) {
            callback.onResult(data.getFunction().getFile().getNAME());
        } else {
            callback.onResult("nofile");
        }
    }
}
