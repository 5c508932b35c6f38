/*
 * Maps a device reply onto a ResultCallback: status "0" yields an empty string and any other
 * status yields "nofile". Request errors never call the callback.
 */
package app.camera.callback2;

import app.callback.ResultCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FileExistCallback extends RequestCallback<M2CommonBean> {
    public final ResultCallback callback;

    public FileExistCallback(ResultCallback resultCallback) {
        super();
        this.callback = resultCallback;
    }

    @Override
    public void onError(final String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
    }

    @Override
    public void onSuccess(final M2CommonBean miniCamBaseBeans) {
        M2CommonBean m2CommonBean = miniCamBaseBeans;
        Intrinsics.checkNotNullParameter(m2CommonBean, "data");
        // Assumes the reply has a function with a status; a missing one throws
        // NullPointerException.
        if (m2CommonBean.getFunction().getStatus().equals("0")) {
            callback.onResult("");
        } else {
            callback.onResult("nofile");
        }
    }
}
