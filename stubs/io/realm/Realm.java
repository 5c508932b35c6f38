// Stands in for Realm (io.realm.Realm): opens instances on the stored objects; creates, copies and queries them.
package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Realm extends a_2 {
    private static RealmConfiguration defaultConfiguration;

    Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    /** init(context, userAgent): later instances keep their objects under this context's files dir. */
    public static synchronized void X(Context context, String userAgent) {
        Context app = context.getApplicationContext();
        h = app != null ? app : context;
        defaultConfiguration = null;
        OsSharedRealm.reset();
    }

    /** migrateRealm: the stored objects need no migration, but the file must exist. */
    public static void Y(RealmConfiguration configuration, RealmMigration migration) throws FileNotFoundException {
        File file = new File(h.getFilesDir(), configuration.name);
        if (!file.exists()) {
            throw new FileNotFoundException("Cannot migrate a Realm file which doesn't exist: " + file.getPath());
        }
    }

    /** setDefaultConfiguration */
    public static synchronized void Z(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return open(null);
    }

    /** getDefaultInstance */
    public static Realm V() {
        return open(null);
    }

    /** getDefaultInstance (the other build's name) */
    public static Realm J() {
        return open(null);
    }

    static synchronized a0 open(k0_2 configuration) {
        if (h == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        if (configuration == null) {
            if (defaultConfiguration == null) {
                defaultConfiguration = new RealmConfiguration.Builder(h).a();
            }
            configuration = defaultConfiguration;
        }
        return new a0((RealmConfiguration) configuration);
    }

    /** createObject */
    public <E extends q0_2> E T(Class<E> clazz) {
        j();
        E object = OsSharedRealm.newObject(clazz);
        j.add(object);
        return object;
    }

    /** createObject (the other build's name) */
    public <E extends q0_2> E H(Class<E> clazz) {
        return T(clazz);
    }

    /** copyFromRealm: detached copies, in order, as an ArrayList. */
    public <E extends q0_2> List<E> S(Iterable<E> objects) {
        j();
        ArrayList<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(c.j.b(object, new HashMap<>()));
        }
        return copies;
    }

    /** copyFromRealm (the other build's name) */
    public <E extends q0_2> List<E> G(Iterable<E> objects) {
        return S(objects);
    }

    /** copyFromRealm of one object */
    public <E extends q0_2> E R(E object) {
        j();
        return c.j.b(object, new HashMap<>());
    }

    /** where */
    public <E> RealmQuery<E> O(Class<E> clazz) {
        j();
        return new RealmQuery<>(this, clazz);
    }
}
