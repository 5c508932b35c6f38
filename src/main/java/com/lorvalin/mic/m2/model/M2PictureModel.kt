/*
 * Deletes or downloads single photos stored on the connected device and reports the outcome
 * through the given M2PictureActivity. deleteFileInfo shows the loading indicator and hands off to
 * requestDelPic. requestDelPic sends an HTTP request whose response is read as M2CommonBean. On
 * success it posts a delete event on the picture-list bus channel and then closes the activity.
 * tryToDownload checks for a local copy first, then loads the photo as a Bitmap, saves it to the
 * gallery on the main thread and returns a message through the caller's completion callback.
 */
package com.lorvalin.mic.m2.model

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import loader.LoadCallback
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.m2.M2PictureActivity
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2Util
import app.event.LiveEventBus
import app.media2.CompletionCallback
import app.media2.FileUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import reflection.runtime.BitmapLoader
import log.Logger
import app.http.BaseRequest
import app.http.RequestCallback

class M2PictureModel: ViewModel() {


    /**
     * The delete command is built by appending the bean's file name, unchanged, to a fixed query
     * string, so the name is not encoded by this code.
     */
    private fun requestDelPic(file: M2VideoBean.LIST.ALLFile, activity: M2PictureActivity) {
        val url = "http://192.168.1.254:80/?custom=1&cmd=4003&str=A%3A%5CCARDV%5CPhoto%5C" + file.file.NAME
        // A local BaseRequest subclass is declared because the request takes its URL in the
        // constructor and must report its response type through getTypeClass.
        class DelPicBean : BaseRequest<M2CommonBean>(url) {
            override fun actionBeforeExecute() {
            }

            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }

        }
        val request = DelPicBean()

        request.tag("M2VideoBean")
        // The response is flagged as XML before it is parsed into M2CommonBean.
        request.isXml(true)

        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(error: String) {
                // Request callbacks are not assumed to run on the main thread, so every UI call is
                // posted through runOnUiThread.
                activity.runOnUiThread{
                    activity.loadingDissmiss()
                    activity.showToast(activity.getString(R.string.m2_filelist_fail))
                }
            }

            override fun onSuccess(data: M2CommonBean) {
                activity.runOnUiThread{
                    activity.loadingDissmiss()
                    activity.showToast(activity.getString(R.string.m2_filelist_success))
                    // Both outcomes dismiss the loader, but only success notifies the list screen.
                    // It sends the deleted bean under the m2_pic_delete2 key and then finishes the
                    // activity.
                    LiveEventBus.get("m2_device_piclist").postValue(
                        CommonEvent("m2_pic_delete2",file)
                    )

                    activity.finish()
                }

            }
        })

    }


    @SuppressLint("CheckResult")
    private fun downloadpic(
    ){
    }

    /**
     * This runs on the IO dispatcher, so the loading dialog is posted to the UI thread before the
     * request starts. Only requestDelPic's callbacks dismiss it.
     */
    fun deleteFileInfo(fileInfo: M2VideoBean.LIST.ALLFile,thisa: M2PictureActivity) {
        viewModelScope.launch(Dispatchers.IO) {
            val files = arrayListOf<String>()
            thisa.runOnUiThread { thisa.loadingShow() }
            requestDelPic(fileInfo, thisa)
            Logger.print("TAG","---------------- 删除照片返回的code   :----------------："+0)
        }
    }

    /**
     * Every outcome, including an existing file, reaches the caller as a String through
     * listener.onCompleted. There is no separate error channel.
     */
    @SuppressLint("CheckResult")
    fun tryToDownload(fileInfo: M2VideoBean.LIST.ALLFile,
                      thisa: M2PictureActivity, listener: CompletionCallback<String>) {
        val fileName = fileInfo.file.NAME
        // The target is the directory path returned by FileUtils.createDirs for the app root, app
        // label, FMedia and Download. The device file name is appended after a separator.
        val saveUrl = "${FileUtils.createDirs(
            MicroscopeApp.instance.rootPathName, MicroscopeApp.instance.appLabel,
            "FMedia", "Download")}${File.separator}$fileName"
        Logger.log("tag", "tryToDownload: saveUrl=$saveUrl")
        val file = File(saveUrl)
        // A local file with the same name short-circuits the download, and no network call is
        // made.
        if (file.exists()) {
            listener.onCompleted("文件已存在")
        } else {

            Logger.log("tag", "tryToDownload: saveUrl=$fileInfo")
            val url = "http://192.168.1.254:80/CARDV/PHOTO/${fileInfo.file.NAME}"
            // ImageLoader's callback is wrapped in an Observable so the bitmap can be saved on the
            // main thread. Only a successful load emits a value. A load failure reports straight
            // to the listener and never reaches the subscriber.
            Observable.create<Bitmap> { emitter ->
                BitmapLoader.loadBitmap(thisa, url, object : LoadCallback<Bitmap> {
                    override fun onLoadSuccess(bitmap: Bitmap?) {
                        Logger.log("tag","下载陈宫")
                        emitter.onNext(bitmap!!)
                    }

                    override fun onLoadFail() {//图片下载失败
                        listener.onCompleted("图片：" + fileInfo.file.NAME+"下载失败")
                    }

                })
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    val bitmap1 = M2Util.saveImageToGallery(
                        thisa,bitmap,fileInfo.file.NAME)
                    // A null result from saveImageToGallery is treated as a failed save.
                    if ( bitmap1 != null) {
                        listener.onCompleted(thisa.getString(R.string.photo_downloaded_successfully))
                    } else {
                        listener.onCompleted(thisa.getString(R.string.photo_downloaded_failed))
                    }
                }, {//错误处理
                    // Any error that reaches the subscriber, including one thrown while saving,
                    // ends with the generic failure string.
                    listener.onCompleted(thisa.getString(R.string.photo_downloaded_failed))
                })
        }
    }



}
