/*
 * Reports whether a request succeeded, both to a Boolean result callback and through top toasts on
 * the playing activity.
 */
package app.tw2.callbacks;

import com.lorvalin.mic.R;
import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class ToggleResultCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final TW2PlayingActivity activity;
    public final boolean showSuccessToast;

    @Override
    public void onSuccess(Object o) {
        // When the check on the bean passes, the callback gets true and the toast text depends on
        // showSuccessToast. Otherwise only an error toast appears and the callback is not called.
        if (androidx.appcompat.view.a_2.l((M2CommonBean) o, "data", "0")) {
            this.callback.onResult(true);
            ToastUtil.showTopToast(this.activity, this.activity.getString(this.showSuccessToast ? R.string.galvolix_3dnr_off : R.string.galvolix_3dnr_on));
        } else {
            ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
        }

    }

    @Override
    public void onError(String error) {
        // A request error reports false before showing the same error toast.
        this.callback.onResult(false);
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
    }

    public ToggleResultCallback(ResultCallback<Boolean> callback, TW2PlayingActivity activity, boolean showSuccessToast) {
        this.callback = callback;
        this.activity = activity;
        this.showSuccessToast = showSuccessToast;
    }
}
