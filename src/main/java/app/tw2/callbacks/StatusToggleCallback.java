/*
 * Checks whether the camera accepted a toggle command and reports the outcome to a Boolean
 * callback with a toast. On success the loading dialog is hidden and the reply's status decides. A
 * status of "0" reports true and shows one of two messages chosen by useAltMessage. Any other
 * status only shows the failure message and never calls the callback. On error the loading dialog
 * is hidden, the callback gets false and the failure toast is shown.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;

/**
 * Reports whether the camera accepted the command (status "0") and shows a toast.
 */
public final class StatusToggleCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback<Boolean> callback;
    public final boolean useAltMessage;

    public StatusToggleCallback(TW2PlayingActivity activity, ResultCallback<Boolean> callback, boolean useAltMessage) {
        this.activity = activity;
        this.callback = callback;
        this.useAltMessage = useAltMessage;
    }

    @Override
    public void onError(String msg) {
        activity.loadingDissmiss();
        callback.onResult(false);
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public void onSuccess(Object body) {
        M2CommonBean data = (M2CommonBean) body;
        activity.loadingDissmiss();
        // The status string must be present: a reply without a function part or status throws
        // here, after the dialog is already hidden.
        if (data.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            ToastUtil.showTopToast(this.activity, this.activity.getString(useAltMessage ? R.string.galvolix_quwu_off : R.string.galvolix_quwu_on));
        } else {
            ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
        }
    }
}
