/*
 * Behaves exactly like BeanResultCallback: a success is cast to M2CommonBean and passed to the
 * wrapped callback, and errors are dropped without calling it.
 */
package com.lorvalin.mic.tw2.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class SilentBeanResultCallback extends RequestCallback {
    public final ResultCallback<M2CommonBean> callback;

    public SilentBeanResultCallback(ResultCallback<M2CommonBean> resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onError(String str) {
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        this.callback.onResult(m2CommonBean);
    }
}
