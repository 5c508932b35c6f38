/*
 * Stores one set of camera tuning values as a Realm object. The string settings include ev, wb,
 * iso, wdr and mode, and the boolean toggles include fangDou, jiangZao and quWu. Each field has
 * one short-named getter and one setter from the implemented interface. toString reads through the
 * same getters, so a proxy subclass that overrides them supplies the values that are printed.
 */
package app.harmonize;

import io.realm.RealmObject;
import io.realm.b1_2;

import java.io.Serializable;

import io.realm.internal.RealmObjectProxy;

public class CameraParams extends RealmObject implements Serializable, b1_2 {

    /**
     * id is read by c() and written by d().
     */
    public String id;

    /**
     * Accessor pairs: ev r()/E(), wb D()/u(), iso g0()/p().
     */
    public String ev;

    public String wb;

    public String iso;

    /**
     * Accessor pairs: baohedu J()/f(), duibidu q()/v(), ruihua b0()/Q(), wdr W()/t().
     */
    public String baohedu;

    public String duibidu;
    public String ruihua;

    public String wdr;

    /**
     * Boolean pairs: fangDou A()/K(), jiangZao S()/X(), jiangZao3D c0()/f0(), quWu O()/h(), seCai
     * k()/d0(), suanFaFangDou H()/V(). mode uses o()/L().
     */
    public boolean fangDou;

    public boolean jiangZao;
    public boolean jiangZao3D;
    public boolean quWu;

    public boolean seCai;

    public String mode;

    public boolean suanFaFangDou;

    public CameraParams() {
        // Realm proxies get their object context injected on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String toString() {
        // Builds a JSON-style object by plain concatenation, with an is prefix on each boolean
        // key. Values are inserted without quotes, so an ev of "0" prints as "ev":0 and an unset
        // string prints as null.
        return "{" +
                "\"id\":" + c() +
                ",\"isFangDou\":" + A() +
                ",\"isJiangZao\":" + S() +
                ",\"isJiangZao3D\":" + c0() +
                ",\"isQuWu\":" + O() +
                ",\"isSeCai\":" + k() +
                ",\"isSuanFaFangDou\":" + H() +
                ",\"ev\":" + r() +
                ",\"wb\":" + D() +
                ",\"iso\":" + g0() +
                ",\"duibidu\":" + q() +
                ",\"ruihua\":" + b0() +
                ",\"baohedu\":" + J() +
                ",\"wdr\":" + W() +
                ",\"mode\":" + o() +
                '}';
    }

    @Override
    public boolean A() {
        return fangDou;
    }

    @Override
    public String D() {
        return wb;
    }

    @Override
    public void E(String ev) {
        this.ev = ev;
    }

    @Override
    public boolean H() {
        return suanFaFangDou;
    }

    @Override
    public String J() {
        return baohedu;
    }

    @Override
    public void K(boolean fangDou) {
        this.fangDou = fangDou;
    }

    @Override
    public void L(String mode) {
        this.mode = mode;
    }

    @Override
    public boolean O() {
        return quWu;
    }

    @Override
    public void Q(String ruihua) {
        this.ruihua = ruihua;
    }

    @Override
    public boolean S() {
        return jiangZao;
    }

    @Override
    public void V(boolean suanFaFangDou) {
        this.suanFaFangDou = suanFaFangDou;
    }

    @Override
    public String W() {
        return wdr;
    }

    @Override
    public void X(boolean jiangZao) {
        this.jiangZao = jiangZao;
    }

    @Override
    public String b0() {
        return ruihua;
    }

    @Override
    public String c() {
        return id;
    }

    @Override
    public boolean c0() {
        return jiangZao3D;
    }

    @Override
    public void d(String id) {
        this.id = id;
    }

    @Override
    public void d0(boolean seCai) {
        this.seCai = seCai;
    }

    @Override
    public void f(String baohedu) {
        this.baohedu = baohedu;
    }

    @Override
    public void f0(boolean jiangZao3D) {
        this.jiangZao3D = jiangZao3D;
    }

    @Override
    public String g0() {
        return iso;
    }

    @Override
    public void h(boolean quWu) {
        this.quWu = quWu;
    }

    @Override
    public boolean k() {
        return seCai;
    }

    @Override
    public String o() {
        return mode;
    }

    @Override
    public void p(String iso) {
        this.iso = iso;
    }

    @Override
    public String q() {
        return duibidu;
    }

    @Override
    public String r() {
        return ev;
    }

    @Override
    public void t(String wdr) {
        this.wdr = wdr;
    }

    @Override
    public void u(String wb) {
        this.wb = wb;
    }

    @Override
    public void v(String duibidu) {
        this.duibidu = duibidu;
    }

}
