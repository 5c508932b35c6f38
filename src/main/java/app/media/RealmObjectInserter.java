/*
 * Wraps one q0_2 object as a d0_2.a_2 callback that can be handed to U. In a, a null object is
 * skipped; otherwise it throws IllegalStateException unless H() reports true, and then passes the
 * object with a fresh empty HashMap to realm.c.j.j.
 */
package app.media;

import io.realm.d0_2;
import io.realm.o0_2;
import io.realm.q0_2;

import java.util.HashMap;

public class RealmObjectInserter implements d0_2.a_2 {
    public final q0_2 realmObject;

    public RealmObjectInserter(q0_2 realmObject) {
        this.realmObject = realmObject;
    }

    @Override
    public void a(d0_2 realm) {
        if (realmObject != null) {
            boolean ok = realm.H();
            if (!ok) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            } else {
                HashMap<o0_2, Long> objects = new HashMap<>();
                realm.c.j.j(realm, realmObject, objects);
            }
        }
    }
}
