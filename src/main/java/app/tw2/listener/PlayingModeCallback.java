/*
 * ResultCallback for the playing screen chosen by type. Type 0 refreshes state. Types 1 and 2 set
 * the photo-mode icon on ivMode when a non-null M2CommonBean arrives. Any other type expects a
 * Boolean, logs a "clicked switch to photo" message with "3001", and refreshes the view.
 */
package app.tw2.listener;

import app.callback.ResultCallback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingModeCallback implements ResultCallback {
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingModeCallback(TW2PlayingActivity tW2PlayingActivity, int i) {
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
                // The reply's contents are not read; refreshState(false) runs for any result.
                tW2PlayingActivity.observeState(false);
                return;
            case 1:
                TW2PlayingActivity tW2PlayingActivity2 = this.activity;
                M2CommonBean m2CommonBean2 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity2, "this$0");
                // A null reply leaves ivMode unchanged; types 1 and 2 behave identically.
                if (m2CommonBean2 != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity2.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity2.getDrawable(R.mipmap.ds_icon_photo_model));
                    return;
                }
                return;
            case 2:
                TW2PlayingActivity tW2PlayingActivity3 = this.activity;
                M2CommonBean m2CommonBean3 = (M2CommonBean) obj;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity3, "this$0");
                if (m2CommonBean3 != null) {
                    ((ActivitySelsaRexBinding) tW2PlayingActivity3.getBinding()).ivMode.setImageDrawable(tW2PlayingActivity3.getDrawable(R.mipmap.ds_icon_photo_model));
                    return;
                }
                return;
            // Type 3, used by PlayingStateTask after deleteFile for message "16", lands here. The
            // Boolean is cast but never tested, so refreshView runs for true and false alike.
            default:
                TW2PlayingActivity tW2PlayingActivity4 = this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity4, "$thisa");
                com.blankj.utilcode.util.LogUtils.dTag("点击了切换拍照", "3001");
                tW2PlayingActivity4.refreshUi();
                return;
        }
    }
}
