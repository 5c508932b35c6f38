/*
 * Base for a context element that is also a context of its own and holds only its key. fold
 * applies the operation once to the initial value and this element. get and minusKey hand lookup
 * and removal by key to BitmapDecoder helpers, and plus hands the merge to
 * DeviceManager.plusContext.
 */
package app.coroutine;

import com.lorvalin.mic.jieli.util.BitmapDecoder;
import com.lorvalin.mic.jieli.util.DeviceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements ContextElement {

    private final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The operation's result is cast unchecked to R, so a wrong type only surfaces where the
        // caller uses it.
        return (R) operation.invoke(initial, this);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey key) {
        return (E) BitmapDecoder.getElement(this, key);
    }

    @Override
    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(ContextKey key) {
        return BitmapDecoder.minusElementKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        return DeviceManager.plusContext(this, coroutineContext);
    }
}
