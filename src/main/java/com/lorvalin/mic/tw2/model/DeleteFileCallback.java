/*
 * Reports the outcome of deleteFile as true or false and, on either path, dismisses the loading
 * indicator that deleteFile showed.
 */
package com.lorvalin.mic.tw2.model;

import app.callback.ResultCallback;

import app.http.RequestCallback;

import app.media.ToastUtil;

import com.lorvalin.mic.R;
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFileCallback extends RequestCallback {
    public final ResultCallback<Boolean> callback;
    public final TW2PlayingActivity activity;
    public final String fileName;

    public DeleteFileCallback(ResultCallback<Boolean> resultCallback, TW2PlayingActivity playingActivity, String str) {
        this.callback = resultCallback;
        this.activity = playingActivity;
        this.fileName = str;
    }

    @Override
    public void onError(String str) {
        // The callback learns of the failure before the indicator closes; a file name of exactly
        // "1" fails quietly, while any other name also gets a delete failed toast.
        this.callback.onResult(false);
        if (Intrinsics.areEqual(this.fileName, "1")) {
            this.activity.loadingDissmiss();
            return;
        }
        this.activity.loadingDissmiss();
        ToastUtil.showTopToast(this.activity, this.activity.getString(R.string.delete_failed));
    }

    @Override
    public void onSuccess(Object obj) {
        this.callback.onResult(true);
        this.activity.loadingDissmiss();
    }
}
