/*
 * Handles the reply to a mode-switch command. Status "0" reports TRUE and shows a mode message
 * chosen by showToast. Any other status shows device-busy without calling the callback. A network
 * error reports FALSE and also shows device-busy.
 */
package app.selsarex.command;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCallback extends RequestCallback {
    public final SelsaRexActivity activity;
    public final ResultCallback<Boolean> callback;
    public final boolean showToast;

    public SwitchCallback(SelsaRexActivity activity, ResultCallback<Boolean> callback, boolean showToast) {
        this.activity = activity;
        this.callback = callback;
        this.showToast = showToast;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        activity.loadingDissmiss();
        callback.onResult(Boolean.FALSE);
        ToastUtil.showTopToast(activity, activity.getString(R.string.device_busy));
    }

    @Override
    public void onSuccess(Object o) {
        M2CommonBean data = (M2CommonBean) o;
        Intrinsics.checkNotNullParameter(data, "data");
        // Loading is dismissed before the status check, so it closes on both outcomes of a parsed
        // reply.
        activity.loadingDissmiss();
        if (data.getFunction() != null && data.getFunction().getStatus().equals("0")) {
            callback.onResult(Boolean.TRUE);
            // With showToast true the toast is device_setting_mode_mov; with false it is
            // device_setting_mode_timelapse.
            ToastUtil.showTopToast(activity, activity.getString(showToast ? R.string.device_setting_mode_mov : R.string.device_setting_mode_timelapse));
        } else {
            ToastUtil.showTopToast(activity, activity.getString(R.string.device_busy));
        }
    }
}
