// Stands in for Realm's RealmQuery: equality conditions (and-ed, groups joined by or) matched by reflection on a class's stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.realm.internal.OsSharedRealm;

public class RealmQuery<E> {
    /** The Realm queried. */
    public final a_2 a;
    /** The conditions; b.c() is or(). */
    public final TableQuery b = new TableQuery();
    private final Class<E> clazz;

    public RealmQuery(a_2 realm, Class<E> clazz) {
        this.a = realm;
        this.clazz = clazz;
    }

    /** equalTo(fieldName, String) */
    public RealmQuery<E> c(String fieldName, String value) {
        b.add(OsSharedRealm.field(clazz, fieldName), value);
        return this;
    }

    /** equalTo(fieldName, Integer) */
    public RealmQuery<E> b(String fieldName, Integer value) {
        b.add(OsSharedRealm.field(clazz, fieldName), value);
        return this;
    }

    /** findAll */
    public List<E> d() {
        return a(b, true);
    }

    /** findAll (the other build's name) */
    public List<E> e() {
        return a(b, true);
    }

    /** findFirst, or null when nothing matches */
    public E f() {
        List<E> found = a(b, true);
        return found.isEmpty() ? null : found.get(0);
    }

    /** createRealmResults: the stored objects that match, in the order they were stored. */
    public List<E> a(TableQuery query, boolean loadResults) {
        a.j();
        List<E> found = new ArrayList<>();
        for (Object row : a.j.rows(clazz)) {
            if (query.matches(row)) {
                found.add(clazz.cast(row));
            }
        }
        return found;
    }

    /** Stands in for Realm's TableQuery: groups of field == value conditions. */
    public static final class TableQuery {
        private final List<List<Object[]>> groups = new ArrayList<>();

        TableQuery() {
            groups.add(new ArrayList<>());
        }

        /** or(): the following conditions form the next alternative. */
        public TableQuery c() {
            groups.add(new ArrayList<>());
            return this;
        }

        void add(Field field, Object value) {
            groups.get(groups.size() - 1).add(new Object[]{field, value});
        }

        boolean matches(Object row) {
            for (List<Object[]> group : groups) {
                boolean all = true;
                for (Object[] condition : group) {
                    all &= same(OsSharedRealm.get((Field) condition[0], row), condition[1]);
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }

        private static boolean same(Object stored, Object value) {
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).longValue() == ((Number) value).longValue();
            }
            return Objects.equals(stored, value);
        }
    }
}
