/*
 * Callback that receives one result of type T when work finishes.
 */
package app.media2;

public interface CompletionCallback<T> {
    void onCompleted(T data);
}
