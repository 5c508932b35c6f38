// Stands in for Realm's generated accessor interface of app.harmonize.CameraParams (shrunk to b1_2).
package io.realm;

public interface b1_2 {
    boolean getFangDou();
    String getWb();
    void setEv(String ev);
    boolean getSuanFaFangDou();
    String getBaohedu();
    void setFangDou(boolean fangDou);
    void setMode(String mode);
    boolean getQuWu();
    void setRuihua(String ruihua);
    boolean getJiangZao();
    void setSuanFaFangDou(boolean suanFaFangDou);
    String getWdr();
    void setJiangZao(boolean jiangZao);
    String getRuihua();
    String getId();
    boolean getJiangZao3D();
    void setId(String id);
    void setSeCai(boolean seCai);
    void setBaohedu(String baohedu);
    void setJiangZao3D(boolean jiangZao3D);
    String getIso();
    void setQuWu(boolean quWu);
    boolean getSeCai();
    String getMode();
    void setIso(String iso);
    String getDuibidu();
    String getEv();
    void setWdr(String wdr);
    void setWb(String wb);
    void setDuibidu(String duibidu);
}
