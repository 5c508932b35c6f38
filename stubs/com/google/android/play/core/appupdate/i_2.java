// Stands in for Play Core's app update module (shrunk to i_2): a() provides the manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class i_2 {
    private final Context context;

    public i_2(Context context) {
        this.context = context;
    }

    public b_2 a() {
        return new b_2();
    }
}
