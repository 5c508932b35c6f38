/*
 * Handles the reply to a display request. Status "0" reports true and shows a photo or video
 * display toast chosen by isPhoto, while other statuses show only the failure toast. A transport
 * error reports false and shows the failure toast, and no loading indicator is touched.
 */
package app.cameras.tasks;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class DisplayCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final DigitalCamerasPlayingActivity activity;
    public final boolean isPhoto;

    public DisplayCallback(ResultCallback<Boolean> callback, DigitalCamerasPlayingActivity activity, boolean isPhoto) {
        this.callback = callback;
        this.activity = activity;
        this.isPhoto = isPhoto;
    }

    @Override public void onSuccess(Object data) {
        M2CommonBean bean = ((M2CommonBean) data);
        // The status must be exactly "0"; a null function or status in the reply makes this line
        // throw.
        if (bean.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            ToastUtil.showTopToast(activity, activity.getString(isPhoto ? R.string.display_state_photo : R.string.display_state_video));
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
