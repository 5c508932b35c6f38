// Stands in for Realm's RealmConfiguration under another shrunk name (n0_2); instances are RealmConfiguration.
package io.realm;

public abstract class n0_2 extends k0_2 {
}
