/*
 * Forwards a successful response, cast to M2CommonBean, to the wrapped ResultCallback; onError is
 * empty, so on failure the caller is never called back.
 */
package com.lorvalin.mic.tw2.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class BeanResultCallback extends RequestCallback {
    public final ResultCallback<M2CommonBean> callback;

    @Override
    public void onError(String str) {
    }

    public BeanResultCallback(ResultCallback<M2CommonBean> resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        M2CommonBean m2CommonBean = (M2CommonBean) obj;
        this.callback.onResult(m2CommonBean);
    }
}
