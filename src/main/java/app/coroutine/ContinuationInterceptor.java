/*
 * Context element that wraps a continuation and later releases the wrapped one; UNDECIDED_STATE is
 * 0, set through a static method.
 */
package app.coroutine;

public interface ContinuationInterceptor extends ContextElement {

    int UNDECIDED_STATE = initUndecidedState();

    static int initUndecidedState() {
        return 0;
    }

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
