/*
 * Key that carries a transform together with the root of its base-key chain.
 */
package app.coroutine;

import app.lambda.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public abstract class AbstractContextKey implements ContextKey {

    public final Function1 transform;
    public final ContextKey topmostKey;

    public AbstractContextKey(ContextKey baseKey, DispatchLambda transform) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        this.transform = transform;
        // Nested keys collapse to the root. With A a plain key, B built on A and C built on B,
        // both B and C store A.
        ContextKey parent = baseKey instanceof AbstractContextKey ? ((AbstractContextKey) baseKey).topmostKey : baseKey;
        topmostKey = parent;
    }
}
