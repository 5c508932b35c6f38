/*
 * Adapts ResultCallback results to two static methods of M2LocalPictureActivity, picked by the
 * kind fixed at construction.
 */
package com.lorvalin.mic.m2.local;

import app.callback.ResultCallback;

public final class LocalPictureResultListener implements ResultCallback {
    public final int kind;
    public final M2LocalPictureActivity activity;

    public LocalPictureResultListener(M2LocalPictureActivity m2LocalPictureActivity, int i) {
        this.kind = i;
        this.activity = m2LocalPictureActivity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.kind;
        M2LocalPictureActivity m2LocalPictureActivity = this.activity;
        // The untyped result is cast separately in each branch. Kind 0 expects a Void, so only
        // null passes that cast. Other kinds expect a Boolean, and a result of another type throws
        // ClassCastException.
        switch (i) {
            case 0:
                M2LocalPictureActivity.onDeleteConfirmed(m2LocalPictureActivity, (Void) obj);
                break;
            default:
                M2LocalPictureActivity.onFileDeleteResult(m2LocalPictureActivity, (Boolean) obj);
                break;
        }
    }
}
