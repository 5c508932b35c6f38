/*
 * Backs TW2PictureAcitivity's download button: the photo joins the DownloadLimitManager queue into
 * the TW2 picture folder, which reports on the "DOWMLOAD" channel the screen observes. The delete
 * button runs DeleteFileInfoCoroutine in this model's scope.
 */
package com.lorvalin.mic.tw2.model;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.lorvalin.mic.m2.util.download.Constant;
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager;

public final class TW2PictureModel extends ViewModel {

    public final void downloadSingerNew(Context context, String name) {
        DownloadLimitManager.getInstance().download("http://192.168.1.254:80/Novatek/Photo/" + name, Constant.FILE_PATH_Pic_TW2);
    }
}
