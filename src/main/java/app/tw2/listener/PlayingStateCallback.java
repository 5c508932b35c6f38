/*
 * ResultCallback for the playing screen whose behaviour depends on the type given at construction.
 * Type 0 takes an M2CommonBean and refreshes the activity's state. Every other type expects a
 * Boolean and, when it is true, flips the ivJiangZao button's selection. It then stores that
 * selection as the noise-reduction setting in cameraInfo and saves it through RealmDeviceUtil.
 */
package app.tw2.listener;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;

import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingStateCallback implements ResultCallback {
    /**
     * Only 0 is special; any other value takes the noise-reduction toggle path.
     */
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingStateCallback(TW2PlayingActivity tW2PlayingActivity, int i) {
        this.type = i;
        this.activity = tW2PlayingActivity;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                TW2PlayingActivity tW2PlayingActivity = this.activity;
                M2CommonBean m2CommonBean = (M2CommonBean) obj;
                int i = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity, "this$0");
                // The bean's fields are never read, so refreshState(false) runs for any result,
                // including null.
                tW2PlayingActivity.observeState(false);
                return;
            default:
                TW2PlayingActivity tW2PlayingActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                int i2 = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A false result leaves both the button and the saved setting untouched, so the
                // toggle only flips on success.
                if (bool.booleanValue()) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).ivJiangZao.setSelected(!((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).ivJiangZao.isSelected());
                    CameraParams cameraParams = tW2PlayingActivity2.cameraInfo;
                    Intrinsics.checkNotNull(cameraParams);
                    // The stored value is read back from the button after the flip, so button and
                    // cameraInfo agree: unselected becomes selected and saves true.
                    cameraParams.setJiangZao(((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).ivJiangZao.isSelected());
                    RealmDeviceUtil.updateDevice(tW2PlayingActivity2.cameraInfo);
                    return;
                }
                return;
        }
    }
}
