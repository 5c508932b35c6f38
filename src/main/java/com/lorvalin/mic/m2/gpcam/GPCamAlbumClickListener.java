/*
 * Forwards a click from the album screen to M2GPCamAlbumActivity, passing the stored activity and
 * the clicked view. The kind fixed at construction picks the target: 0 goes to the video list
 * handler and any other value to the picture list handler. Each button therefore needs its own
 * instance.
 */
package com.lorvalin.mic.m2.gpcam;

import android.view.View;

public final class GPCamAlbumClickListener implements View.OnClickListener {
    public final int kind;
    public final M2GPCamAlbumActivity activity;

    public GPCamAlbumClickListener(M2GPCamAlbumActivity m2GPCamAlbumActivity, int i) {
        this.kind = i;
        this.activity = m2GPCamAlbumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        M2GPCamAlbumActivity m2GPCamAlbumActivity = this.activity;
        switch (i) {
            case 0:
                m2GPCamAlbumActivity.getBinding().layRoot.callOnClick();
                break;
            default:
                m2GPCamAlbumActivity.getBinding().layRoot2.callOnClick();
                break;
        }
    }
}
