/*
 * Turns a file check response into a string for the caller: either an empty string or "nofile",
 * depending on a_2.l applied to the response with "data" and "0". A failed request produces no
 * callback.
 */
package com.lorvalin.mic.ds.model;

import app.callback.ResultCallback;

import androidx.appcompat.view.a_2;

import app.http.RequestCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

// 文件检查回调类，继承自 RequestCallback，监听文件检查的结果
public final class FileCheckCallback extends RequestCallback {
    public final ResultCallback<String> callback; // 用于返回文件存在性检查结果的回调

    // 构造函数，初始化回调
    public FileCheckCallback(ResultCallback<String> callback) {
        super();
        this.callback = callback;
    }

    // 请求成功时调用
    @Override
    public void onSuccess(Object obj) {
        M2CommonBean M2Msg = (M2CommonBean) obj;

        // 检查返回结果为 "0" 时回调空串，否则回调 "nofile"
        callback.onResult(a_2.l(M2Msg, "data", "0") ? "" : "nofile");
    }

    // 请求失败时调用（暂未实现）
    @Override
    public void onError(String msg) {
    }
}
