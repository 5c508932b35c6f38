/*
 * Turns the reply to checkFileExists into a String: "" when a_2.l accepts the response with "data"
 * and "0", and "nofile" otherwise.
 */
package com.lorvalin.mic.digitalcameras.model;

import androidx.appcompat.view.a_2;

import app.callback.ResultCallback;

import com.lorvalin.mic.m2.bean.M2CommonBean;

import app.http.RequestCallback;

public final class FileExistCallback extends RequestCallback {
    public final ResultCallback<String> callback;

    public FileExistCallback(ResultCallback<String> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        if (a_2.l((M2CommonBean) o, "data", "0")) {
            callback.onResult("");
        } else {
            callback.onResult("nofile");
        }
    }

    /**
     * On error nothing is reported back.
     */
    @Override
    public void onError(String msg) {
    }
}
