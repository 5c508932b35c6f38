// Stands in for Realm's RealmModel under its shrunk name q0_2: what a Realm stores.
package io.realm;

public interface q0_2 extends o0_2 {
}
