// Stands in for Realm.Transaction under its shrunk name z_2 (another build).
package io.realm;

public interface z_2 {
    void n(a0 realm);
}
