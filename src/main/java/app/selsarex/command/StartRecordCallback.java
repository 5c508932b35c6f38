/*
 * Handles the reply to a start-recording command by reporting a Boolean to a ResultCallback and
 * showing a top toast. A status of exactly "0" in the parsed reply counts as success. The
 * showToast flag only chooses which success message appears.
 */
package app.selsarex.command;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StartRecordCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final SelsaRexActivity activity;
    public final boolean showToast;

    public StartRecordCallback(SelsaRexActivity activity, ResultCallback<Boolean> callback, boolean showToast) {
        this.activity = activity;
        this.callback = callback;
        this.showToast = showToast;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.activity.loadingDissmiss();
        Boolean valueOf = Boolean.FALSE;
        this.callback.onResult(valueOf);
        // A network error reports FALSE and shows the device-busy message.
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.device_busy));
    }

    @Override
    public void onSuccess(Object o) {
        M2CommonBean data = (M2CommonBean) o;
        Intrinsics.checkNotNullParameter(data, "data");
        SelsaRexActivity selsaRexActivity = this.activity;
        selsaRexActivity.loadingDissmiss();
        // A non-"0" status, or a reply with no function block, shows device-busy but never calls
        // the callback, so the caller hears nothing in that case.
        if (data.getFunction() != null && data.getFunction().getStatus().equals("0")) {
            this.callback.onResult(Boolean.TRUE);
            SelsaRexActivity selsaRexActivity2 = this.activity;
            // With showToast true the toast is device_record_start; with false it is
            // device_timelapse_mode_on.
            ToastUtil.showTopToast(selsaRexActivity2, this.activity.getString(this.showToast ? R.string.device_record_start : R.string.device_timelapse_mode_on));
            return;
        }
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.device_busy));
    }
}
