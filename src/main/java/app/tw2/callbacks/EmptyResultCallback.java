/*
 * Both methods are empty, so a request using this callback has no visible effect on success or
 * failure.
 */
package app.tw2.callbacks;

import app.http.RequestCallback;

/**
 * Simple callback to ignore an completion event.
 * <p>
 * Does nothing on success/error.
 */
public final class EmptyResultCallback extends RequestCallback {
    @Override
    public void onSuccess(Object body) {
    }

    @Override
    public void onError(String msg) {
    }
}
