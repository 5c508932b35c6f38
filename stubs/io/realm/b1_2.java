// Stands in for Realm's generated accessor interface of app.harmonize.CameraParams (shrunk to b1_2).
package io.realm;

public interface b1_2 {
    boolean A();
    String D();
    void E(String ev);
    boolean H();
    String J();
    void K(boolean fangDou);
    void L(String mode);
    boolean O();
    void Q(String ruihua);
    boolean S();
    void V(boolean suanFaFangDou);
    String W();
    void X(boolean jiangZao);
    String b0();
    String c();
    boolean c0();
    void d(String id);
    void d0(boolean seCai);
    void f(String baohedu);
    void f0(boolean jiangZao3D);
    String g0();
    void h(boolean quWu);
    boolean k();
    String o();
    void p(String iso);
    String q();
    String r();
    void t(String wdr);
    void u(String wb);
    void v(String duibidu);
}
