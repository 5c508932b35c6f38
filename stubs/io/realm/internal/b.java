// Stands in for Realm's Rx collection subscription (shrunk to internal.b): d holds the results, e the observable factory.
package io.realm.internal;

public class b {
    public Object d;
    public Object e;
}
