/*
 * Turns the function status in an M2CommonBean reply into a Boolean result and a top toast on the
 * playing activity.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class ToggleStatusCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback<Boolean> callback;
    public final boolean showSuccessToast;

    @Override
    public void onSuccess(Object o) {
        M2CommonBean data = (M2CommonBean) o;
        this.activity.loadingDissmiss();
        // Status "0" reports true and picks one of two messages by showSuccessToast. Any other
        // status shows an error toast and leaves the callback uncalled.
        if (data.getFunction().getStatus().equals("0")) {
            this.callback.onResult(true);
            ToastUtil.showTopToast(this.activity, this.activity.getString(this.showSuccessToast ? R.string.galvolix_aifangdou_off : R.string.galvolix_aifangdou_on));
        } else {
            ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
        }

    }

    @Override
    public void onError(String msg) {
        this.activity.loadingDissmiss();
        // When the request fails, the callback receives false, followed by the same error toast
        // used for a non-zero status.
        this.callback.onResult(false);
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    public ToggleStatusCallback(TW2PlayingActivity activity, ResultCallback<Boolean> callback, boolean showSuccessToast) {
        this.activity = activity;
        this.callback = callback;
        this.showSuccessToast = showSuccessToast;
    }
}
