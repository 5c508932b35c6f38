// Stands in for Realm's RealmObject: the base of the app's stored classes.
package io.realm;

import io.realm.internal.OsSharedRealm;

public abstract class RealmObject extends s0_2 {

    /** Removes this stored object from its Realm. */
    public final void deleteFromRealm() {
        if (!OsSharedRealm.delete(this)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
    }
}
