/*
 * Set of elements keyed by ContextKey that can be folded, queried, reduced by key and merged with
 * another context.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    CoroutineContext minusKey(ContextKey key);

    CoroutineContext plus(CoroutineContext coroutineContext);
}
