/*
 * Callback interface that exposes its context and takes a result through resumeWith.
 */
package app.coroutine;

public interface Continuation {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
