/*
 * Receives the outcome of a request: either an error message or the parsed result object.
 */
package net.rentarex;

public abstract class RequestCallback {
    public abstract void onError(String str);

    public abstract void onSuccess(Object obj);
}
