/*
 * ResultCallback with three shared instances selected by kind. Kind 0 stands for
 * M2GPCamPicListActivity's and kind 1 for M2GPCamVideoListActivity's confirm callback, and
 * PLAYING_CALLBACK (kind 2, or any higher kind) takes the default branch. The default branch casts
 * obj to String, so any other non-null type throws ClassCastException.
 */
package com.lorvalin.mic.m2.gpcam;

import app.callback.ResultCallback;

import com.lorvalin.mic.tw2.activity.TW2PlayingActivity;

public final class GpCamRefreshCallback implements ResultCallback {

    public static final GpCamRefreshCallback PICTURE_LIST_CALLBACK = new GpCamRefreshCallback(0);
    public static final GpCamRefreshCallback VIDEO_LIST_CALLBACK = new GpCamRefreshCallback(1);
    public static final GpCamRefreshCallback PLAYING_CALLBACK = new GpCamRefreshCallback(2);
    public final int kind;

    public GpCamRefreshCallback(int kind) {
        this.kind = kind;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                // The list screens' confirm callbacks: their Kotlin lambdas do nothing.
                return;
            default:
                String str = (String) obj;
                int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
                return;
        }
    }
}
