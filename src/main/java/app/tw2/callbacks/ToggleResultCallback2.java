/*
 * Reports a request's outcome to a Boolean result callback and as top toasts. Its success message
 * comes from its own pair of resources, chosen by showSuccessToast.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class ToggleResultCallback2 extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final TW2PlayingActivity activity;
    public final boolean showSuccessToast;

    @Override
    public void onSuccess(Object o) {
        // Only a passing check reports true. A failing check shows the error toast without
        // invoking the callback.
        if (androidx.appcompat.view.a_2.l((M2CommonBean) o, "data", "0")) {
            this.callback.onResult(true);
            ToastUtil.showTopToast(this.activity, this.activity.getString(this.showSuccessToast ? R.string.galvolix_2dnr_off : R.string.galvolix_2dnr_on));
        } else {
            ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
        }
    }

    @Override
    public void onError(String error) {
        // Errors report false first and then show the same error toast as a failed check.
        this.callback.onResult(false);
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    public ToggleResultCallback2(ResultCallback<Boolean> callback, TW2PlayingActivity activity, boolean showSuccessToast) {
        this.callback = callback;
        this.activity = activity;
        this.showSuccessToast = showSuccessToast;
    }
}
