// Stands in for Realm's ObserverPairList.Callback (shrunk to internal.l_2): b(pair, observer) is onCalled.
package io.realm.internal;

public interface l_2 {
    void b(m_2 pair, Object observer);
}
