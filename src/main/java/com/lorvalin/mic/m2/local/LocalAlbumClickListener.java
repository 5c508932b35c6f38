/*
 * Forwards clicks on the local album screen to M2LocalAlbumActivity, passing the stored activity
 * and the clicked view. Kind 0 goes to the video list handler and every other kind goes to the
 * picture list handler, so an unexpected value is never rejected.
 */
package com.lorvalin.mic.m2.local;

import android.view.View;

public final class LocalAlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final M2LocalAlbumActivity activity;

    public LocalAlbumClickListener(M2LocalAlbumActivity m2LocalAlbumActivity, int i) {
        this.kind = i;
        this.activity = m2LocalAlbumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        M2LocalAlbumActivity m2LocalAlbumActivity = this.activity;
        switch (i) {
            case 0:
                m2LocalAlbumActivity.getBinding().layRoot.callOnClick();
                break;
            default:
                m2LocalAlbumActivity.getBinding().layRoot2.callOnClick();
                break;
        }
    }
}
