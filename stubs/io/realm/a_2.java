// Stands in for Realm's BaseRealm (shrunk to a_2): the application context, an instance's configuration, transactions and closing.
package io.realm;

import android.content.Context;

import io.realm.internal.OsSharedRealm;

public abstract class a_2 {
    /** The application context given to Realm.X (init). */
    public static Context h;

    public final RealmConfiguration c;
    public final OsSharedRealm j;
    private boolean closed;

    a_2(RealmConfiguration configuration) {
        this.c = configuration;
        this.j = new OsSharedRealm(configuration.name);
    }

    /** checkIfValid: a closed instance cannot be used. */
    public void j() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** checkAllowQueriesOnUiThread: queries are allowed on every thread here. */
    public void c() {
    }

    /** isInTransaction */
    public boolean H() {
        return j.isInTransaction();
    }

    /** isClosed */
    public boolean D() {
        return closed;
    }

    public void beginTransaction() {
        j();
        j.beginTransaction();
    }

    /** commitTransaction */
    public void n() {
        j();
        j.commitTransaction();
    }

    /** commitTransaction (the other build's name) */
    public void y() {
        n();
    }

    public void close() {
        closed = true;
    }
}
