/*
 * Drives the live screen of a networked digital camera: it switches the record controls between
 * idle and recording, runs a one-second on-screen recording clock, and sends image settings and
 * file queries to the camera as XML HTTP commands. A slider change goes through onSeekChanged into
 * applySetting, which writes one field of the activity's shared mCategoryParamsBean. From there it
 * goes either to the activity's runCommand while recording, or to sendSettings, which turns the
 * whole bean into one colon-separated command. The clock lives in disposable, which
 * startRecordTimer and resetRecordingUi share, so a reset must follow a start to show the hidden
 * buttons again. The companion functions keep no state and use the activity only for its tag,
 * callbacks and UI thread.
 */
package com.lorvalin.mic.digitalcameras.model

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.bribelio.BribeLioParams

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.callback.ResultCallback

import camera.CommandRequest
import app.galvolix.callback.GalvoLixCallback
import camera.FileDownloadCallback

import com.lorvalin.mic.R
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.weight.CircleImageView
import com.lorvalin.mic.jieli.util.FileTypeUtils
import com.lorvalin.mic.jieli.util.SchedulerProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2

import app.helper.CommonUtils

import kotlinx.coroutines.Dispatchers

import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import kotlinx.coroutines.launch

import com.bumptech.glide.request.RequestOptions

import app.camera.callback.ActivityCallback
import app.camera.callback.ModeSwitchResult
import app.camera.callback.PlaybackTimeConsumer
import remote.SettingsResultCallback
import remote.SimpleResultCallback
import app.camera.callback.StatusBoolCallback
import app.camera.callback.StatusStringCallback
import app.camera.callback.ValueCallback

import thumbnail.VideoThumbnailLoader

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
class GalvoLixPlayingModel : ViewModel() {

    /**
     * APP端自己的ui录像计时
     */
    var disposable: Disposable? = null


    var animation: AnimationDrawable? = null

    /**
     * 线程锁
     */
    private val modelLock =
        ReentrantLock()

    /**
     * Returns the record controls to idle. The clock text goes back to zero, the album, start and
     * capture buttons are shown again, and any running clock is cancelled so it stops writing to
     * tvTimer.
     */
    fun resetRecordingUi(
        llAlbum: ImageView,
        ivStart: ImageView,
        ivCapture: CircleImageView,
        tvTimer: TextView
    ) {
        val sdf =
            SimpleDateFormat("HH:mm:ss")
        // The UTC zone stops epoch zero from being shifted by the device's offset, so format(0)
        // prints 00:00:00 and not, for example, 08:00:00 in a UTC+8 zone.
        sdf.timeZone =
            TimeZone.getTimeZone("GMT+00:00")
        tvTimer.text = sdf.format(0 * 1000L)
        tvTimer.isSelected = false
        llAlbum.visibility = View.VISIBLE
        ivStart.visibility = View.VISIBLE
        ivCapture.visibility = View.VISIBLE

        // Only a live task is disposed; a null or already disposed clock is left alone, so
        // repeated resets do nothing extra.
        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }


    }


    fun launchFileLoad(
        type: String,
        thisa: DigitalCamerasPlayingActivity,
        llAlbum: ImageView,
        ivStart: ImageView,
        ivCapture: CircleImageView,
        tvTimer: TextView
    ) {
        // The reset is posted back with runOnUiThread because view changes must run on the main
        // thread, not on the IO dispatcher the coroutine starts on.
        viewModelScope.launch(Dispatchers.IO) {
            thisa.runOnUiThread {
                resetRecordingUi(llAlbum, ivStart, ivCapture, tvTimer)
            }
        }
    }


    /**
     * Handles a slider change for the setting named by mode. The label updates on every call, but
     * a setting is sent only while the activity's timerRunning flag is true. That flag is cleared
     * at once, so later changes are dropped until something sets it true again.
     */
    fun onSeekChanged(
        thisa: DigitalCamerasPlayingActivity,
        seekParams: String,
        tvValue: TextView,
        rg: RadioGroup,
        rb2: AppCompatRadioButton,
        ivCapture: ImageView,
        mode: String
    ) {
        // For ev the slider index is shown as its converted value, e.g. index 23 shows 35000;
        // every other mode shows the raw index text.
        tvValue.text = if (mode == "ev") {
            evIndexToValue(seekParams.toInt()).toString()
        } else {
            seekParams
        }

        if (!thisa.timerRunning) return

        com.blankj.utilcode.util.LogUtils.d("开始滑动了   222222")
        thisa.timerRunning = false
        applySetting(thisa, mode, seekParams)
        d_2.updateDeviceRecord(thisa.mCategoryParamsBean)
        // Mode is forced to "0" on the shared bean, so a command built by sendSettings from it
        // starts with 0.
        thisa.mCategoryParamsBean!!.setMode("0")


        applySetting(thisa, mode, seekParams)
        com.blankj.utilcode.util.LogUtils.d(" 9005请求  setAllControlChangeListener")

        // While recording, the change goes through the activity's runCommand with a
        // ModeSwitchResult carrying the same mode and value. Otherwise the whole bean is sent at
        // once with check code "1".
        if (thisa.isRecordingVideo) {
            thisa.runCommand(
                ModeSwitchResult(
                    thisa, this, mode, seekParams,
                    rg, rb2, ivCapture
                )
            )

        } else {


            sendSettings(
                thisa,
                thisa.mCategoryParamsBean!!, GalvoLixCallback(
                    ivCapture,
                    thisa,
                    2
                ), "1"
            )

        }

    }

    /**
     * Starts the on-screen recording clock. Any earlier clock is disposed first so only one ticker
     * drives tvTime. The new ScheduledTask gets a tick every second, observed on the scheduler
     * from SchedulerProvider, and hands each tick to PlaybackTimeConsumer.
     */
    fun startRecordTimer(
        ivAlbum: ImageView,
        ivStart: ImageView,
        ivCapture: ImageView,
        tvTime: TextView
    ) {
        logger("开始录像---改变UI" + (disposable != null && !disposable!!.isDisposed()))

        if (disposable != null && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
        val ticks = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(
                SchedulerProvider.scheduler()
            )
        val timerTask = ticks.subscribe(PlaybackTimeConsumer(this, ivAlbum, ivStart, ivCapture, tvTime))
        // Kept so resetRecordingUi and the next start can cancel it.
        disposable = timerTask

        tvTime.isSelected = true

        // INVISIBLE rather than GONE keeps the buttons' space in the layout; resetRecordingUi
        // makes them visible again.
        ivAlbum.visibility = View.INVISIBLE
        ivStart.visibility = View.INVISIBLE
        ivCapture.visibility = View.INVISIBLE


        logger("开始录像---结束改变UI")
    }

    companion object {

        /**
         * Maps a slider index 1..31 to an exposure value in three linear bands. Steps of 1000
         * cover 1..20, so 20 gives 20000. Steps of 5000 cover 21..26, so 21 gives 25000 and 26
         * gives 50000. Steps of 10000 cover 27..31, so 27 gives 60000 and 31 gives 100000. Any
         * other index, including 0 and negatives, gives 0.
         */
        fun evIndexToValue(index: Int): Int {
            if (index in 1..20) {
                return index * 1000
            } else if (index in 21..26) {
                return 20000 + 5000 * (index - 20)
            } else if (index in 27..31) {
                return 50000 + 10000 * (index - 26)
            }

            return 0
        }

        /**
         * 获取M2的视频参数
         */
        fun requestM2Video(
            thisa: DigitalCamerasPlayingActivity,
            callback: ResultCallback
        ) {

            // Asks the camera for its video parameters; the parsed reply reaches the caller
            // through ValueCallback wrapping callback. It is tagged "M2VideoBean", the same tag
            // sendSettings uses, while the other requests here use the activity's TAG.
            CommandRequest("http://192.168.1.254:80/?custom=1&cmd=9006", 13)
                .tag("M2VideoBean")
                .isXml(true)
                .execute(ValueCallback(callback))
        }

        fun sendParam(
            thisa: DigitalCamerasPlayingActivity,
            par: String
        ) {

            // par goes into the URL as it is, with no encoding, so it must already be URL-safe.
            // The reply goes to SimpleResultCallback with code 1, and no caller callback is told.
            val commandRequest = CommandRequest(
                "http://192.168.1.254:80/?custom=1&cmd=1004&par=$par", 14
            )
            commandRequest.tag(thisa.TAG)
            commandRequest.isXml(true)
            commandRequest.execute(
                SimpleResultCallback(
                    1
                )
            )
        }

        /**
         * 请求文件列表详情数据
         */
        fun requestFileDetail(
            tag: DigitalCamerasPlayingActivity,
            callback: ResultCallback,
            fileName: String
        ) {

            // fileName is appended unencoded; the result returns through StatusBoolCallback
            // wrapping callback.
            CommandRequest(
                "http://192.168.1.254:80/?custom=1&cmd=9013&par=$fileName",
                16
            )
                .tag(tag.TAG)
                .isXml(true)
                .execute(StatusBoolCallback(callback))

        }


        /**
         * 请求文件列表
         */
        fun requestFileList(
            thisa: DigitalCamerasPlayingActivity,
            callback: ResultCallback,
            type: String
        ) {

            // type is passed straight through as par; the reply reaches callback through
            // StatusStringCallback.
            CommandRequest(
                "http://192.168.1.254:80/?custom=1&cmd=9012&par=$type",
                17
            )
                .tag(thisa.TAG)
                .isXml(true)
                .execute(StatusStringCallback(callback))

        }

        /**
         * 应用设置
         */
        fun sendSettings(
            thisa: DigitalCamerasPlayingActivity,
            setting: BribeLioParams, callback: ResultCallback,
            checkCode: String
        ) {


            // Both noise flags are sent as 1 or 0.
            val jiangzao3d = if (setting.getJiangZao3D()) "1" else "0"
            val jiangzao = if (setting.getJiangZao()) "1" else "0"
            // Despite its name this holds the baohedu value. toInt throws NumberFormatException if
            // it is not a whole number, and a value of 250 is sent as 200.
            var iso = setting.getBaohedu()

            // 饱和度上限为200
            if (iso.toInt() > 200) iso = "200"
            // Field order is fixed: mode, ev, wb, iso, duibidu, ruihua, clamped baohedu, the 3D
            // flag, the other flag, a literal 1, then checkCode, joined by colons. For example:
            // mode 0, ev 5000, wb 2, iso 100, duibidu 50, ruihua 50, baohedu 250, both flags off
            // and checkCode 1 give 0:5000:2:100:50:50:200:0:0:1:1.
            var cmdList = "http://192.168.1.254:80/?custom=1&cmd=9005&str="
            cmdList += setting.getMode()
            cmdList += ":"
            cmdList += setting.getEv()
            cmdList += ":"
            cmdList += setting.getWb()
            cmdList += ":"
            cmdList += setting.getIso()
            cmdList += ":"
            cmdList += setting.getDuibidu()
            cmdList += ":"
            cmdList += setting.getRuihua()
            cmdList += ":"
            cmdList += iso
            cmdList += ":"
            cmdList += jiangzao3d
            cmdList += ":"
            cmdList += jiangzao
            cmdList += ":1:"
            cmdList += checkCode
            com.blankj.utilcode.util.LogUtils.d(
                "9005接口", setting.toString(), cmdList,
                if (setting.getJiangZao()) "1" else "0", setting.getWdr(),
                if (setting.getJiangZao3D()) "1" else "0"
            )
            CommandRequest(cmdList, 18)
                .tag("M2VideoBean")
                .isXml(true)
                .execute(SettingsResultCallback(thisa, callback))

        }

        /**
         * 请求文件下载
         */
        fun requestFileDownload(
            context: DigitalCamerasPlayingActivity,
            callback: FileDownloadCallback,
            fileName: String
        ) {


            // The loading indicator is shown before the request is sent, and ActivityCallback
            // receives the activity, callback and fileName.
            context.loadingShow()
            CommandRequest("http://192.168.1.254:80/?custom=1&cmd=3001&par=$fileName", 29)
                .tag(context.TAG)
                .isXml(true)
                .execute(ActivityCallback(context, callback, fileName))

        }

        /**
         * 加载缩略图
         * @param thisa
         * @param fileName 文件名
         *
         */
        fun loadThumbnail(
            thisa: DigitalCamerasPlayingActivity,
            fileName: String, ivCapture: CircleImageView
        ) {
            var path: String? = null

            // The choice goes by media type: 2 loads a video frame, 1 loads the photo, and
            // anything else shows the default photo icon.
            when {
                FileTypeUtils.getMediaType(fileName) == 2 -> {//视频
                    val videoUrl = "http://192.168.1.254:80/Novatek/Movie/$fileName"
                    path = videoUrl
                    // The bitmap is set inside runOnUiThread, so the view is changed on the main
                    // thread whatever thread the loader calls back on.
                    VideoThumbnailLoader.load(thisa, videoUrl) { bitmap ->
                        thisa.runOnUiThread {
                            ivCapture.setImageBitmap(bitmap)
                        }
                    }
                }

                FileTypeUtils.getMediaType(fileName) == 1 -> {//图片
                    path = "http://192.168.1.254:80/Novatek/Photo/$fileName"
                    val requestOptions = RequestOptions()
                    // The memory cache is skipped, everything is cached on disk,
                    // animation is off and the image is center-cropped into the circular view.
                    requestOptions.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate().centerCrop()
                    val requestBuilder = Glide.with(thisa)
                    requestBuilder.applyDefaultRequestOptions(requestOptions)
                    requestBuilder.load(path).placeholder(R.drawable.ic_galvolix_playing_photo).dontAnimate().into(ivCapture)
                }

                else -> {
                    ivCapture.setImageDrawable(thisa.getDrawable(R.drawable.ic_galvolix_playing_photo))
                }
            }
        }


        /**
         * 应用设置项
         */
        fun applySetting(thisa: DigitalCamerasPlayingActivity, mode: String, seekParams: String) {
            // Writes seekParams into the matching field of the shared bean. Only ev is converted
            // through evIndexToValue, and an unknown mode changes nothing. mCategoryParamsBean
            // must be non-null, or !! throws.
            when (mode) {
                "ruihua" -> thisa.mCategoryParamsBean!!.setRuihua(seekParams)

                "baohedu" -> thisa.mCategoryParamsBean!!.setBaohedu(seekParams)
                "ev" ->
                    thisa.mCategoryParamsBean!!.setEv(
                        evIndexToValue(seekParams.toInt()).toString()
                    )
                "wb" -> thisa.mCategoryParamsBean!!.setWb(seekParams)
                "iso" -> thisa.mCategoryParamsBean!!.setIso(seekParams)
                "duibidu" ->
                    thisa.mCategoryParamsBean!!.setDuibidu(seekParams)
            }
        }

    }

}
