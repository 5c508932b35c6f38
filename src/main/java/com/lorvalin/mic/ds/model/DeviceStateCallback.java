/*
 * Passes the M2CommonBean from a successful device state request to the given ResultCallback. On
 * failure nothing is called, so the caller gets no result.
 */
package com.lorvalin.mic.ds.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

// 设备状态回调类，继承自 RequestCallback
public final class DeviceStateCallback extends RequestCallback {
    public final ResultCallback<M2CommonBean> callback;
    // 构造方法，接收一个 ResultCallback<M2CommonBean> 的实例
    public DeviceStateCallback(ResultCallback<M2CommonBean> result) {
        super();
        this.callback = result;
    }

    // 请求成功时回调处理
    @Override
    public void onSuccess(Object mData) {
        M2CommonBean commonBean = (M2CommonBean) mData;
        callback.onResult(commonBean);
    }

    // 请求失败时回调处理
    @Override
    public void onError(String msg) {
    }
}
