/*
 * ResultCallback with three shared instances selected by kind. Kind 0 forwards to
 * M2GPCamPicListActivity.onDeleteResult, kind 1 to M2GPCamVideoListActivity.onDeleteConfirmed, and
 * PLAYING_CALLBACK (kind 2, or any higher kind) takes the default branch. The first two cast obj
 * to Void and so accept only null. The default branch casts obj to String, so any other non-null
 * type throws ClassCastException.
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
                M2GPCamPicListActivity.onDeleteResult((Void) obj);
                return;
            case 1:
                M2GPCamVideoListActivity.onDeleteConfirmed((Void) obj);
                return;
            default:
                String str = (String) obj;
                int defaultIndex = TW2PlayingActivity.DEFAULT_INDEX;
                return;
        }
    }
}
