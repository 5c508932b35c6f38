/*
 * Handles the reply to a video-mode toggle command. When the check on the data against "0" passes,
 * it reports TRUE and shows one of two messages chosen by showToast. Otherwise it shows
 * device-busy and does not call the callback. A network error reports FALSE.
 */
package app.selsarex.command;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.callback.ResultCallback;
import app.http.RequestCallback;
import app.media.ToastUtil;

public final class ToggleCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final SelsaRexActivity activity;
    public final boolean showToast;

    /**
     * Unlike the sibling callbacks, this constructor takes the callback before the activity.
     */
    public ToggleCallback(ResultCallback<Boolean> callback, SelsaRexActivity activity, boolean showToast) {
        this.callback = callback;
        this.activity = activity;
        this.showToast = showToast;
    }

    @Override
    public void onError(String message) {
        callback.onResult(Boolean.FALSE);
        ToastUtil.showTopToast(activity, activity.getString(R.string.device_busy));
    }

    @Override
    public void onSuccess(Object o) {
        if (androidx.appcompat.view.a_2.l((M2CommonBean) o, "data", "0")) {
            callback.onResult(Boolean.TRUE);
            // With showToast true the toast is device_record_video_enable; with false it is
            // device_setting_mode_video.
            ToastUtil.showTopToast(activity, activity.getString(showToast ? R.string.device_record_video_enable : R.string.device_setting_mode_video));
        } else {
            ToastUtil.showTopToast(activity, activity.getString(R.string.device_busy));
        }
    }
}
