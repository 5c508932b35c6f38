/*
 * UI-thread step of a device command's reply, by kind. Kind 1 (TW2 live view, PlayingCommonCallback)
 * closes the loading indicator and reports whether the camera answered with status "0"; a reply
 * without a function block counts as a failure.
 */
package com.lorvalin.mic.m2.model;

import com.lorvalin.mic.m2.bean.M2CommonBean;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import app.callback.ResultCallback;

public final class ShowCommonRunnable implements Runnable {
    public final Object target;
    public final Object data;
    public final Object callback;
    public final int kind;

    public ShowCommonRunnable(Object target, Object data, Object callback, int kind) {
        this.target = target;
        this.data = data;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        TW2PlayingActivity activity = (TW2PlayingActivity) target;
        M2CommonBean bean = (M2CommonBean) data;
        ResultCallback<Boolean> listener = (ResultCallback<Boolean>) callback;
        activity.loadingDissmiss();
        listener.onResult(bean.getFunction() != null && "0".equals(bean.getFunction().getStatus()));
    }
}
