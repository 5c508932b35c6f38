// Stands in for Realm's generated schema mediator: puts objects into a Realm and copies them out.
package io.realm.internal;

import java.lang.reflect.Field;
import java.util.Map;

import io.realm.a_2;
import io.realm.q0_2;

public class RealmProxyMediator {

    /** insert: a copy of the object is stored; the object itself stays unmanaged. */
    public void i(a_2 realm, q0_2 object, Map<?, ?> cache) {
        realm.j.add(b(object, cache));
    }

    /** insertOrUpdate: with no primary keys, an object not yet stored is inserted. */
    public void j(a_2 realm, q0_2 object, Map<?, ?> cache) {
        if (!realm.j.contains(object)) {
            i(realm, object, cache);
        }
    }

    /** createDetachedCopy: a new object with the same field values. */
    @SuppressWarnings("unchecked")
    public <E extends q0_2> E b(E object, Map<?, ?> cache) {
        E copy = (E) OsSharedRealm.newObject(object.getClass());
        for (Field f : OsSharedRealm.fields(object.getClass())) {
            OsSharedRealm.set(f, copy, OsSharedRealm.get(f, object));
        }
        return copy;
    }
}
