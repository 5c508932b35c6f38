// Stands in for Realm's RealmObjectChangeListener under its shrunk name t0_2: a(object, changeSet) is onChange.
package io.realm;

public interface t0_2 {
    void a(q0_2 object, Object changeSet);
}
