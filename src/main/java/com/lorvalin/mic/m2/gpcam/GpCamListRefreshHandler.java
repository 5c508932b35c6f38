/*
 * ResultCallback with two shared instances. PICTURE_LIST_HANDLER (kind 0) forwards to
 * M2GPCamPicListActivity.onSaveResult, and VIDEO_LIST_HANDLER (kind 1, or any other kind) forwards
 * to M2GPCamVideoListActivity.onSaveConfirmed. Both cast obj to Void, so only null passes without
 * a ClassCastException.
 */
package com.lorvalin.mic.m2.gpcam;

import app.callback.ResultCallback;

public final class GpCamListRefreshHandler implements ResultCallback {

    public static final GpCamListRefreshHandler PICTURE_LIST_HANDLER = new GpCamListRefreshHandler(0);
    public static final GpCamListRefreshHandler VIDEO_LIST_HANDLER = new GpCamListRefreshHandler(1);
    public final int kind;

    public GpCamListRefreshHandler(int kind) {
        this.kind = kind;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                M2GPCamPicListActivity.onSaveResult((Void) obj);
                return;
            default:
                M2GPCamVideoListActivity.onSaveConfirmed((Void) obj);
                return;
        }
    }
}
