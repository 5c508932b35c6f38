/*
 * A generic single-method callback that receives one result of type T.
 */
package app.callback;

public interface ResultCallback<T> {
    void onResult(T obj);
}
