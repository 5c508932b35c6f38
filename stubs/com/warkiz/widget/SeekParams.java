// Stand-in for the IndicatorSeekBar widget's SeekParams (com.warkiz.widget, not served by any registry).
package com.warkiz.widget;

/** The bar's progress at one change; the code reads it as progress and, in another build, as a. */
public class SeekParams {
    public int progress;
    public int a;

    SeekParams(int progress) {
        this.progress = progress;
        this.a = progress;
    }
}
