/*
 * One click listener class serves two views of M2AlbumActivity. The kind picks the handler: 0 goes
 * to onRootClick, any other value to onRootPicClick, and the clicked view is passed along.
 */
package com.lorvalin.mic.dashcam;

import android.view.View;

public final class AlbumClickListener implements View.OnClickListener {
    public final M2AlbumActivity activity;
    public final int  kind;

    public AlbumClickListener(M2AlbumActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:M2AlbumActivity.onRootClick(activity, view);break;
            default:M2AlbumActivity.onRootPicClick(activity, view);break;
        }
    }
}
