/*
 * Folders that downloads from the cameras are saved in, under the public Movies (videos) and
 * Pictures (photos) folders: <Movies or Pictures>/<app name>/<device>, where device is M2 for
 * FILE_PATH and FILE_PATH_Pic, and DS, TW2, GalvoLix (Digital) or MX for the others. The local
 * album screens list the same folders. MicroscopeApp.instance must be set before first use.
 */
package com.lorvalin.mic.m2.util.download;

import android.os.Environment;
import android.text.TextUtils;

import com.lorvalin.mic.MicroscopeApp;
import com.lorvalin.mic.R;

import java.io.File;

public class Constant {
    private static final String MOVIES = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            + "/" + MicroscopeApp.instance.getString(R.string.app_name);
    private static final String PICTURES = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + "/" + MicroscopeApp.instance.getString(R.string.app_name);

    public static final String FILE_PATH = MOVIES + "/M2";
    public static final String FILE_PATH_Pic = PICTURES + "/M2";
    public static final String FILE_PATH_DS = MOVIES + "/DS";
    public static final String FILE_PATH_Pic_DS = PICTURES + "/DS";
    public static final String FILE_PATH_TW2 = MOVIES + "/TW2";
    public static final String FILE_PATH_Pic_TW2 = PICTURES + "/TW2";
    public static final String FILE_PATH_Digital = MOVIES + "/GalvoLix";
    public static final String FILE_PATH_Pic_Digital = PICTURES + "/GalvoLix";
    public static final String FILE_PATH_MX = MOVIES + "/MX";
    public static final String FILE_PATH_Pic_MX = PICTURES + "/MX";

    /**
     * Deletes fileName from dir, or from FILE_PATH when dir is empty; a missing file is left alone.
     */
    public static void deleteFile(String fileName, String dir) {
        File file = new File(TextUtils.isEmpty(dir) ? FILE_PATH : dir, fileName);
        if (file.exists()) {
            file.delete();
        }
    }
}
