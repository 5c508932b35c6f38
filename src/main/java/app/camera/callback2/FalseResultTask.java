/*
 * Runnable that delivers false to a ResultCallback; both kinds do the same. ResultPostCallback
 * posts it to the UI thread when a request fails, so the listener hears of the failure on that
 * thread.
 */
package app.camera.callback2;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FalseResultTask implements Runnable {
    public final ResultCallback callback;
    public final int kind;

    public FalseResultTask(ResultCallback resultCallback, int i) {
        this.kind = i;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultCallback resultCallback = this.callback;
                // Throws when no callback was given, before anything is delivered.
                Intrinsics.checkNotNullParameter(resultCallback, "$lisnear");
                resultCallback.onResult(false);
                break;
            default:
                ResultCallback resultCallback2 = this.callback;
                Intrinsics.checkNotNullParameter(resultCallback2, "$lisnear");
                resultCallback2.onResult(false);
                break;
        }
    }
}
