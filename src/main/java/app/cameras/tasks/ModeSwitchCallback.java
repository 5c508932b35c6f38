/*
 * Handles the reply to a mode change. On success it first dismisses the activity's loading
 * indicator; status "0" then reports true and shows a photo or video mode toast. Other statuses
 * show the failure toast without calling back. onError also dismisses the loading indicator,
 * reports false and shows the failure toast.
 */
package app.cameras.tasks;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class ModeSwitchCallback extends RequestCallback {
    public final DigitalCamerasPlayingActivity activity;
    public final ResultCallback<Boolean> callback;
    public final boolean isPhoto;

    public ModeSwitchCallback(DigitalCamerasPlayingActivity activity, ResultCallback<Boolean> callback, boolean isPhoto) {
        this.activity = activity;
        this.callback = callback;
        this.isPhoto = isPhoto;
    }

    @Override public void onSuccess(Object data) {
        M2CommonBean bean = ((M2CommonBean) data);
        // Called before the status check, so the indicator closes whether or not the device
        // accepted the change.
        activity.loadingDissmiss();
        if (bean.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            ToastUtil.showTopToast(activity, activity.getString( isPhoto ? R.string.mode_change_state_photo : R.string.mode_change_state_video));
            com.blankj.utilcode.util.LogUtils.i("aasdasdafadgfw9001  " + bean.getFunction().getValue() + "   " + isPhoto);
        } else {
            ToastUtil.showTopToast(activity, activity.getString(R.string.common_operation_failed));
        }
    }

    @Override public void onError(String msg) {
        activity.loadingDissmiss();
        callback.onResult(false);
        ToastUtil.showTopToast(activity, activity.getString(R.string.common_operation_failed));
    }
}
