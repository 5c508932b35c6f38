/*
 * Runs one of three follow-up actions when a ResultCallback fires, chosen by the mode fixed at
 * construction. Mode 0 opens the all-files-access settings screen; mode 1 and every other value
 * cancel pending downloads through DownloadLimitManager and then finish the owning download
 * activity.
 */
package com.lorvalin.mic.common.utils;

import android.app.Activity;
import android.content.Intent;

import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity;
import com.lorvalin.mic.digitalcameras.adapter.DigtalcameraDownloadAdapter;
import com.lorvalin.mic.ds.activity.DsDownloadActivity;
import com.lorvalin.mic.ds.adapter.DsDownloadAdapter;
import com.lorvalin.mic.m2.util.download.DownloadInfo;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

import app.callback.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ActivityActionCallback implements ResultCallback {
    public final int mode;
    public final Activity activity;


    public  ActivityActionCallback(Activity activity, int mode) {

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object object) {
        // All branches behave the same, and a cast to Void succeeds only for null, so callers must
        // pass null or a ClassCastException is thrown.
        switch (this.mode) {
            case 0:
                handleResult((Void) object);
                return;
            case 1:
                handleResult((Void) object);
                return;
            default:
                handleResult((Void) object);
                return;
        }
    }

    public final void handleResult(Void object) {
        switch (mode){
            case 0:
                // The settings screen is started with request code 0, so the activity sees the
                // user's return under that code.
                this.activity.startActivityForResult(new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"), 0);
                return;
            case 1: {
                // Mode 1 needs the activity to be a GalvoLixDownloadActivity and any mode
                // other than 0 or 1 needs a DsDownloadActivity; another activity type fails the
                // cast.
                GalvoLixDownloadActivity downloadActivity = (GalvoLixDownloadActivity)this.activity;
                DigtalcameraDownloadAdapter galvoLixPicAdapter = downloadActivity.adapter;
                Intrinsics.checkNotNull(galvoLixPicAdapter);
                for (DownloadInfo info : (ArrayList<DownloadInfo>) galvoLixPicAdapter.activeDownloads) {
                    DownloadLimitManager.getInstance().cancelDownload(info);
                }

                // Every entry is cancelled before finish, so no listed download keeps running for
                // a closed screen.
                downloadActivity.finish();
                return;
            }
            default: {
                DsDownloadActivity downloadActivity = (DsDownloadActivity)this.activity;
                DsDownloadAdapter galvoLixVideoAdapter = downloadActivity.adapter;
                Intrinsics.checkNotNull(galvoLixVideoAdapter);
                for (DownloadInfo info : (ArrayList<DownloadInfo>) galvoLixVideoAdapter.activeDownloads) {
                    DownloadLimitManager.getInstance().cancelDownload(info);
                }

                downloadActivity.finish();
                return;
            }
        }
    }
}
