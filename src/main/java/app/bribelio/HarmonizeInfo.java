/*
 * Mutable holder of seven integer adjustment levels, each starting at 50, whose toString labels
 * them by short keys.
 */
package app.bribelio;

public final class HarmonizeInfo {
    /**
     * Nothing here bounds these values; 50 is only the starting point.
     */
    public int exposure = 50; //ev
    public int whiteBalance = 50; //wb
    public int lighting = 50; //ganguang
    public int contrast = 50; //duibi
    public int sharpness = 50; //ruihua
    public int saturation = 50; //baohedu
    public int colorTone = 50; //isSeiCai

    @Override
    public final String toString() {
        // isQuwu has no backing field and always prints false.
        return "HarmonizeInfo{" +
                "ev=" + exposure +
                ", wb=" + whiteBalance +
                ", ganguang=" + lighting +
                ", duibi=" + contrast +
                ", ruihua=" + sharpness +
                ", baohedu=" + saturation +
                ", isQuwu=false" +
                ", isSeiCai=" + colorTone +
                '}';
    }
}
