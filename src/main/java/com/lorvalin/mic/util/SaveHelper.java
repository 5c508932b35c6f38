/*
 * Builds timestamped file paths for saved photos and videos, creating their folders first. Photos
 * go into a fixed subfolder of the app's external pictures directory, which is recorded in
 * BaseStoragePath. Videos go into a telescope folder whose location depends on the Android
 * version.
 */
package com.lorvalin.mic.util;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.lorvalin.mic.MicroscopeApp;

import java.io.File;

public class SaveHelper {

    public static String BaseStoragePath;

    public static void checkBaseStoragePath() {
        // Recomputed on every call, so BaseStoragePath stays null until this method or a photo
        // path has been requested.
        BaseStoragePath = MicroscopeApp.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/望远镜";
        File localPath = new File(BaseStoragePath);
        if (!localPath.exists()) {
            try {
                localPath.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getSavePhotoPath() {
        checkBaseStoragePath();

        // File names are the current time in milliseconds, for example 12345.png, so two calls in
        // the same millisecond return the same path.
        String fileName = System.currentTimeMillis() + ".png";
        return BaseStoragePath + "/" + fileName;
    }

    public static Uri getSavePhotoUri() {
        return Uri.fromFile(new File(getSavePhotoPath()));
    }

    public static String getSaveVideoPath() {
        String path;
        // From Android 11 (API 30) the app-specific DCIM directory is used; older versions write
        // to the shared Movies directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            path = MicroscopeApp.instance.getExternalFilesDir(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/telescope/";
        } else {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/telescope/";
        }
        long currTime = System.currentTimeMillis();

        File localPath = new File(path);
        if (!localPath.exists()) {
            try {
                localPath.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path + "/" + currTime + ".mp4";
    }

    public static Uri getSaveVideoUri() {
        return Uri.fromFile(new File(getSaveVideoPath()));
    }
}
