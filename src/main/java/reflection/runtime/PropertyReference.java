/*
 * A property reference that stands for itself: computeReflected returns this reference once
 * Reflection.factory is confirmed non-null, getGetter reads the getter off the bound reflected
 * property, and invoke calls that getter with the given receiver.
 */
package reflection.runtime;

import java.util.Objects;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class PropertyReference
        extends CallableReference implements KProperty1 {
    public PropertyReference(Object receiver, Class owner, String name, String signature,
                             int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getBoundReflected()).getGetter();
    }

    // Without a full reflection implementation the reference stands for itself
    @Override
    public KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public Object invoke(Object receiver) {
        return getGetter().call(receiver);
    }
}
