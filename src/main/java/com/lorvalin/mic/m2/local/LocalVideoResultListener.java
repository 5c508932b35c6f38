/*
 * Passes ResultCallback results on to two static methods of M2LocalVideoActivity, picked by the
 * kind stored at construction.
 */
package com.lorvalin.mic.m2.local;

import app.callback.ResultCallback;

public final class LocalVideoResultListener implements ResultCallback {
    public final int kind;
    public final M2LocalVideoActivity activity;

    public LocalVideoResultListener(M2LocalVideoActivity m2LocalVideoActivity, int i) {
        this.kind = i;
        this.activity = m2LocalVideoActivity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.kind;
        M2LocalVideoActivity m2LocalVideoActivity = this.activity;
        // Kind 0 treats the result as the Boolean expected by onDeleteFileResult. Every other kind
        // casts it to Void, so only null is accepted and any other object throws
        // ClassCastException.
        switch (i) {
            case 0:
                m2LocalVideoActivity.onDeleteFinished(m2LocalVideoActivity, (Boolean) obj);
                break;
            default:
                M2LocalVideoActivity.onDeleteMediaConfirmed(m2LocalVideoActivity, (Void) obj);
                break;
        }
    }
}
