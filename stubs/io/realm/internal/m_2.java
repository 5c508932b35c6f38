// Stands in for Realm's ObserverPairList.ObserverPair (shrunk to internal.m_2): b is the listener.
package io.realm.internal;

public class m_2 {
    public Object b;
}
