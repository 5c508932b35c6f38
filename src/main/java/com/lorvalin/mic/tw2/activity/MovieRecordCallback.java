/*
 * Finishes a returnMovieRecord call on the given activity. Every outcome dismisses loading, and
 * the mode that was sent decides whether the activity stays open and whether a failure is
 * reported.
 */
package com.lorvalin.mic.tw2.activity;

import com.lorvalin.mic.R;

import kotlin.jvm.internal.Intrinsics;

import app.http.RequestCallback;

public final class MovieRecordCallback extends RequestCallback {
    public final String appMode;
    public final TW2AlbumIntentActivity activity;

    public MovieRecordCallback(String appMode, TW2AlbumIntentActivity activity) {
        this.appMode = appMode;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // Mode "2", which onConnected sends, keeps the activity open on success. Any other mode,
        // such as the one sent on back press, finishes it.
        if(Intrinsics.areEqual(appMode,"2")){
            activity.loadingDissmiss();
        }else {
            activity.loadingDissmiss();
            activity.finish();
        }


    }

    @Override
    public void onError(String msg) {
        // Errors always finish the activity; only mode "1" does so without the toast.
        if(Intrinsics.areEqual(appMode,"1")){
            activity.loadingDissmiss();
            activity.finish();
        }else {
            activity.loadingDissmiss();
            activity.showToast(activity.getString(R.string.t_3006008));
            activity.finish();
        }
    }
}
