package kc;

/**
 * Provides a mechanism for receiving push-based notifications.
 *
 * @param <T>
 *          the type of item the observer expects to observe
 */
public interface Subscriber<T> {

    /**
     * Called when the subscription starts.
     *
     * @param s the subscription
     */
    void onSubscribe(org.reactivestreams.Subscription s);

    /**
     * Notifies the observer that the source has finished sending push-based notifications.
     */
    void onComplete();

    /**
     * Notifies the observer that the source has experienced an error condition.
     *
     * @param e
     *            the exception encountered by the source
     */
    void onError(Throwable e);

    /**
     * Provides the observer with a new item to observe.
     *
     * @param t
     *          the item emitted by the source
     */
    void onNext(T t);
}
