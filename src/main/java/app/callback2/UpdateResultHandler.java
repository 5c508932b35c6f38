/*
 * A one-argument Kotlin function that reacts to an app update info object by starting an update
 * flow through the activity's appUpdateManager. When field a is 3, the case the log text names as
 * an update already in progress, it starts the flow at once. When a is 2, it starts one only if
 * the info returns a non-null value for the option built from c(1). Any other value does nothing,
 * and the function always returns Unit.
 */
package app.callback2;

import android.content.IntentSender;

import com.lorvalin.mic.common.activity.DeviceMainAvtivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateResultHandler extends Lambda implements Function1 {

    public final DeviceMainAvtivity activity;

    public UpdateResultHandler(DeviceMainAvtivity activity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arguments) {
        com.google.android.play.core.appupdate.a_2 appUpdateInfo = (com.google.android.play.core.appupdate.a_2) arguments;
        if (appUpdateInfo.a == 3) {
            com.blankj.utilcode.util.LogUtils.i("APK升级    DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS");
            DeviceMainAvtivity deviceMainAvtivity = this.activity;
            try {
                com.google.android.play.core.appupdate.b_2 updateManager = (com.google.android.play.core.appupdate.b_2) deviceMainAvtivity.appUpdateManager;
                // Passes type 1, the activity and its requestCode. A SendIntentException is
                // only printed, and the app carries on without an update.
                updateManager.b(appUpdateInfo, 1, deviceMainAvtivity, deviceMainAvtivity.requestCode);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (appUpdateInfo.a == 2 && appUpdateInfo.a(com.google.android.play.core.appupdate.c_2.c(1)) != null) {
            com.blankj.utilcode.util.LogUtils.i("APK升级    IMMEDIATE");
            DeviceMainAvtivity deviceMainAvtivity2 = this.activity;
            try {
                com.google.android.play.core.appupdate.b_2 updateManager2 = (com.google.android.play.core.appupdate.b_2) deviceMainAvtivity2.appUpdateManager;
                updateManager2.b(appUpdateInfo, 1, deviceMainAvtivity2, deviceMainAvtivity2.requestCode);
            } catch (IntentSender.SendIntentException e2) {
                e2.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
