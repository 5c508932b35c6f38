// Stands in for Realm under its shrunk name a0 (another build); every open Realm instance is an a0.
package io.realm;

public class a0 extends d0_2 {
    /** The configuration (this build's name for it). */
    public final RealmConfiguration h;

    a0(RealmConfiguration configuration) {
        super(configuration);
        this.h = configuration;
    }

    /** getDefaultInstance */
    public static a0 J() {
        return open(null);
    }

    /** getInstance(configuration) */
    public static a0 K(n0_2 configuration) {
        return open(configuration);
    }

    /** checkValidObject: only objects stored in a Realm can be copied out of it. */
    public static void F(q0_2 object) {
        if (object == null || !io.realm.internal.OsSharedRealm.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /** executeTransaction */
    public void I(z_2 transaction) {
        executeTransaction(realm -> transaction.n(this));
    }
}
