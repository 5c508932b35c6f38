/*
 * Wraps a Java Class as a c, with equality, hashing and text all derived from the wrapped class
 * alone.
 */
package kotlin.jvm.internal;


public final class j_2 implements c {
    public final Class d;

    public j_2(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.d = jClass;
    }

    @Override
    public final Class a() {
        return this.d;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is not a j_2, including null, is unequal; two wrappers match when their
        // wrapped classes are equal.
        if (o instanceof j_2) {
            Class other = ((j_2) o).d;
            if (Intrinsics.areEqual(this.d, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.d.hashCode();
    }

    @Override
    public final String toString() {
        return this.d.toString() + " (Kotlin reflection is not available)";
    }
}
