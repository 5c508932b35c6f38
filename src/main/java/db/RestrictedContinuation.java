/*
 * Base continuation for coroutines limited to EmptyCoroutineContext: any other context is rejected
 * at construction, and getContext() always reports the empty context.
 */
package db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuation extends BaseContinuationImpl {
    public RestrictedContinuation(Continuation<Object> completion) {
        super(completion);
        // A null completion passes; the check compares the context by identity.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
