/*
 * Completes a settings save. On success the parsed M2CommonBean is forwarded. On failure a top
 * toast with the switching-failed text is shown, and then the callback receives null, so callers
 * must handle a null result.
 */
package com.lorvalin.mic.ds.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import app.media.ToastUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;
import com.lorvalin.mic.m2.bean.M2CommonBean;

// 设置请求回调类，继承自 RequestCallback，用于处理视频配置请求的响应
public final class SettingsCallback extends RequestCallback {
    public final ResultCallback<M2CommonBean> callback;
    public final SelsaRexActivity activity;

    // 构造函数，初始化回调和活动实例
    public SettingsCallback(ResultCallback<M2CommonBean> callback, SelsaRexActivity activity) {
        super();
        this.callback = callback;
        this.activity = activity;
    }

    // 请求失败时调用，显示错误提示并返回 null
    @Override
    public void onError(String msg) {
        // The held activity supplies both the toast context and the string lookup, and the toast
        // appears before the caller hears of the failure.
        ToastUtil.showTopToast(activity, activity.getString(R.string.switching_fail));
        callback.onResult(null);
    }

    // 请求成功时调用，处理响应数据
    @Override
    public void onSuccess(Object obj) {
        M2CommonBean comon = (M2CommonBean) obj;
        callback.onResult(comon);
    }
}
