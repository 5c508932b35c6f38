/*
 * Forwards a successful response, cast to M2CommonBean, to the caller's ResultCallback. Errors are
 * dropped, so the caller's callback never fires for a failed request.
 */
package com.lorvalin.mic.ds.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

// 请求回调类，继承自RequestCallback，用于处理请求结果
public final class BeanCallback extends RequestCallback {
    public final ResultCallback<M2CommonBean> callback; // 请求结果回调
    // 构造函数，接收一个请求结果回调
    public BeanCallback(ResultCallback<M2CommonBean> callback) {
        super();
        this.callback = callback;
    }

    // 请求成功时回调处理
    @Override
    public void onSuccess(Object response) {
        M2CommonBean commonBean = (M2CommonBean) response;
        // 调用回调方法返回请求结果
        callback.onResult(commonBean);
    }

    // 请求失败时回调处理（暂无具体实现）
    @Override
    public void onError(String msg) {
    }
}
