/*
 * Base for callable references whose identity is owner, name, signature and bound receiver;
 * equality and hashing use these fields, while toString prefers the computed reflected form.
 */
package reflection.runtime;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class CallableReference extends kotlin.jvm.internal.CallableReference implements KProperty {

    public CallableReference() {
    }

    public CallableReference(Object receiver, Class owner, String name,
                             String signature, int flags) {
        // Only bit 0 of flags reaches the superclass: flags 3 gives 3 & 1 = 1, so true; flags 2
        // gives 0, so false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    public KProperty getBoundReflected() {
        return (KProperty) super.getReflected();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof CallableReference) {
            CallableReference that = (CallableReference) obj;
            return (getOwner().equals(that.getOwner()) &&
                    getName().equals(that.getName()) &&
                    getSignature().equals(that.getSignature()) &&
                    Intrinsics.areEqual(getBoundReceiver(), that.getBoundReceiver()));
        }
        // A KProperty that is not a CallableReference is compared against the computed reflected
        // object instead.
        if (obj instanceof KProperty) {
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public KCallable getReflected() {
        return (KProperty) super.getReflected();
    }

    @Override
    public int hashCode() {
        // The bound receiver is left out of the hash; equal references still hash alike because
        // equals also requires matching owner, name and signature.
        return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable reflected = compute();
        if (reflected != this) {
            return reflected.toString();
        }
        // Reached only when compute returned this reference, giving for example "property size
        // (Kotlin reflection is not available)".
        StringBuilder stb = new StringBuilder();
        stb.append("property ").append(getName()).append(" (Kotlin reflection is not available)");
        return stb.toString();
    }
}
