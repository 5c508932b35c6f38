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
public final class ShootToggleCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback<Boolean> callback;
    public final boolean useAltMessage;

    public ShootToggleCallback(TW2PlayingActivity activity, ResultCallback<Boolean> callback, boolean useAltMessage) {
        this.activity = activity;
        this.callback = callback;
        this.useAltMessage = useAltMessage;
    }

    @Override
    public void onError(String msg) {
        activity.loadingDissmiss();
        callback.onResult(false);
        ToastUtil.showTopToast(activity, activity.getString(R.string.galvolix_turn_fail));
    }

    @Override
    public void onSuccess(Object body) {
        M2CommonBean data = (M2CommonBean) body;
        activity.loadingDissmiss();
        if (data.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            ToastUtil.showTopToast(this.activity, this.activity.getString(useAltMessage ? R.string.galvolix_secai_off : R.string.galvolix_secai_on));
        } else {
            ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.galvolix_turn_fail));
        }
    }
}
