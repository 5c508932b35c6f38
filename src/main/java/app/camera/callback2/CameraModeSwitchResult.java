/*
 * ResultCallback for the playing activity that refreshes its UI when a result arrives; both kinds
 * behave alike. The result is cast to Boolean, so any other type throws ClassCastException, while
 * true and false lead to the same refreshUi call.
 */
package app.camera.callback2;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.blankj.utilcode.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CameraModeSwitchResult implements ResultCallback {

    public final SelsaRexActivity activity;
    public final int kind;

    public CameraModeSwitchResult(SelsaRexActivity selsaRexActivity, int i) {
        this.kind = i;
        this.activity = selsaRexActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                SelsaRexActivity selsaRexActivity = this.activity;
                // Throws if the activity is null, before refreshUi runs.
                Intrinsics.checkNotNullParameter(selsaRexActivity, "$thisa");
                LogUtils.d("点击了切换拍照", "3001");
                selsaRexActivity.refreshUi();
                break;
            default:
                Boolean bool2 = (Boolean) obj;
                SelsaRexActivity selsaRexActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(selsaRexActivity2, "$thisa");
                LogUtils.d("点击了切换拍照", "3001");
                selsaRexActivity2.refreshUi();
                break;
        }
    }
}
