// Stands in for Realm's RealmObjectProxy, the interface of its generated proxy classes (none exist here).
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
