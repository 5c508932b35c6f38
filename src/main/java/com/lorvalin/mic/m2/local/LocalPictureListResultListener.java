/*
 * Turns ResultCallback results into calls on three static methods of M2LocalPictureListActivity,
 * selected by the kind fixed when the listener is created. All three receive the stored activity
 * and the result, cast to the type that branch expects.
 */
package com.lorvalin.mic.m2.local;

import com.lorvalin.mic.m2.bean.M2VideoBean;
import app.callback.ResultCallback;

public final class LocalPictureListResultListener implements ResultCallback {
    public final int kind;
    public final M2LocalPictureListActivity activity;

    public LocalPictureListResultListener(M2LocalPictureListActivity m2LocalPictureListActivity, int i) {
        this.kind = i;
        this.activity = m2LocalPictureListActivity;
    }

    @Override // dialogs.ResultCallback
    public final void onResult(Object obj) {
        int i = this.kind;
        M2LocalPictureListActivity m2LocalPictureListActivity = this.activity;
        // Kind 0 casts the result to an M2VideoBean.LIST.ALLFile entry. The other kinds cast it to
        // Void, where only null passes and any real object throws ClassCastException.
        switch (i) {
            case 0:
                M2LocalPictureListActivity.removeFailedFile(m2LocalPictureListActivity, (M2VideoBean.LIST.ALLFile) obj);
                break;
            case 1:
                M2LocalPictureListActivity.saveSelectedToAlbum(m2LocalPictureListActivity, (Void) obj);
                break;
            default:
                m2LocalPictureListActivity.deleteMedia();
                break;
        }
    }
}
