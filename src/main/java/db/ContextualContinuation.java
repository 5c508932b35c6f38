/*
 * Base continuation that carries a coroutine context and caches the interceptor-wrapped form of
 * itself. The context comes from the constructor or from the completion. intercepted() looks up
 * the context's ContinuationInterceptor on first use and keeps what it returns.
 * releaseIntercepted() gives that wrapper back to the interceptor and overwrites the cache with
 * ConsumerAdapterTwo.INSTANCE.
 */
package db;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContextualContinuation extends BaseContinuationImpl {
    private final CoroutineContext _context;
    private transient Continuation<Object> intercepted;

    public ContextualContinuation(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this._context = context;
    }

    public ContextualContinuation(Continuation<Object> completion) {
        // A null completion leaves the context null, so getContext() on such an instance fails its
        // not-null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation<Object> intercepted() {
        Continuation<Object> continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = getContext();
            ContinuationInterceptor continuationInterceptor = context.get(ContinuationInterceptor.Key);
            // With no interceptor, or one that returns null, this continuation is its own
            // intercepted form, so the cache is never null after this call.
            if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Nothing is handed back when interception never ran or produced this itself. Otherwise
        // the interceptor must still be in the context, or the check below throws.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext context2 = getContext();
            CoroutineContext.Element element = context2.get(ContinuationInterceptor.Key);
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // The cache is overwritten in every case, so a later intercepted() returns this instance
        // instead of looking up the interceptor again.
        this.intercepted = CompletedContinuation.INSTANCE;
    }
}
