/*
 * Base for property references that pass owner, name, signature and receiver to
 * CallableReference's constructor and read them back through inherited getters, adding a flag for
 * synthetic Java properties.
 * compute yields the resolved property, or this object itself when it is synthetic, and
 * getReflected, equals and toString all branch on that result.
 */
package kotlin.jvm.internal;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class m_2 extends CallableReference implements KProperty {
    public final boolean d;

    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        // Bit 0 of flags goes to the base and bit 1 marks a synthetic property; for example flags
        // 3 sets both, flags 2 only the synthetic one.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.d = (flags & 2) == 2;
    }

    @Override
    public final KProperty getReflected() {
        if (d) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        KCallable reflected = this.compute();
        // Getting the same object back means no separate reflected property exists.
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return (KProperty) reflected;
    }

    @Override
    public final KCallable compute() {
        return d ? this : super.compute();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof m_2) {
                CallableReference other = (m_2) obj;
                equal = !this.getOwner().equals(other.getOwner()) || !this.getName().equals(other.getName()) || !this.getSignature().equals(other.getSignature()) || !Intrinsics.areEqual(this.getBoundReceiver(), other.getBoundReceiver()) ? false : true;
            } else {
                equal = false;
                // Other KProperty types are compared against the resolved form of this object.
                if (obj instanceof KProperty) {
                    return obj.equals(this.compute());
                }
            }

            return equal;
        }
    }

    @Override
    public final int hashCode() {
        // The bound receiver is left out, yet objects equal as m_2 still share owner, name and
        // signature, so their hashes agree.
        return (this.getOwner().hashCode() * 31 + this.getName().hashCode()) * 31 + this.getSignature().hashCode();
    }

    @Override
    public final String toString() {
        KCallable reflected = this.compute();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + this.getName() + " (Kotlin reflection is not available)";
    }
}
