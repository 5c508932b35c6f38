/*
 * Carries seven integer image settings (ev, wb, ganguang, duibi, ruihua, baohedu, seiCai) as
 * public mutable fields and prints them in a readable form.
 */
package app.harmonize;

public class HarmonizeInfo {

    public int ev;
    public int wb;
    public int ganguang;
    public int duibi;
    public int ruihua;
    public int baohedu;
    public int seiCai;
    private final boolean isQuwu;

    public HarmonizeInfo(int ev, int wb, int ganguang, int duibi, int ruihua, int baohedu, boolean isQuwu, int seiCai) {
        this.ev = ev;
        this.wb = wb;
        this.ganguang = ganguang;
        this.duibi = duibi;
        this.ruihua = ruihua;
        this.baohedu = baohedu;
        this.seiCai = seiCai;
        this.isQuwu = isQuwu;
    }

    @Override
    public String toString() {
        // Each field prints under its own name, except seiCai, which appears under the label
        // isSeiCai. For example, seiCai 3 prints as isSeiCai=3.
        return "HarmonizeInfo{" +
                "ev=" + ev +
                ", wb=" + wb +
                ", ganguang=" + ganguang +
                ", duibi=" + duibi +
                ", ruihua=" + ruihua +
                ", baohedu=" + baohedu +
                ", isQuwu=" + isQuwu +
                ", isSeiCai=" + seiCai +
                '}';
    }
}
