/*
 * Delivers the outcome of sendControlCommand to its caller and uses the activity only to show a
 * failure toast.
 */
package com.lorvalin.mic.digitalcameras.model;

import app.callback.ResultCallback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.blankj.utilcode.util.LogUtils;

import app.http.RequestCallback;

import app.media.ToastUtil;

public final class ControlStateCallback extends RequestCallback {
    public final ResultCallback<M2CommonBean> callback;
    public final DigitalCamerasPlayingActivity activity;

    public ControlStateCallback(ResultCallback<M2CommonBean> callback, DigitalCamerasPlayingActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // On success the parsed bean is passed on first; the log that follows reads
        // getFunction().getValue().
        M2CommonBean data = (M2CommonBean) o;
        callback.onResult(data);
        LogUtils.d("aasdasdafadgfw9006  " + data.getFunction().getValue() + "   ");
    }

    /**
     * Failure shows str_command_failure as a top toast and then reports null, so callers must
     * treat a null bean as a failed command.
     */
    @Override
    public void onError(String msg) {
        ToastUtil.showTopToast(activity, activity.getString(R.string.str_command_failure));
        callback.onResult(null);
    }
}
