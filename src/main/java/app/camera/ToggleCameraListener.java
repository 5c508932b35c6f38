/*
 * Result callback for a playing activity that ignores the delivered object and, for every taskId,
 * passes the same two strings to f_2.a and then calls onModeSwitched.
 */
package app.camera;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;

public final class ToggleCameraListener implements ResultCallback {
    public final int taskId;
    public final TW2PlayingActivity activity;

    public ToggleCameraListener(TW2PlayingActivity tW2PlayingActivity, int i) {
        this.taskId = i;
        this.activity = tW2PlayingActivity;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.taskId;
        TW2PlayingActivity tW2PlayingActivity = this.activity;
        // Both branches run the same code, so the taskId given at construction does not change
        // behaviour.
        switch (i) {
            case 0:
                com.blankj.utilcode.util.LogUtils.d("点击了切换拍照", "3001");
                tW2PlayingActivity.refreshUi();
                return;
            default:
                com.blankj.utilcode.util.LogUtils.d("点击了切换拍照", "3001");
                tW2PlayingActivity.refreshUi();
                return;
        }
    }
}
