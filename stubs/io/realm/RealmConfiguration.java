// Stands in for Realm's RealmConfiguration: the Realm file's name, schema version and the mediator that copies objects in and out.
package io.realm;

import android.content.Context;

import io.realm.internal.RealmProxyMediator;

public class RealmConfiguration extends n0_2 {
    final String name;
    final long schemaVersion;
    /** The schema mediator. */
    public final RealmProxyMediator j = new RealmProxyMediator();

    RealmConfiguration(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    public static class Builder {
        /** schemaVersion */
        public long c;
        private final String name = "default.realm";

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /** build */
        public RealmConfiguration a() {
            return new RealmConfiguration(name, c);
        }
    }
}
