/*
 * Handles the parsed file-list reply for M2AlbumActivity. It first gives the data to
 * M2FileManager, whose completion only logs the result, then sets both counters to 0 when the
 * reply holds no files. On error it only hides the activity's loading indicator and leaves the
 * counters untouched.
 */
package com.lorvalin.mic.m2

import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import app.http.RequestCallback
import log.Logger

class RequestVideoCallback(private val activity: M2AlbumActivity) : RequestCallback<M2VideoBean>() {
    override fun onSuccess(data: M2VideoBean) {
        M2FileManager.getInstance()?.setData(data) { result -> logFetchSuccess(activity, result) }
        if (data.getList() == null || data.getList().getALLFile() == null || data.getList().getALLFile().size <= 0) {
            activity.binding.tvCount.setText("0")
            activity.binding.tvCount2.setText("0")
        }
    }

    private fun logFetchSuccess(activity: M2AlbumActivity, result: Boolean?) {
        Logger.info(
            activity.TAG,
            "---------获取视频图片文件成功-----------$result"
        )
    }

    override fun onError(error: String?) {
        activity.TAG
        activity.loadingDissmiss()

    }

}
