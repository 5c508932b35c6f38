// Stands in for Realm's RealmModel under one shrunk name (o0_2), the key type of the insert cache.
package io.realm;

public interface o0_2 {
}
