/*
 * Reports the outcome of saveSettings: a success passes the parsed M2CommonBean on, while a
 * failure shows a top toast and still calls back.
 */
package com.lorvalin.mic.tw2.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import app.media.ToastUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class SettingsCallback extends RequestCallback {
    public final TW2PlayingActivity activity;
    public final ResultCallback<M2CommonBean> callback;

    public SettingsCallback(ResultCallback<M2CommonBean> resultCallback, TW2PlayingActivity playingActivity) {
        this.callback = resultCallback;
        this.activity = playingActivity;
    }

    @Override
    public void onError(String str) {
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.save_settings_failed));
        // The caller always hears back, with null marking failure, so a handler must check for
        // null before using the bean.
        this.callback.onResult(null);
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        this.callback.onResult(m2CommonBean);
    }
}
