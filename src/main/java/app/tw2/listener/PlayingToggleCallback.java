/*
 * ResultCallback serving five uses on the playing screen, chosen by the type passed to the
 * constructor. Type 0 refreshes state after a command. Types 1 and 2 take a Boolean and, when
 * true, flip a toggle button and persist its new state in cameraInfo through RealmDeviceUtil. Type
 * 3 and above take an M2CommonBean and, when it is non-null, put the photo-mode icon on ivMode.
 */
package app.tw2.listener;

import app.callback.ResultCallback;
import app.harmonize.CameraParams;
import app.media.RealmDeviceUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingToggleCallback implements ResultCallback {
    /**
     * Fixed at construction. Any value above 3 falls into the default branch, which behaves
     * exactly like 3.
     */
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingToggleCallback(TW2PlayingActivity tW2PlayingActivity, int i) {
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
                // The bean is not inspected, so refreshState(false) runs for any reply, null
                // included.
                tW2PlayingActivity.observeState(false);
                return;
            case 1:
                TW2PlayingActivity tW2PlayingActivity2 = this.activity;
                Boolean bool = (Boolean) obj;
                int i2 = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().setSelected(!((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    CameraParams cameraParams = tW2PlayingActivity2.cameraInfo;
                    Intrinsics.checkNotNull(cameraParams);
                    // The value passed to setJiangZao3D is read from btnAiJiangZao's selection
                    // state at this moment, then cameraInfo is saved.
                    cameraParams.setJiangZao3D(((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).mGalvoLixAiLayout.getBtnAiJiangZao().isSelected());
                    RealmDeviceUtil.updateDevice(tW2PlayingActivity2.cameraInfo);
                    return;
                }
                return;
            case 2:
                TW2PlayingActivity tW2PlayingActivity3 = this.activity;
                Boolean bool2 = (Boolean) obj;
                int i3 = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity3, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity3.getBinding()).ivFangdou.setSelected(!((ActivitySelsaRexBinding) tW2PlayingActivity3.getBinding()).ivFangdou.isSelected());
                    CameraParams cameraParams2 = tW2PlayingActivity3.cameraInfo;
                    Intrinsics.checkNotNull(cameraParams2);
                    cameraParams2.setFangDou(((ActivitySelsaRexBinding) tW2PlayingActivity3.getBinding()).ivFangdou.isSelected());
                    RealmDeviceUtil.updateDevice(tW2PlayingActivity3.cameraInfo);
                    tW2PlayingActivity3.refreshUi();
                    return;
                }
                return;
            case 3:
                TW2PlayingActivity tW2PlayingActivity4 = this.activity;
                M2CommonBean m2CommonBean2 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity4, "this$0");
                // A null bean leaves ivMode's icon as it was.
                if (m2CommonBean2 != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity4.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity4.getDrawable(R.mipmap.ds_icon_photo_model));
                    return;
                }
                return;
            // Same as case 3. Every type other than 0 to 3 ends here.
            default:
                TW2PlayingActivity tW2PlayingActivity5 = this.activity;
                M2CommonBean m2CommonBean3 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity5, "this$0");
                if (m2CommonBean3 != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity5.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity5.getDrawable(R.mipmap.ds_icon_photo_model));
                    return;
                }
                return;
        }
    }
}
