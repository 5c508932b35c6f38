// Stands in for Realm's generated accessor interface of app.harmonize.MediaRecord (shrunk to d1_2).
package io.realm;

public interface d1_2 {
    String C();
    String I();
    void U(String label);
    String Z();
    String c();
    void d(String id);
    void e0(Boolean enabled);
    void g(String extra);
    void h0(String value);
    Boolean j();
}
