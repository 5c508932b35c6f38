// Stands in for Play Core's app update component (shrunk to r_2): a is its module.
package com.google.android.play.core.appupdate;

public class r_2 {
    public final i_2 a;

    public r_2(i_2 module) {
        this.a = module;
    }
}
