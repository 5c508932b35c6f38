/*
 * Posts error messages to the main handler, where the instance, cast to
 * BaseRequest.ResponseDispatcher, forwards them to its callback's onError. A null callback drops
 * the message.
 */
package app.net;

import app.http.BaseRequest;
import app.http.RequestCallback;
import appcore.AppHub;

public abstract class ErrorDispatcher<T> implements ErrorCallback<String> {
    public final void notifyError(String msg) {
        AppHub.Holder.INSTANCE.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback is read when the Runnable runs on the main handler, not when
                // notifyError is called.
                RequestCallback callback = ((BaseRequest.ResponseDispatcher) ErrorDispatcher.this).callback;
                String tag = msg;
                if (callback != null) {
                    callback.onError(tag);
                }
            }
        });
    }
}
