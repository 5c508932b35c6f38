/*
 * Receives the outcome of a request: either an error message or the parsed result object.
 */
package net.rentarex;

public abstract class RequestCallback<T> {
    public abstract void onError(String str);

    public abstract void onSuccess(T obj);
}
