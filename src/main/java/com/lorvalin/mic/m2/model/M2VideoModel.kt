/*
 * Deletes or downloads single video-list entries from the connected device for M2VideoActivity.
 * Deletion follows the same flow as the photo case but uses the Movie folder in the command and
 * posts to the video-list bus channel. tryToDownload works on a FileEntry instead. It takes the
 * host from the shared device client and picks the local media folder from the entry type. It then
 * loads the remote file as a Bitmap on a new thread, writes it to the gallery destination and
 * shows a toast for each outcome.
 */
package com.lorvalin.mic.m2.model

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import loader.LoadCallback
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.m2.M2VideoActivity
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2Util
import com.blankj.utilcode.util.ImageUtils
import app.event.LiveEventBus
import app.media2.DeviceClientHelper
import app.media2.FileEntry
import app.media2.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reflection.runtime.BitmapLoader
import log.Logger
import app.http.BaseRequest
import app.http.RequestCallback
import app.media.ToastUtil

class M2VideoModel : ViewModel() {
    /**
     * The loading dialog is shown from the IO coroutine through runOnUiThread. Only
     * requestDelVideo's callbacks close it.
     */
    fun deleteFileInfo(fileInfo: M2VideoBean.LIST.ALLFile,thisa:M2VideoActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            thisa.runOnUiThread { thisa.loadingShow() }
            requestDelVideo(fileInfo,thisa)

        }
    }

    private fun requestDelVideo(
        file: M2VideoBean.LIST.ALLFile,
        activity: M2VideoActivity
    ) {
        // The file name is appended unchanged to a fixed query string that targets the Movie
        // folder.
        val url = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CCARDV%5CMovie%5C" + file.file.NAME
        class DelVideoBean : BaseRequest<M2CommonBean>(url) {
            override fun actionBeforeExecute() {
            }

            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }

        }
        val request = DelVideoBean()
        request.tag("M2VideoBean")
        request.isXml(true)

        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(error: String) {
                activity.runOnUiThread{
                    activity.loadingDissmiss()
                    activity.showToast(activity.getString(R.string.m2_filelist_fail))
                }
            }

            // On success the deleted bean goes out under the m2_video_delete2 key on the
            // m2_device_videolist channel, and then the activity closes. A failure only dismisses
            // the loader and shows a toast.
            override fun onSuccess(data: M2CommonBean) {
                activity.runOnUiThread{
                    activity.loadingDissmiss()
                    activity.showToast(activity.getString(R.string.m2_filelist_success))
                    LiveEventBus.get("m2_device_videolist").postValue(
                        CommonEvent("m2_video_delete2",file)
                    )

                    activity.finish()
                }

            }
        })

    }
    fun tryToDownload(
        fileInfo: FileEntry,
        thisa: M2VideoActivity
    ) {
        // The host is read from the client returned by DeviceClientHelper.getClient(), so the
        // download targets whichever device that client holds.
        val host =
        DeviceClientHelper.getClient().address
        val fileName = FileUtils.buildDisplayName(fileInfo)
        val saveUrl = "${FileUtils.createDirs(
            MicroscopeApp.instance.rootPathName, MicroscopeApp.instance.appLabel,
            if ("1" == fileInfo.cameraFlag) "RMedia" else "FMedia", "Download")}${File.separator}$fileName"
        Logger.log(
            "tag",
            "tryToDownload: saveUrl=$saveUrl"
        )
        val file = File(saveUrl)
        // An existing local file only triggers a toast, and nothing is downloaded.
        if (file.exists()) {
            thisa.showToast(thisa.getString(R.string.already_exists))
        } else {
            Logger.log(
                "tag",
                "tryToDownload: saveUrl=$fileInfo"
            )
            val url =
                FileUtils.buildHttpUrl(host, 8080, fileInfo.path)
            // A plain thread starts the load. The callbacks below are not re-posted to the main
            // thread here, so they run wherever ImageLoader invokes them.
            Thread { runTryToDownload(thisa, url, fileInfo) }.start()
        }
    }

    companion object {
        /**
         * The download thread's work: loads the remote file as a Bitmap and saves it to the
         * gallery, with a toast for each outcome (MediaTaskRunnable kind 9 runs it too).
         */
        @JvmStatic
        fun runTryToDownload(thisa: M2VideoActivity, url: String, fileInfo: FileEntry) {
            BitmapLoader.loadBitmap(thisa, url, object : LoadCallback<Bitmap> {
                override fun onLoadSuccess(bitmap: Bitmap?) {
                    Logger.log("tag","下载陈宫")
                    // M2Util.saveImageToGallery supplies the destination that ImageUtils.save
                    // writes the bitmap to as PNG. The Boolean that ImageUtils.save returns
                    // picks the toast text.
                    val picBitmap = ImageUtils.save(
                        bitmap,
                        M2Util.saveImageToGallery(
                            thisa,bitmap,
                            fileInfo.fileName),Bitmap.CompressFormat.PNG)
                    if (picBitmap) {
                        ToastUtil.showToast(thisa,thisa.getString(R.string.photo_downloaded_successfully))
                    } else {
                        ToastUtil.showToast(thisa,thisa.getString(R.string.photo_downloaded_failed))
                    }
                }

                // A failed load shows a toast built from the entry name and fixed text, with
                // no retry.
                override fun onLoadFail() {//图片下载失败
                    thisa.showToast("图片：" + fileInfo.fileName + "下载失败")
                }

            })
        }
    }
}
