// Stands in for Realm's RealmMigration: objects are stored by field name here, so a migration has nothing to change.
package io.realm;

public interface RealmMigration {
}
