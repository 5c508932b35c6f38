/*
 * Forwards every successfully parsed M2CommonBean reply, unchanged, to a ResultCallback. The
 * reply's status is not examined here, so the receiver must check it. Failures never reach the
 * callback. kind affects only error handling: kinds 1 and above 2 null-check the message, while
 * kinds 0 and 2 ignore it entirely.
 */
package app.camera.callback2;

import app.callback.ResultCallback;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import net.rentarex.RequestCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ResultForwardCallback extends RequestCallback<M2CommonBean> {
    public final ResultCallback callback;
    public final int kind;

    public ResultForwardCallback(ResultCallback resultCallback, int i) {
        super();
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public void onError(final String str) {
        switch (this.kind) {
            case 0:
                // The callback is not told about the failure, so anything waiting on it gets no
                // result.
                return;
            case 1:
                Intrinsics.checkNotNullParameter(str, "msg");
                return;
            case 2:
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                return;
        }
    }

    @Override
    public void onSuccess(final M2CommonBean m2CommonBean) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                // Throws before forwarding when data is null, for every kind.
                this.callback.onResult(m2CommonBean);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                this.callback.onResult(m2CommonBean);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                this.callback.onResult(m2CommonBean);
                return;
            default:
                Intrinsics.checkNotNullParameter(m2CommonBean, "data");
                this.callback.onResult(m2CommonBean);
                return;
        }
    }
}
