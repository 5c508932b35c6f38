/*
 * Dialog result callback for M2PictureActivity. Kind 0 sends a confirmed result to
 * onShareConfirmed and any other kind sends it to onDeleteConfirmed.
 */
package com.lorvalin.mic.dashcam;

import app.callback.ResultCallback;

public final class PictureResultCallback implements ResultCallback {
    public final M2PictureActivity activity;
    public final int  kind;

    public PictureResultCallback(M2PictureActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onResult(Object result) {
        switch (kind) {
            // The result is cast to Void, so anything other than null throws ClassCastException
            // before a handler runs.
            case 0:M2PictureActivity.onShareConfirmed(activity, (java.lang.Void)result);break;
            default:M2PictureActivity.onDeleteConfirmed(activity, (java.lang.Void)result);break;
        }
    }
}
