// Stands in for Realm's RealmChangeListener under its shrunk name l0_2.
package io.realm;

public interface l0_2 {
}
