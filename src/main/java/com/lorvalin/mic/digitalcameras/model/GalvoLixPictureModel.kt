/*
 * ViewModel of the camera picture viewer: downloadFile queues the picture for download into the
 * GalvoLix pictures folder; deleteFileInfo deletes it on the camera (command 4003) on the IO
 * dispatcher, and DeleteFileCoroutine reports the outcome to the screen.
 */
package com.lorvalin.mic.digitalcameras.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cameras.tasks.DeleteFileCoroutine
import com.lorvalin.mic.digitalcameras.DigitalCamerapPictureAcitivity
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalvoLixPictureModel : ViewModel() {

    fun downloadFile(file: M2VideoBean.LIST.ALLFile, url: String) {
        DownloadLimitManager.getInstance().download(url, Constant.FILE_PATH_Pic_Digital)
    }

    fun deleteFileInfo(activity: DigitalCamerapPictureAcitivity, file: M2VideoBean.LIST.ALLFile) {
        viewModelScope.launch(Dispatchers.IO, block = DeleteFileCoroutine(activity, this, file, null) as suspend CoroutineScope.() -> Unit)
    }
}
