/*
 * Handles the reply to a preview request by casting it to M2CommonBean. Status "0" reports true to
 * the callback and shows a photo or video toast chosen by isPhoto. Any other status shows the
 * generic failure toast without calling the callback. A transport error reports false and shows
 * the same failure toast.
 */
package app.cameras.tasks;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;
import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class PlayResultCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final DigitalCamerasPlayingActivity activity;
    public final boolean isPhoto;

    public PlayResultCallback(ResultCallback<Boolean> callback, DigitalCamerasPlayingActivity activity, boolean isPhoto) {
        this.callback = callback;
        this.activity = activity;
        this.isPhoto = isPhoto;
    }

    @Override public void onSuccess(Object data) {
        M2CommonBean bean = ((M2CommonBean) data);
        // Requires a non-null function and status in the reply; the comparison is an exact string
        // match.
        if (bean.getFunction().getStatus().equals("0")) {
            callback.onResult(true);
            ToastUtil.showTopToast(activity, activity.getString(isPhoto ? R.string.preview_state_photo : R.string.preview_state_video));
            // Passes the returned value and isPhoto to i_2.b after the toast.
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
