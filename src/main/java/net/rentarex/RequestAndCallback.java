/*
 * Pairs a request with the callback waiting for its result, so both reach the response handler
 * together.
 */
package net.rentarex;

public final class RequestAndCallback {
    public final HttpRequest request;
    public final RequestCallback callback;

    public RequestAndCallback(HttpRequest request, RequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }
}
