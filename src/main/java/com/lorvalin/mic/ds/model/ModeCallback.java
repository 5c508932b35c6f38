/*
 * Reports a mode switch to the caller as true or false and, in every path, hides the loading
 * indicator that switchMode showed. The result is delivered before the indicator is hidden.
 */
package com.lorvalin.mic.ds.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import app.media.ToastUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.ds.activity.SelsaRexActivity;

// 模式回调类，继承自 RequestCallback，处理模式切换请求的响应
public final class ModeCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback; // 回调结果的类型为 Boolean
    public final SelsaRexActivity activity; // 引用当前的 SelsaRexActivity 活动
    public final String mode; // 模式参数

    // 构造函数，初始化回调、活动实例和模式类型
    public ModeCallback(ResultCallback<Boolean> callback, SelsaRexActivity activity, String mode) {
        super();
        this.callback = callback;
        this.activity = activity;
        this.mode = mode;
    }

    // 请求失败时的处理方法
    @Override
    public void onError(String msg) {
        callback.onResult(false); // 返回失败状态
        // Both branches hide the indicator, but only a mode other than "1" also shows the failure
        // toast. A failed switch to "1" is therefore reported only by the false result.
        if ("1".equals(mode)) {
            activity.loadingDissmiss(); // 如果模式为 "1"，关闭加载动画
        } else {
            activity.loadingDissmiss(); // 关闭加载动画
            // 显示当前模式切换失败的提示
            ToastUtil.showTopToast(activity, activity.getString(R.string.currentmode_failed));
        }
    }

    // 请求成功时的处理方法
    @Override
    public void onSuccess(Object data) {
        callback.onResult(true); // 返回成功状态
        activity.loadingDissmiss(); // 关闭加载动画
    }
}
