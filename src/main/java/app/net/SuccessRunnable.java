/*
 * Delivers parsed response data to the dispatcher's callback through onSuccess when run, normally
 * on the main handler.
 */
package app.net;

import app.http.BaseRequest;
import app.http.RequestCallback;

public class SuccessRunnable implements Runnable {
    public final ErrorDispatcher notifier;
    public final Object data;

    public SuccessRunnable(ErrorDispatcher notifier, Object data) {
        this.notifier = notifier;
        this.data = data;
    }

    @Override
    public void run() {
        RequestCallback callback = ((BaseRequest.ResponseDispatcher) notifier).callback;
        Object tag = data;
        // Unlike ErrorDispatcher there is no null check, so a missing callback throws
        // NullPointerException.
        callback.onSuccess(tag);
    }
}
