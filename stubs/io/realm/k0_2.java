// Stands in for Realm's RealmConfiguration under one shrunk name (k0_2); instances are RealmConfiguration.
package io.realm;

public abstract class k0_2 {
}
