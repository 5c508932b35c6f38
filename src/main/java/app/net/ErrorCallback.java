/*
 * Takes the error message of a failed request.
 */
package app.net;

public interface ErrorCallback<T> {
    void notifyError(T msg);
}
