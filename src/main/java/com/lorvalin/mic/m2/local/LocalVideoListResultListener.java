/*
 * Forwards ResultCallback results to two steps of M2LocalVideoListActivity, with the kind
 * chosen at construction deciding which one runs.
 */
package com.lorvalin.mic.m2.local;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.callback.ResultCallback;

public final class LocalVideoListResultListener implements ResultCallback {
    public final int kind;
    public final M2LocalVideoListActivity activity;

    public LocalVideoListResultListener(M2LocalVideoListActivity m2LocalVideoListActivity, int i) {
        this.kind = i;
        this.activity = m2LocalVideoListActivity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.kind;
        M2LocalVideoListActivity m2LocalVideoListActivity = this.activity;
        // Kind 0 casts the result to an M2VideoBean.LIST.ALLFile entry. All other kinds cast it to
        // Void, where only null passes, so the callback must be created with the kind that matches
        // what its source delivers.
        switch (i) {
            case 0:
                M2LocalVideoListActivity.onDeleteSuccess(m2LocalVideoListActivity, (M2VideoBean.LIST.ALLFile) obj);
                break;
            default:
                m2LocalVideoListActivity.loadingShow();
                m2LocalVideoListActivity.deleteMedia();
                break;
        }
    }
}
