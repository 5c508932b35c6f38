/*
 * Receives the outcome of a request: onSuccess gets the response object of type T, and onError
 * gets an error message.
 */
package app.http;

public abstract class RequestCallback<T> {

    /**
     * 响应返回成功时的回调
     * @param response 响应的对象
     */
    public abstract  void onSuccess(T response);


    /**
     * 响应返回失败时的回调
     * @param error error info
     */
    public abstract  void onError(final String error);

}
