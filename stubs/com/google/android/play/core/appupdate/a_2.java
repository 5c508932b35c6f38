// Stands in for Play Core's AppUpdateInfo implementation (shrunk to a_2); this stand-in only ever reports no update.
package com.google.android.play.core.appupdate;

import android.app.PendingIntent;

public class a_2 extends AppUpdateInfo {
    /** UpdateAvailability.UPDATE_NOT_AVAILABLE */
    static final int UPDATE_NOT_AVAILABLE = 1;

    /** updateAvailability */
    public final int a;

    a_2(int updateAvailability) {
        this.a = updateAvailability;
    }

    @Override
    public int updateAvailability() {
        return a;
    }

    @Override
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return a(c_2.c(appUpdateType)) != null;
    }

    /** The intent that starts an update of these options; null, since there is no update. */
    public PendingIntent a(c_2 options) {
        return null;
    }
}
