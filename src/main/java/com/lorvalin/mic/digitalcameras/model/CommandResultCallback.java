/*
 * Handles the reply for fetchVideoList: a successful response is cast to M2CommonBean, handed to
 * the caller's callback and then logged.
 */
package com.lorvalin.mic.digitalcameras.model;

import app.callback.ResultCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.blankj.utilcode.util.LogUtils;

import app.http.RequestCallback;

public final class CommandResultCallback extends RequestCallback {
    public final ResultCallback<M2CommonBean> callback;

    public CommandResultCallback(ResultCallback<M2CommonBean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        M2CommonBean data = (M2CommonBean) o;
        callback.onResult(data);
        LogUtils.d("aasdasdafadgfw9006  " + data.getFunction().getString() + "   ");
    }

    /**
     * Failures are dropped, so the caller's callback never fires when the request fails.
     */
    @Override
    public void onError(String msg) {
    }
}
