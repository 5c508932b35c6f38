/*
 * ResultCallback chosen by type. Type 0 refreshes the playing activity's state. Other types log
 * the switch-to-photo click with "3001", refresh the view, and then schedule PlayingDelayedTask
 * type 0 to run 50 ms later.
 */
package app.tw2.listener;

import android.os.Handler;

import app.callback.ResultCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlayingDelayedCallback implements ResultCallback {
    public final int type;
    public final TW2PlayingActivity activity;

    public PlayingDelayedCallback(TW2PlayingActivity tW2PlayingActivity, int i) {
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
                // The bean is not read; any reply triggers refreshState(false).
                tW2PlayingActivity.observeState(false);
                return;
            default:
                TW2PlayingActivity tW2PlayingActivity2 = this.activity;
                // The Boolean is cast but not tested, so both outcomes take the same path.
                Boolean bool = (Boolean) obj;
                int i2 = TW2PlayingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(tW2PlayingActivity2, "this$0");
                com.blankj.utilcode.util.LogUtils.dTag("点击了切换拍照", "3001");
                tW2PlayingActivity2.refreshUi();
                // new Handler() binds to the calling thread's Looper, so onResult must run on a
                // thread that has one. The task runs 50 ms after refreshView, not inside this
                // call.
                new Handler().postDelayed(new PlayingDelayedTask(tW2PlayingActivity2, 0), 50L);
                return;
        }
    }
}
