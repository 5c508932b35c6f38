// Stands in for Play Core's AppUpdateOptions (shrunk to c_2).
package com.google.android.play.core.appupdate;

public class c_2 {
    private final int appUpdateType;

    private c_2(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    /** defaultOptions(appUpdateType) */
    public static c_2 c(int appUpdateType) {
        return new c_2(appUpdateType);
    }
}
