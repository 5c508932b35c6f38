/*
 * Handles the reply to a switch request. On success it dismisses loading first; status "0" then
 * reports true and shows a photo or video switch toast. Other statuses show the failure toast
 * without calling back. onError reports false and shows the failure toast, leaving the loading
 * indicator as it is.
 */
package app.cameras.tasks;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class SwitchCallback extends RequestCallback {
    public final DigitalCamerasPlayingActivity activity;
    public final ResultCallback<Boolean> callback;
    public final boolean isPhoto;

    public SwitchCallback(DigitalCamerasPlayingActivity activity, ResultCallback callback, boolean isPhoto) {
        this.activity = activity;
        this.callback = callback;
        this.isPhoto = isPhoto;
    }

    @Override public void onSuccess(Object data) {
        M2CommonBean bean = ((M2CommonBean) data);
        // Dismissed before the status is checked, so it closes for accepted and rejected switches
        // alike.
        activity.loadingDissmiss();
        if (bean.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            ToastUtil.showTopToast(activity, activity.getString(isPhoto ? R.string.switch_state_photo : R.string.switch_state_video));
            com.blankj.utilcode.util.LogUtils.i("aasdasdafadgfw9001  " + bean.getFunction().getValue() + "   " + isPhoto);
        } else {
            ToastUtil.showTopToast(activity, activity.getString(R.string.common_operation_failed));
        }
    }
    @Override public void onError(String msg) {
        callback.onResult(false);
        ToastUtil.showTopToast(activity, activity.getString(R.string.common_operation_failed));
    }
}
