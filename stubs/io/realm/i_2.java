// Stands in for Realm's DynamicRealm under its shrunk name i_2; the app only closes it.
package io.realm;

public class i_2 extends a_2 {

    i_2(RealmConfiguration configuration) {
        super(configuration);
    }
}
