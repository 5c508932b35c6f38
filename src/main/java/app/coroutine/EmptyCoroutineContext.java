/*
 * Context with no elements, kept as one shared INSTANCE. fold returns the initial value untouched,
 * get finds nothing, minusKey returns itself and plus returns the other context. This makes the
 * empty context the identity for merging.
 */
package app.coroutine;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization returns INSTANCE, so a copy read back from a stream never becomes a second
     * empty context.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final ContextElement get(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
