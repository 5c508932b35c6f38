/*
 * Completes switchCameraMode: it reports true or false to the caller and always dismisses the
 * loading indicator that switchCameraMode showed before sending.
 */
package com.lorvalin.mic.digitalcameras.model;

import app.callback.ResultCallback;

import com.lorvalin.mic.R;
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity;

import app.http.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

import app.media.ToastUtil;

public final class LoadingRequestCallback extends RequestCallback {
    public final String type;
    public final ResultCallback<Boolean> callback;
    public final DigitalCamerasPlayingActivity activity;

    public LoadingRequestCallback(String type, ResultCallback<Boolean> callback,
                           DigitalCamerasPlayingActivity activity) {
        this.type = type;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Failure reports false first. The no-network toast appears only when i_2.b(type, "1") is
     * false, while the loading indicator is dismissed in both branches.
     */
    @Override
    public void onError(String msg) {
        callback.onResult(false);
        if (Intrinsics.areEqual(type, "1")) activity.loadingDissmiss();
        else {
            activity.loadingDissmiss();
            ToastUtil.showTopToast(activity, activity.getString(R.string.str_net_No_available));
        }
    }

    /**
     * Success reports true before dismissing, so the caller's reaction runs while the indicator is
     * still shown.
     */
    @Override
    public void onSuccess(Object o) {
        callback.onResult(true);
        activity.loadingDissmiss();
    }
}
