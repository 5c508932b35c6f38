/*
 * Handles the reply to the record-mode command and decides, by mode, whether DsAlbumIntentActivity
 * closes; every path dismisses the loading indicator first.
 */
package com.lorvalin.mic.ds.activity;

import com.lorvalin.mic.R;
import app.http.RequestCallback;

import kotlin.jvm.internal.Intrinsics;

public final class MovieRecordCallback extends RequestCallback {
    public final DsAlbumIntentActivity activity;
    public final String mode;

    public MovieRecordCallback(String mode, DsAlbumIntentActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Mode "2" is the one sent when the camera connects, so success keeps the page open; any
        // other mode comes from a back press and finishes it.
        if (Intrinsics.areEqual(this.mode, "2")) {
            this.activity.loadingDissmiss();
            return;
        }
        this.activity.loadingDissmiss();
        this.activity.finish();
    }

    @Override
    public void onError(String msg) {
        // On error, mode "1" finishes silently, while any other mode shows an error message before
        // finishing.
        if (Intrinsics.areEqual(this.mode, "1")) {
            this.activity.loadingDissmiss();
            this.activity.finish();
            return;
        }
        this.activity.loadingDissmiss();
        this.activity.showToast(this.activity.getString(R.string.check_wifilink));
        this.activity.finish();
    }
}
