/*
 * Handles a result for the playing screen by mode. Mode 0 restarts status observation with false.
 * Every other mode passes a fixed message and code to i_2.a and then redraws the screen with
 * refreshUi.
 */
package app.ds.listener;

import app.callback.ResultCallback;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.blankj.utilcode.util.LogUtils;

/**
 * Result listener of the playing screen; the mode picks what is done with the result.
 */

public final class SelsaRexSwitchListener implements ResultCallback {

    public final SelsaRexActivity activity;
    /**
     * Any value other than 0 takes the same path as 1.
     */
    public final int mode;

    public SelsaRexSwitchListener(SelsaRexActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResult(Object o) {
        SelsaRexActivity activity = this.activity;
        switch (mode) {
            case 0:
                M2CommonBean data = (M2CommonBean) o;
                activity.observeStatus(false);
                break;
            case 1:
                // The Boolean is never inspected, so the refresh happens for true and false alike.
                Boolean it = (Boolean) o;
                LogUtils.d("点击了切换拍照", "3001");
                activity.refreshUi();
                break;
            default:
                Boolean it2 = (Boolean) o;
                LogUtils.d("点击了切换拍照", "3001");
                activity.refreshUi();
                break;

        }
    }
}
