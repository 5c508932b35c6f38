/*
 * Ends the loading state after a command reply and shows a message only when something went wrong.
 * A network error shows the link-failure message. A status other than "0" shows one of two
 * messages, chosen by the activity's currentType.
 */
package app.selsarex.command;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.RequestCallback;
import app.media.ToastUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingCallback extends RequestCallback {
    public final SelsaRexActivity activity;

    public LoadingCallback(SelsaRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String message) {
        activity.loadingDissmiss();
        ToastUtil.showTopToast(activity, activity.getString(R.string.network_link_fail));
    }

    @Override
    public void onSuccess(Object o) {
        M2CommonBean data = (M2CommonBean) o;
        Intrinsics.checkNotNullParameter(data, "data");
        SelsaRexActivity selsaRexActivity = activity;
        selsaRexActivity.loadingDissmiss();
        if (data.getFunction() != null && "0".equals(data.getFunction().getStatus())) {
            // Status "0" means success and needs no message.
            return;
        }
        // A currentType of "0" selects the message resource given by number; any other value shows
        // device_connect_fail.
        if (activity.currentType.equals("0")) {
            ToastUtil.showTopToast(activity, activity.getString(R.string.cancel_record_fail));
        } else {
            ToastUtil.showTopToast(activity, activity.getString(R.string.device_connect_fail));
        }
    }
}
