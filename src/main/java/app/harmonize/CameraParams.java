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

    public String id;

    public String ev;

    public String wb;

    public String iso;

    public String baohedu;

    public String duibidu;
    public String ruihua;

    public String wdr;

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
                "\"id\":" + getId() +
                ",\"isFangDou\":" + getFangDou() +
                ",\"isJiangZao\":" + getJiangZao() +
                ",\"isJiangZao3D\":" + getJiangZao3D() +
                ",\"isQuWu\":" + getQuWu() +
                ",\"isSeCai\":" + getSeCai() +
                ",\"isSuanFaFangDou\":" + getSuanFaFangDou() +
                ",\"ev\":" + getEv() +
                ",\"wb\":" + getWb() +
                ",\"iso\":" + getIso() +
                ",\"duibidu\":" + getDuibidu() +
                ",\"ruihua\":" + getRuihua() +
                ",\"baohedu\":" + getBaohedu() +
                ",\"wdr\":" + getWdr() +
                ",\"mode\":" + getMode() +
                '}';
    }

    @Override
    public boolean getFangDou() {
        return fangDou;
    }

    @Override
    public String getWb() {
        return wb;
    }

    @Override
    public void setEv(String ev) {
        this.ev = ev;
    }

    @Override
    public boolean getSuanFaFangDou() {
        return suanFaFangDou;
    }

    @Override
    public String getBaohedu() {
        return baohedu;
    }

    @Override
    public void setFangDou(boolean fangDou) {
        this.fangDou = fangDou;
    }

    @Override
    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public boolean getQuWu() {
        return quWu;
    }

    @Override
    public void setRuihua(String ruihua) {
        this.ruihua = ruihua;
    }

    @Override
    public boolean getJiangZao() {
        return jiangZao;
    }

    @Override
    public void setSuanFaFangDou(boolean suanFaFangDou) {
        this.suanFaFangDou = suanFaFangDou;
    }

    @Override
    public String getWdr() {
        return wdr;
    }

    @Override
    public void setJiangZao(boolean jiangZao) {
        this.jiangZao = jiangZao;
    }

    @Override
    public String getRuihua() {
        return ruihua;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean getJiangZao3D() {
        return jiangZao3D;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setSeCai(boolean seCai) {
        this.seCai = seCai;
    }

    @Override
    public void setBaohedu(String baohedu) {
        this.baohedu = baohedu;
    }

    @Override
    public void setJiangZao3D(boolean jiangZao3D) {
        this.jiangZao3D = jiangZao3D;
    }

    @Override
    public String getIso() {
        return iso;
    }

    @Override
    public void setQuWu(boolean quWu) {
        this.quWu = quWu;
    }

    @Override
    public boolean getSeCai() {
        return seCai;
    }

    @Override
    public String getMode() {
        return mode;
    }

    @Override
    public void setIso(String iso) {
        this.iso = iso;
    }

    @Override
    public String getDuibidu() {
        return duibidu;
    }

    @Override
    public String getEv() {
        return ev;
    }

    @Override
    public void setWdr(String wdr) {
        this.wdr = wdr;
    }

    @Override
    public void setWb(String wb) {
        this.wb = wb;
    }

    @Override
    public void setDuibidu(String duibidu) {
        this.duibidu = duibidu;
    }

}
