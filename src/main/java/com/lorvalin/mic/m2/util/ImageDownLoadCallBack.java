/*
 * Told once how M2Util.startDownload ended: the saved bitmap, or failure.
 */
package com.lorvalin.mic.m2.util;

import android.graphics.Bitmap;

public interface ImageDownLoadCallBack {
    void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadFailed();
}
