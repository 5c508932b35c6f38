// Stands in for Realm's object-change observer pair (shrunk to internal.o_2).
package io.realm.internal;

public class o_2 extends m_2 {
}
