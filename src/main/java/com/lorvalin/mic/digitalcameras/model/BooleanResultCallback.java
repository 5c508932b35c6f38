/*
 * Turns the reply to queryFlag into a Boolean: true when a_2.l accepts the response with "data"
 * and "0", false otherwise.
 */
package com.lorvalin.mic.digitalcameras.model;

import androidx.appcompat.view.a_2;

import app.callback.ResultCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.RequestCallback;

public final class BooleanResultCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;

    public BooleanResultCallback(ResultCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        if (a_2.l((M2CommonBean) o, "data", "0")) {
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }

    /**
     * On error no Boolean is delivered at all.
     */
    @Override
    public void onError(String msg) {
    }
}
