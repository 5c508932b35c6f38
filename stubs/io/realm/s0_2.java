// Stands in for Realm's RealmObject under its shrunk name s0_2 (another build): the static change-listener removal.
package io.realm;

public abstract class s0_2 implements q0_2 {

    /** No change listener is ever added to a stored object here, so there is none to remove. */
    public static void removeChangeListener(q0_2 object, l0_2 listener) {
    }

    public static void removeChangeListener(q0_2 object, t0_2 listener) {
    }
}
