/*
 * Realm-stored, Java-serializable record of image adjustment settings tied to one media item. It
 * keeps six on/off switches and eight text-valued settings, each reached through a plain getter
 * and setter with no checks. The boolean getters use a get prefix and drop the "is" of their
 * fields. toString writes every value into one JSON-shaped line for logging or transfer.
 */
package app.bribelio;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class BribeLioParams extends RealmObject implements Serializable {
    /**
     * toString emits this value under the key "id", not "mediaId".
     */
    public String mediaId;
    /**
     * The six switches start false in a new instance and change only through their setters.
     */
    public boolean isFangDou;
    public boolean isJiangZao;
    public boolean isJiangZao3D;
    public boolean isQuWu;
    public boolean isSeCai;
    public boolean isSuanFaFangDou;
    /**
     * Adjustment levels are held as strings, not numbers, so any parsing or range checking happens
     * wherever they are read; all start null.
     */
    public String ev;
    public String wb;
    public String iso;
    public String duibidu;
    public String ruihua;
    public String baohedu;
    public String wdr;
    public String mode;

    /**
     * Realm requires a public no-argument constructor for model classes, which is why this one
     * exists.
     */
    public BribeLioParams() {
        // Realm proxies need their object context injected on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setSuanFaFangDou(boolean suanFaFangDou) {
        this.isSuanFaFangDou = suanFaFangDou;
    }

    public void setIso(String iso) {
        this.iso = iso;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setRuihua(String ruihua) {
        this.ruihua = ruihua;
    }

    public void setWb(String wb) {
        this.wb = wb;
    }

    public void setWdr(String wdr) {
        this.wdr = wdr;
    }

    public String getBaohedu() {
        return baohedu;
    }

    public String getDuibidu() {
        return duibidu;
    }

    public String getEv() {
        return ev;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean getFangDou() {
        return isFangDou;
    }

    public boolean getJiangZao() {
        return isJiangZao;
    }

    public boolean getJiangZao3D() {
        return isJiangZao3D;
    }

    public boolean getQuWu() {
        return isQuWu;
    }

    public boolean getSeCai() {
        return isSeCai;
    }

    public boolean getSuanFaFangDou() {
        return isSuanFaFangDou;
    }

    public String getIso() {
        return iso;
    }

    public String getMode() {
        return mode;
    }

    public String getRuihua() {
        return ruihua;
    }

    public String getWb() {
        return wb;
    }

    public String getWdr() {
        return wdr;
    }

    public void setBaohedu(String baohedu) {
        this.baohedu = baohedu;
    }

    public void setDuibidu(String duibidu) {
        this.duibidu = duibidu;
    }

    public void setEv(String ev) {
        this.ev = ev;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setFangDou(boolean fangDou) {
        isFangDou = fangDou;
    }

    public void setJiangZao(boolean jiangZao) {
        isJiangZao = jiangZao;
    }

    public void setJiangZao3D(boolean jiangZao3D) {
        isJiangZao3D = jiangZao3D;
    }

    public void setQuWu(boolean quWu) {
        isQuWu = quWu;
    }

    public void setSeCai(boolean seCai) {
        isSeCai = seCai;
    }

    /**
     * Values go in raw and unquoted, so mediaId "m1", ev "3", other strings null and all switches
     * false give {"id":m1,"isFangDou":false,...,"ev":3,"wb":null,...,"mode":null}.
     */
    @Override
    public final String toString() {
        return "{\"id\":" + getMediaId() + ",\"isFangDou\":" + getFangDou() + ",\"isJiangZao\":" + getJiangZao()
                + ",\"isJiangZao3D\":" + getJiangZao3D() + ",\"isQuWu\":" + getQuWu() + ",\"isSeCai\":" + getSeCai()
                + ",\"isSuanFaFangDou\":" + getSuanFaFangDou() + ",\"ev\":" + getEv() + ",\"wb\":" + getWb()
                + ",\"iso\":" + getIso() + ",\"duibidu\":" + getDuibidu() + ",\"ruihua\":" + getRuihua()
                + ",\"baohedu\":" + getBaohedu() + ",\"wdr\":" + getWdr() + ",\"mode\":" + getMode() + "}";
    }
}
