// Stands in for Play Core's app update manager (shrunk to b_2): with no app store here it answers that no update is available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

public class b_2 implements AppUpdateManager {

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new a_2(a_2.UPDATE_NOT_AVAILABLE));
    }

    /** startUpdateFlowForResult: false, no update flow is started. */
    public boolean b(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
