/*
 * Neither the response body nor the error message reaches any code.
 */
package app.tw2.callbacks;

import app.http.RequestCallback;

/**
 * Noop callback for common request
 */
public final class NoOpCommonCallback extends RequestCallback {
    @Override
    public void onSuccess(Object body) {
    }

    @Override
    public void onError(String msg) {
    }
}
