/*
 * Handles the reply to a stop-recording command. Status "0" reports TRUE and shows a stop message;
 * any other status shows device-busy and does not call the callback. A network error reports FALSE
 * and shows device-busy.
 */
package app.selsarex.command;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StopRecordCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final SelsaRexActivity activity;
    public final boolean showToast;

    public StopRecordCallback(SelsaRexActivity activity, ResultCallback<Boolean> callback, boolean showToast) {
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
        // Loading is dismissed only when a parsed reply arrives; a reply with no function block
        // shows device-busy.
        activity.loadingDissmiss();
        if (data.getFunction() != null && data.getFunction().getStatus().equals("0")) {
            callback.onResult(Boolean.TRUE);
            // With showToast true the toast is device_record_stop; with false it is the other
            // message resource, given by number.
            ToastUtil.showTopToast(activity, activity.getString(this.showToast ? R.string.device_record_stop : R.string.galvolix_secai_on));
        } else {
            ToastUtil.showTopToast(activity, activity.getString(R.string.device_busy));
        }
    }
}
