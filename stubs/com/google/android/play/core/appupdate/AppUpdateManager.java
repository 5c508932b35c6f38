// Stands in for Play Core's AppUpdateManager.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.tasks.Task;

public interface AppUpdateManager {

    Task<AppUpdateInfo> getAppUpdateInfo();
}
