/*
 * Splits a device file listing into a picture list and a video list, which the rest of the app
 * reads through one shared instance. setData stores the listing in a companion field, and
 * parseJSon hands it to one worker thread that builds the video list and then the picture list.
 * The Mx setters take a plain list instead. Every builder and the parser lock on the same
 * instance. The worker calls the listener once on its own thread, while failures empty both lists
 * at once and reach the listener through a main-thread Handler.
 */
package com.lorvalin.mic.m2.util


import app.event.LiveEventBus
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.lorvalin.mic.common.bean.CommonEvent
import app.media2.CompletionCallback
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile
import com.blankj.utilcode.util.LogUtils
@SuppressLint("StaticFieldLeak")
class M2FileManager private constructor() {

    /**
     * Only the picture builders fill this list, and each run clears it and rebuilds it from
     * scratch.
     */
    private val mPicList: MutableList<ALLFile> = ArrayList()
    private val mVideList: MutableList<ALLFile> = ArrayList()
    /**
     * Bound to the main looper, so failure callbacks run on the UI thread.
     */
    private val mHandler: Handler

    init {
        mHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Does nothing when no listener is given; otherwise a failure empties both lists at once, and
     * the callback runs later on the main thread, after the caller has returned.
     */
    private fun dispatchParseJSonState(iResultCallback: CompletionCallback?, result: Boolean) {
        if (iResultCallback != null) {
            // a failed parse leaves no stale file lists behind
            if (!result) {
                synchronized(this) {
                    mPicList.clear()
                    mVideList.clear()
                }
            }
            mHandler.post {
                iResultCallback.onCompleted(result)
            }
        }
    }

    @Synchronized
    private fun parseJSon(iResultCallback: CompletionCallback) {
        try {
            // A missing bean, list or file array reports false at once; control then falls through
            // to the check below, which starts no workers in that case.
            if (mM2VideoBean?.list?.allFile == null) {
                throw NullPointerException("JSon data is null")
            }
        } catch (e: Exception) {
            dispatchParseJSonState(iResultCallback, false)
            e.printStackTrace()
        }

        // An empty file array also starts the worker, so the listener is told of an empty listing.
        if (mM2VideoBean != null && mM2VideoBean!!.list != null && mM2VideoBean!!.list.allFile != null) {
            val videoBean = mM2VideoBean!!
            // video and picture lists are built in turn on one thread, and the listener gets true
            // once, after both are sorted.
            Thread {
                setVideoFileInfos(videoBean, iResultCallback)
                setPicFileInfos(videoBean, iResultCallback)
            }.start()
        }
    }

    @Synchronized
    private fun setPicFileInfos(videoBean: M2VideoBean, iResultCallback: CompletionCallback) {
        mPicList.clear()
        for (f in videoBean.list.allFile) {
            // Keeps only entries with attr "32" and an upper-case ".JPG" ending, so "a.jpg" is
            // skipped here but kept by setPicFileInfosMx.
            if (f.file.attr.equals("32") && f.file.name.endsWith(".JPG")) {
                mPicList.add(f)
            }

        }
        // Posts the picture count as a string on the "m2_device" channel.
        LiveEventBus.get("m2_device").postValue(CommonEvent("M2_DEVICEPIC_SIZE", mPicList.size.toString()))
        // Sorted newest first by time, after the count has been posted.
        mPicList.sortByDescending { it.file.time }
        // Fires on this worker thread once the list is counted and sorted.
        iResultCallback.onCompleted(true)
        LogUtils.dTag("TAG", "---------获取视频图片文件成功-----------aaaaaa")
    }
    /**
     * Unlike setPicFileInfos, this ignores attr and accepts JPG and PNG names in either case. It
     * posts no count and does not sort, so the list keeps input order.
     */
    @Synchronized
    private fun setPicFileInfosMx(videoBean: List<ALLFile>, iResultCallback: CompletionCallback) {
        mPicList.clear()
        // An empty input leaves mPicList empty and never calls the listener.
        for (f in videoBean) {
            if (f.file.name.endsWith(".JPG") ||f.file.name.endsWith(".jpg") ||f.file.name.endsWith(".PNG")||f.file.name.endsWith(".png")) {
                mPicList.add(f)
            }

            if (f == videoBean[videoBean.size - 1]) {

                iResultCallback.onCompleted(true)
                LogUtils.dTag("TAG", "---------获取视频图片文件成功-----------aaaaaa")
            }
        }
    }

    @Synchronized
    private fun setVideoFileInfos(videoBean: M2VideoBean, iResultCallback: CompletionCallback) {
        mVideList.clear()
        for (f in videoBean.list.allFile) {
            // Needs attr "32" and an upper-case ".MP4" ending, so "clip.mp4" is dropped here.
            if (f.file.attr.equals("32") && f.file.name.endsWith(".MP4")) {
                mVideList.add(f)
            }

        }
        // Posts the video count as a string under "M2_DEVICE_VIDEO_SIZE".
        LiveEventBus.get("m2_device").postValue(CommonEvent("M2_DEVICE_VIDEO_SIZE", mVideList.size.toString()))
        mVideList.sortByDescending { it.file.time }
    }
    /**
     * Accepts only ".MP4" or ".mp4" names with no attr check; it posts no count and does not sort.
     */
    @Synchronized
    private fun setVideoFileInfosMx(videoBean: List<ALLFile>, iResultCallback: CompletionCallback) {
        mVideList.clear()
        for (f in videoBean) {
            if (f.file.name.endsWith(".MP4") || f.file.name.endsWith(".mp4")) {
                mVideList.add(f)
            }

            if (f == videoBean[videoBean.size - 1]) {

                iResultCallback.onCompleted(true)
                LogUtils.dTag("TAG", "---------获取视频图片文件成功-----------aaaaaa")
            }
        }
    }
    /**
     * Locks this instance like the builders; it also nulls the shared listing, so a new setData is
     * needed before parsing again.
     */
    @Synchronized
    fun clearData() {
        mM2VideoBean = null
        if (mPicList != null && mPicList.size > 0) {
            mPicList.clear()
        }

        if (mVideList != null && mVideList.size > 0) {
            mVideList.clear()
        }
    }

    /**
     * Returns the backing list itself, so the caller sees every later clear, rebuild and sort.
     */
    @Synchronized
    fun getPicFileData(): List<ALLFile> {
        val size = mPicList.size
        return mPicList
    }

    fun getPicFileSize(): Int {
        return mPicList.size
    }

    @Synchronized
    fun getVideoFileData(): List<ALLFile> {
        val size = mVideList.size
        return mVideList
    }

    fun getVideoFileSize(): Int {
        return mVideList.size
    }

    /**
     * Drops the singleton so the next getInstance builds a fresh manager, cancels pending failure
     * callbacks, then empties the data.
     */
    fun release() {
        instance = null
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null)
        }
        clearData()
    }

    /**
     * A null listing skips parsing and reports false through the main-thread handler; otherwise
     * the new listing replaces the shared one before parsing.
     */
    fun setData(mM2VideoBean: M2VideoBean?, listener: CompletionCallback) {
        if (mM2VideoBean != null) {
            M2FileManager.mM2VideoBean = mM2VideoBean
            parseJSon(listener)
        } else {
            dispatchParseJSonState(listener, false)
        }
    }

    fun setPicData(mM2VideoBean: List<ALLFile>, listener: CompletionCallback) {
        // Returns at once; the filtering and the listener call both happen on the new thread.
        Thread { setPicFileInfosMx(mM2VideoBean, listener) }.start()
    }
    fun setVideoData(mM2VideoBean: List<ALLFile>, listener: CompletionCallback) {
        Thread { setVideoFileInfosMx(mM2VideoBean, listener) }.start()
    }
    companion object {
        private const val tag = "M2FileManager"
        /**
         * Held in the companion, so it is shared across instances and lasts until clearData or
         * release nulls it.
         */
        private var mM2VideoBean: M2VideoBean? = null
        private var instance: M2FileManager? = null
        /**
         * Creates the manager on the first call and returns that same one until release clears it.
         */
        fun getInstance(): M2FileManager? {
            if (instance == null) {
                instance = M2FileManager()
            }
            return instance
        }

    }
}
