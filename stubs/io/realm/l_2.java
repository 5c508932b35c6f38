// Stands in for Realm's DynamicRealmObject under its shrunk name l_2.
package io.realm;

public class l_2 extends RealmObject {
}
