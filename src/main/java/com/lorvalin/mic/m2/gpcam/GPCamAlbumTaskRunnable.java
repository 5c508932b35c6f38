/*
 * Runs one of two toast-showing methods of M2GPCamAlbumActivity when posted, picked by the kind
 * given at construction. Kind 0 shows the no-storage toast. Every other kind, not just 1, shows
 * the no-file toast, so an unexpected kind is treated as the no-file case instead of being
 * rejected.
 */
package com.lorvalin.mic.m2.gpcam;

import com.lorvalin.mic.R;

public final class GPCamAlbumTaskRunnable implements Runnable {
    public final int kind;
    public final M2GPCamAlbumActivity activity;

    public GPCamAlbumTaskRunnable(M2GPCamAlbumActivity m2GPCamAlbumActivity, int i) {
        this.kind = i;
        this.activity = m2GPCamAlbumActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        M2GPCamAlbumActivity m2GPCamAlbumActivity = this.activity;
        switch (i) {
            case 0:
                M2GPCamAlbumActivity.showLoadFailedToast(m2GPCamAlbumActivity);
                break;
            default:
                m2GPCamAlbumActivity.showToast(m2GPCamAlbumActivity.getString(R.string.no_file));
                break;
        }
    }
}
