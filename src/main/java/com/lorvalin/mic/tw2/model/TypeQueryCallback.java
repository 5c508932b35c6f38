/*
 * Reduces a type query response to a string for the caller: "" when a_2.l accepts the bean with
 * "data" and "0", otherwise "nofile". Errors are dropped without calling back.
 */
package com.lorvalin.mic.tw2.model;

import androidx.appcompat.view.a_2;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

public final class TypeQueryCallback extends RequestCallback {
    public final ResultCallback<String> callback;

    @Override
    public void onError(String str) {
    }

    public TypeQueryCallback(ResultCallback<String> resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(Object obj) {
        if (a_2.l((M2CommonBean) obj, "data", "0")) {
            this.callback.onResult("");
        } else {
            this.callback.onResult("nofile");
        }
    }
}
