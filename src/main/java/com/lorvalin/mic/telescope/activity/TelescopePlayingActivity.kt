/*
 * Runs a live camera preview screen. Frames from CameraManager's observer callbacks are stored as
 * latestBitmap and handed to a main-looper handler. The handler either shows each frame as it is
 * or, when defog or deblur is on and galteviaRegistered is true, converts it through galteviaLib on a
 * background coroutine before it is displayed and recorded. Commands arrive as CommonEvent
 * messages on the "ACTIVITY_FINISH" LiveEventBus channel, and replies such as frames, exposure and
 * recording state go out on "RECORDING_START". Recording state is held in recording and
 * timerDisposable and is torn down through stopRecording. Camera listeners are registered in
 * onResume and removed in onStop.
 */
package com.lorvalin.mic.telescope.activity

import app.callback2.ClickDispatcher
import action.VideoLoadListener
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.event.LiveEventBus
import app.callback3.ParamCheckListener
import app.callback3.PlayingSwitchCheckListener
import app.ui.ActionClickListener
import app.ui.ClickHandler
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopePlayingBinding
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity
import com.lorvalin.mic.util.SPUtil
import com.blankj.utilcode.util.ImageUtils
import com.example.i4seasoncameralib.cameramanager.CameraManager
import com.example.i4seasoncameralib.cameramanager.bean.CameraFirmInfo
import com.example.i4seasoncameralib.cameramanager.handler.CameraConstant
import com.example.i4seasoncameralib.cameramanager.handler.CameraEventObserver
import com.jni.WifiCameraInfo.WifiCameraExposure
import com.jni.WifiCameraInfo.WifiCameraParameter
import com.jni.WifiCameraInfo.WifiCameraResolution
import com.jni.WifiCameraInfo.WifiCameraStatusInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.click.MultiClickListener
import app.click.MultiClickListener2
import app.telescope.BatteryLogTask
import app.telescope.ElapsedTimeConsumer
import app.telescope.SaveMediaTask
import app.media.DensityUtils
import app.media.MediaFileUtils
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import log.Logger

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
class TelescopePlayingActivity : AppActivity<ActivityTelescopePlayingBinding>(),
    CameraEventObserver.OnAcceptBitmapListener,
    CameraEventObserver.OnWifiCameraInfoListener,
    CameraEventObserver.OfflineListener, CameraEventObserver.OnTakePhotoOrRecoderListener,
    CameraEventObserver.OnAcceptFwInfoListener,
    CameraEventObserver.OnResolutionListListener {

    var mode: Int = 1
    lateinit var deviceType: String //设备类型

    /**
     * Defog switch state. Together with deblurOn it selects the enhanced path for display, photos
     * and recording. The "IS_QUWU" event toggles it, and it is cleared whenever galteviaRegistered is
     * false.
     */
    @JvmField var defogOn = false
    /**
     * Deblur switch state. The "IS_QUMOHU" event toggles it, and it is cleared under the same
     * rules as defogOn.
     */
    @JvmField var deblurOn = false
    @JvmField var unusedFlag = false
    @JvmField
    var exposure: WifiCameraExposure? = null
    @JvmField
    var cameraParameter: WifiCameraParameter? = null
    /**
     * Most recent raw frame, overwritten on every callback. The enhancement coroutine reads it
     * under bitmapLock, while other readers take whatever frame is current at that moment.
     */
    var latestBitmap: Bitmap? = null
    /**
     * Last enhanced frame. It is written only on the main thread after a conversion finishes, and
     * takeProcessedPhoto uses the raw frame while it is not yet set.
     */
    var processedBitmap: Bitmap? = null
    /**
     * Filled by onAcceptResolutionList. The resolution events read its last entry, so the list
     * must have been delivered before any of them arrives.
     */
    private lateinit var resolutionList: List<WifiCameraResolution>
    /**
     * True between a "RECORDING" start and stopRecording. While it is true, frames are fed to the
     * recorder and the back button is disabled.
     */
    @JvmField
    var recording = false


    /**
     * 结束录像计时
     */
    fun disposeTimer() {
        // The null and isDisposed checks let stopRecording and onStop both call this without
        // tracking whether a timer is running.
        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
            timerDisposable!!.dispose()
        }
    }

    /**
     * Throws if no resolution list has arrived yet, because resolutionList is lateinit.
     */
    fun getResolutionList(): List<WifiCameraResolution> = resolutionList


    override fun initMediaCodecFaild(code: Int, width: Int, height: Int, extra: Int) {
    }

    /**
     * Read by the "TAKE_PIC" event: true takes one photo, and false repeats the capture ten times.
     */
    var singleShotMode = true // 拍照的方式，true单张，false批量


    /**
     * The default of true means single shot when nothing is stored under "TAKE_MODE". This is
     * called from registerCameraListeners, at the end of onCreate and after the "TAKE_SINGLE" and
     * "TAKE_TEN" events, so the field follows the stored preference.
     */
    fun loadTakeMode() {
        // 读取保存的拍照方式，默认单张
        singleShotMode = SPUtil.get(this, "TAKE_MODE", true) as Boolean
    }


    /**
     * Created on first use. The handler runs on the main looper and holds the activity only
     * weakly, so delayed frame messages do not keep a finished activity reachable.
     */
    private val handlerLazy by lazy { WeakReferenceHandler(this@TelescopePlayingActivity) }
    /**
     * Subscription that drives the elapsed-time display while recording. It is replaced on each
     * start and released by disposeTimer.
     */
    var timerDisposable: Disposable? = null
    /**
     * Held by the background enhancement work while it reads latestBitmap and converts it, so
     * queued conversions call galteviaLib one at a time.
     */
    @JvmField val bitmapLock = ReentrantLock()
    /**
     * Passed unchanged as the last argument of galteviaLib.convertWithSize.
     */
    @JvmField
    var processMode = 2
    var improveState: Boolean? = true
    fun getHandler(): WeakReferenceHandler = handlerLazy

    /**
     * 注册事件
     */
    fun registerCameraListeners() {
        // Each setter hands this activity to CameraManager as the matching observer. onStop
        // removes them and onResume calls this method, so registration is renewed each time the
        // screen returns.
        CameraManager.getInstance().setOnOfflineListener(this)
        CameraManager.getInstance().setOnAcceptBitmapListener(this)
        CameraManager.getInstance().acceptCurrentResolution(this)
        CameraManager.getInstance().acceptResolutionList(this)
        CameraManager.getInstance().setDeviceInfoChange(this)
        loadTakeMode()
    }

    /*
     停止录像
     */
    fun stopRecording() {
        // The flag reset, the back-button re-enable, the "RECORDING" event and the timer disposal
        // run even when nothing is recording, so "RECORDING_START" listeners always learn the UI
        // is idle. Only stopping the recorder is guarded by the flag.
        CameraConstant.RECODER_FRAMERATE_SELF = false
        binding.titleBarBackIv.isEnabled = true
        LiveEventBus.get("RECORDING_START")
            .setValue(CommonEvent("RECORDING"))
        disposeTimer()
        if (!recording) return
        recording = false
        binding.tvDate.visibility = View.GONE
        CameraManager.getInstance().stopVideoRecoder()
    }


    /**
     * 拍照
     */
    fun takeProcessedPhoto() {
        // Both photo methods set the same static CameraConstant fields before takePhoto:
        // SAVE_SELF, a folder named after the app under PICTURES_DIR, and a file name equal to the
        // current epoch milliseconds as decimal text.
        CameraConstant.SAVE_SELF = true
        val t = System.currentTimeMillis()
        CameraConstant.CUSTOMIZE_PATH =
            MediaFileUtils.PICTURES_DIR + "/" + getString(R.string.app_name) + "/"
        CameraConstant.CUSTOMIZE_FILE_NAME = "$t" + ""

        // Uses processedBitmap, or the raw frame until a conversion has finished. It passes the
        // frame, 90, and half its width and height to ImageUtils.rotate, the same call takePic
        // makes with latestBitmap.
        val src = processedBitmap ?: latestBitmap ?: return
        val mBitmp = ImageUtils.rotate(
            src,
            90,
            src.width / 2f,
            src.height / 2f
        )

        CameraManager.getInstance().takePhoto(mBitmp, this@TelescopePlayingActivity)

    }

    /**
     * Stores each new frame. The frame goes straight to the recorder only when recording without
     * enhancement, because the enhanced path feeds converted frames from the handler. Message 1000
     * is then posted with a 10 ms delay, so display and enhancement happen on the main looper.
     */
    override fun onAcceptBitmap(bitmap: Bitmap?) {
        latestBitmap = bitmap // 拿到bitmap储存起来
        // 判断是否在录像
        if (recording) {
            // 如果增强为开的话在处理视频帧也要处理
            if (deblurOn || defogOn) {
                // 增强模式下由处理后的帧写入录像
            } else {
                CameraManager.getInstance().setVideoFram(latestBitmap);
            }

        }
        // 判断增强模式
        getHandler().sendEmptyMessageDelayed(1000, 10) // 发送到主线程
    }

    override fun onAcceptCurrentResolution(wifiCameraResolution: WifiCameraResolution?) {
        if (wifiCameraResolution != null) {
            // Only the width is stored, under "resolution_ratio". A null resolution leaves the
            // stored value unchanged.
            SPUtil.put(this, "resolution_ratio", wifiCameraResolution.wWidth)
        }
    }

    override fun onAcceptResolutionList(wifiCameraResolutions: List<WifiCameraResolution>?) {
        if (wifiCameraResolutions != null) {
            // Writes "resolution_view" as true and stops as soon as an entry is at least 2592
            // wide; otherwise it writes false after each narrower entry. For widths 640, 1920 and
            // 2592 the writes are false, false, then true. An empty list writes nothing but still
            // replaces resolutionList.
            for (i in wifiCameraResolutions.indices) {
                // 根据宽度设置分辨率
                val resolution = wifiCameraResolutions[i]
                if (resolution.wWidth >= 2592) {
                    SPUtil.put(this, "resolution_view", true)
                    break
                }
                SPUtil.put(this, "resolution_view", false)
            }
            // The resolution events later edit this list's last entry in place before sending it
            // back.
            resolutionList = wifiCameraResolutions
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on while this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The launcher must supply "deviceType"; a missing extra throws here. The value is
        // forwarded when the album screen is opened.
        deviceType = intent.getStringExtra("deviceType")!!

        CameraConstant.RECODER_FRAMERATE_SELF = false
        // exposure holds what exposureGet returned before the exposureSet call, and the "exposure"
        // event sends this object.
        exposure = CameraManager.getInstance().exposureGet()
        // Applied on every start. The same two values, 1 and 166, are saved under "exposure_auto"
        // and "exposure_absolute" below.
        CameraManager.getInstance().exposureSet(1, 166)
        val gAutoExp = 1//自动
        CameraManager.getInstance().exposureGet().GetExposureAuto()
        val exp = 166//手动

        //自动白平衡-设置颜色温度
        cameraParameter = CameraManager.getInstance().cameraParameter
        // Reads the current parameters, overwrites white balance, contrast, sharpness, saturation
        // and gain, then hands the edited object back through the cameraParameter setter.
        cameraParameter!!.auto_white_balance = 1
        cameraParameter!!.white_balance_temperature = 4600
        cameraParameter!!.contrast = 36
        cameraParameter!!.sharpness = 75
        cameraParameter!!.saturation = 80
        cameraParameter!!.gain = 64
        CameraManager.getInstance().cameraParameter = cameraParameter
        SPUtil.put(this, "exposure_auto", gAutoExp)
        SPUtil.put(this, "exposure_absolute", exp)



        // The bottom button, the improve text and the three light buttons delegate to separate
        // listener classes. Each listener is built with this activity and its own numeric code.
        binding.ivBottomOn.setOnClickListener(MultiClickListener2(this, 23))

        binding.titleBarBackIv.setOnClickListener {
            onBackPressed()

        }
        // Ignored while recording. Showing the panel sets improveState to false and leaves
        // video.mode at 3; hiding it sets improveState to true and mode to 2.
        binding.ivImprove.setOnClickListener {
            // 判断是否录像，录像不允许打开面板和autofocus
            if (!recording) {

                binding.video.mode = 3
                if (binding.layoutImprove.layoutImproveItem.visibility == View.GONE) {
                    improveState = false
                    binding.ivImprove.isSelected = true
                    binding.layoutImprove.layoutImproveItem.visibility = View.VISIBLE
                } else {
                    improveState = true
                    binding.ivImprove.isSelected = false
                    binding.layoutImprove.layoutImproveItem.visibility = View.GONE
                    binding.video.mode = 2   // 变成2，禁用变焦，但是可以对焦
                }
            }
        }

        // 透雾 和 去模糊 开关
        binding.layoutImprove.sbDemister.setOnCheckedChangeListener(
            PlayingSwitchCheckListener(
                this,
                1
            )
        )
        binding.layoutImprove.sbResolution.setOnCheckedChangeListener(
            ParamCheckListener(
                this,
                1
            )
        )
        binding.layoutImprove.tvTextImp.setOnClickListener(ClickHandler(this, 20))
        binding.layoutImprove.ivLight0.setOnClickListener(ActionClickListener(this, 21))
        binding.layoutImprove.ivLight1.setOnClickListener(MultiClickListener(this, 19))
        binding.layoutImprove.ivLight2.setOnClickListener(ClickDispatcher(this, 22))
        // Only marks the top light bar button as selected; no light command is sent here.
        binding.layoutImprove.ivLight1.isSelected = true  // 默认开启顶部灯条

        // Central command router: other components post CommonEvent messages to "ACTIVITY_FINISH",
        // and this observer dispatches on the message text. Answers go out on "RECORDING_START".
        LiveEventBus.getChannel<CommonEvent>("ACTIVITY_FINISH")
            .observe(this, Observer<CommonEvent> { event: CommonEvent ->
                when (event.message) {
                    "ACTIVITY_BITMAP" ->   //接收activity的bitmap数据
                        LiveEventBus.get("RECORDING_START")
                            .setValue(
                                CommonEvent(
                                    "BITMAP",
                                    latestBitmap,
                                    binding.video.bitmapOriginPoint
                                )
                            )

                    "IMPROVE_GONE" ->
                        run {
                            // event.value must be a Boolean here and in "CHECK_IMPROVE"; any other
                            // type throws ClassCastException.
                            val show = event.value as Boolean
                            binding.layoutImprove.layoutImproveItem
                                .visibility = if (show) View.VISIBLE else View.GONE
                        }
                    "CHECK_IMPROVE" -> {
                        // Unlike the click handler, this sets improveState to false whether the
                        // panel is shown or hidden.
                        improveState = false
                        val checked = event.value as Boolean

                        if (checked) {
                            binding.ivImprove.isSelected = true
                            binding.layoutImprove.layoutImproveItem
                                .visibility = View.VISIBLE
                        } else {
                            binding.ivImprove.isSelected = false
                            binding.layoutImprove.layoutImproveItem
                                .visibility = View.GONE
                        }
                    }

                    "Album" -> DangdangliAlbumActivity.launch(this, deviceType)
                    "FINISH_THIS" ->
                        binding.ivBottomOn.postDelayed(
                            { finish() },
                            300
                        )
                    "update" -> this.registerCameraListeners()
                    "RECORDING" -> if (!recording) {
                        // Start branch. It creates the app's DCIM folder, fixes the rate at 16
                        // with the self frame rate flag, marks recording, shows the timer text,
                        // disables back, then starts the recorder. The same event while recording
                        // stops it instead, so "RECORDING" works as a toggle.
                        CameraConstant.app_album_name =
                            "/" + getString(R.string.app_name)
                        val Path = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ).toString() + "/" + MicroscopeApp.instance.getString(R.string.app_name)
                        MediaFileUtils.createDirectory(Path)
                        CameraConstant.RECODER_FRAMERATE = 16
                        CameraConstant.RECODER_FRAMERATE_SELF = true
                        recording = true
                        binding.tvDate.visibility = View.VISIBLE
                        binding.titleBarBackIv.isEnabled = false
                        CameraManager.getInstance().startVideoRecoder(this, true)
                        Logger.log(
                            "录像",
                            "开始录像---改变UI" + if (timerDisposable != null && !timerDisposable!!.isDisposed) true else false
                        )
                        // Any previous timer is disposed before a new one is built, so only one
                        // elapsed-time subscription runs. The new subscription is built with 0, 1
                        // and TimeUnit.SECONDS and delivers to ElapsedTimeConsumer.
                        if (timerDisposable != null && !timerDisposable!!.isDisposed) {
                            timerDisposable!!.dispose()
                        }
                        // 每秒更新一次录像计时
                        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ElapsedTimeConsumer<Long>(this))
                        Logger.log("录像", "开始录像---结束改变UI")
                    } else {
                        stopRecording()
                    }
                    "LIGHT" -> {
                        // getLight is called for every "LIGHT" event, but setLight is sent only
                        // while the device reports online. event.value must be an Int.
                        CameraManager.getInstance().getLight()
                        if (CameraManager.getInstance().getDeviceOnlineStatus()) {
                            CameraManager.getInstance()
                                .setLight((event.value as Int))
                        }
                    }
                    "TIME_ONE" -> binding.video.setRestore()
                    "TOUCH" -> showToast(getString(R.string.long_touch))

                    "VIDEO_TOUCH" -> {
                        // Replays the forwarded MotionEvent through the video view's own touch
                        // handling.
                        binding.video.onTouch(binding.video, event.value as MotionEvent?)
                    }
                    "tvTextImp" -> binding.layoutImprove.tvTextImp.performClick()
                    "ivLight0" -> binding.layoutImprove.ivLight0.performClick()
                    "ivLight1" -> binding.layoutImprove.ivLight1.performClick()
                    "ivLight2" -> binding.layoutImprove.ivLight2.performClick()


                    // 清晰度的设置
                    "Five_MILLION","Five_MILLION2","Five_MILLION3","Five_MILLION4","Five_MILLION5","Five_MILLION6" -> {
                        // All six options overwrite the last entry of resolutionList in place and
                        // send it to resolutionSet. For example, "Five_MILLION4" makes that entry
                        // 1600 by 1200 with bFrameIndex 1.
                        val resolution = getResolutionList()[getResolutionList().size - 1]
                        when (event.message){
                            "Five_MILLION" ->{
                                resolution.wHeight = 1944
                                resolution.wWidth = 2592
                                resolution.bFrameIndex = 1
                            }

                            "Five_MILLION2"->{
                                resolution.wHeight = 1440
                                resolution.wWidth = 2560
                                resolution.bFrameIndex = 1
                            }

                            "Five_MILLION3"->{
                                resolution.wHeight = 1536
                                resolution.wWidth = 2048
                                resolution.bFrameIndex = 1
                            }

                            "Five_MILLION4"->{
                                resolution.wHeight = 1200
                                resolution.wWidth = 1600
                                resolution.bFrameIndex = 1
                            }

                            "Five_MILLION5"->{
                                resolution.wHeight = 960
                                resolution.wWidth = 1280
                                resolution.bFrameIndex = 1
                            }

                            "Five_MILLION6" ->{
                                resolution.wHeight = 480
                                resolution.wWidth = 640
                                resolution.bFrameIndex = 1
                            }
                        }
                        CameraManager.getInstance().resolutionSet(this, resolution)
                    }
                    "TWO_MILLION" -> {
                        // Same in-place edit of the last entry, set to 1920 by 1080. The result
                        // comes back through the resolutionSet callback.
                        val twoMillion = getResolutionList()[getResolutionList().size - 1]
                        twoMillion.wHeight = 1080
                        twoMillion.wWidth = 1920
                        twoMillion.bFrameIndex = 1
                        CameraManager.getInstance().resolutionSet(this, twoMillion)
                    }

                    "TAKE_PIC" -> {
                        // 判断增强模式，拍照保存bitmap。
                        if (MicroscopeApp.instance.galteviaRegistered && (defogOn || deblurOn )) {
                            // The enhanced frame is captured only when galteviaRegistered is true and
                            // defog or deblur is on; otherwise the raw frame is used. Batch mode
                            // repeats the single capture ten times back to back.
                            if (singleShotMode) {
                                takeProcessedPhoto()

                            } else {
                                for (i in 1..10) {
                                    takeProcessedPhoto()

                                }
                            }
                        } else {
                            if (singleShotMode) {
                                takePic()

                            } else {
                                for (i in 1..10) {
                                    takePic()

                                }
                            }

                        }

                    }
                    "TIME_TWO" -> binding.video.setTimes(
                        2,
                        binding.video
                    )
                    "TIME_THREE" -> binding.video.setTimes(
                        3,
                        binding.video
                    )
                    "TIME_FOUR" -> binding.video.setTimes(
                        4,
                        binding.video
                    )
                    "IS_QUWU" -> {
                        // Without registration the defog switch is forced off. With registration
                        // the switch and defogOn flip together, so the event toggles rather than
                        // sets.
                        if (!MicroscopeApp.instance.galteviaRegistered) {
                            binding.layoutImprove.sbDemister
                                .isChecked = false
                            defogOn = false

                        } else {
                            binding.layoutImprove.sbDemister
                                .isChecked = !defogOn
                            defogOn = !defogOn
                        }
                    }
                    // 是否开启去模糊
                    "IS_QUMOHU" -> {

                        // Same toggle rule as "IS_QUWU", applied to the deblur switch and
                        // deblurOn.
                        if (!MicroscopeApp.instance.galteviaRegistered) {
                            binding.layoutImprove.sbResolution
                                .isChecked = false
                            deblurOn = false
                        } else {
                            binding.layoutImprove.sbResolution
                                .isChecked = !deblurOn
                            deblurOn = !deblurOn
                        }
                    }

                    "FINISH" -> finish()

                    "TAKE_SINGLE" -> {
                        // Shows a confirmation and re-reads the saved mode; the mode itself is not
                        // written here.
                        showToast(getString(R.string.take_mode_single_save_toast))
                        loadTakeMode()
                    }

                    "TAKE_TEN" -> {
                        showToast(getString(R.string.take_mode_multiple_save_toast))
                        loadTakeMode()
                    }
                    "exposure" -> {
                        // Replies with the exposure object read in onCreate.
                        LiveEventBus.get("RECORDING_START")
                            .setValue(CommonEvent("exposure", exposure))
                    }
                }
            })
        binding.video.listener = VideoLoadListener(this, 4)

        // 延时发送消息，调整显示区域
        getHandler().sendEmptyMessageDelayed(1001, 1)
        // Message 1001, posted just above with a 1 ms delay, runs after onCreate returns and sizes
        // the video view to the screen.
        loadTakeMode()

    }

    override fun isNeedStatusBar(): Boolean = true

    override fun onDestroy() {
        // Drops pending frame and layout messages so that none are handled after destruction.
        getHandler().removeCallbacksAndMessages(null)
        super.onDestroy()


    }

    override fun onConnectErrorListener(id: Int) {
    }

    override fun onConnectingListener() = Unit
    override fun onOnlineListener() = Unit

    /**
     * On disconnect, shows a long toast and sends a "battery" event on "RECORDING_START". Any
     * recording is stopped, so the recorder and timer do not continue past the connection.
     */
    override fun onOfflineListener() {
        showLongToast(getString(R.string.offline_desc))
        LiveEventBus.get("RECORDING_START")
            .setValue(CommonEvent("battery"))
        if (recording) {
            stopRecording()
        }
    }

    override fun onUpdataDeviceListener() {
    }

    override fun onResume() {
        super.onResume()

        // Registration is repeated on every resume to pair with the removal in onStop.
        registerCameraListeners()
    }

    override fun onStop() {
        super.onStop()
        // Stops recording and the timer once the screen is no longer visible, then removes the
        // observer registrations by their numeric ids. An exception during removal is printed and
        // does not abort onStop.
        if (recording) {
            stopRecording()
        }
        disposeTimer()
        try {
            CameraManager.getInstance()
                .removeEventObserverListenser(
                    3,
                    this
                )
            CameraManager.getInstance()
                .removeEventObserverListenser(
                    2,
                    this
                )
            CameraManager.getInstance()
                .removeEventObserverListenser(
                    12,
                    this
                )
            CameraManager.getInstance()
                .removeEventObserverListenser(
                    13,
                    this
                )
            CameraManager.getInstance()
                .removeEventObserverListenser(
                    7,
                    this
                )
            CameraManager.getInstance()
                .removeEventObserverListenser(
                    13,
                    this
                )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTakePhotoOrRecoderListener(flag: Boolean, msg: String?, type: Int) {
        // Runs SaveMediaTask on the UI thread with the result flag, message and media type.
        runOnUiThread(SaveMediaTask(type, msg, this, flag))
    }

    override fun onOnAcceptFwInfoListener(
        flag: Boolean,
        cameraFirmInfo: CameraFirmInfo?
    ) {
    }

    override fun isLightMode(): Boolean = false


    override fun onWifiCameraInfoListener(wifiCameraStatusInfo: WifiCameraStatusInfo?) {
        if (wifiCameraStatusInfo != null) {
            // Null status info is ignored. Otherwise BatteryLogTask runs on the UI thread; the
            // info itself is not passed to it.
            runOnUiThread(BatteryLogTask.INSTANCE)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    override fun resolutionSet(flag: Boolean) {
        // postValue, unlike the setValue calls elsewhere, delivers the success flag to
        // "resolution_ratio" listeners. The toast is shown whatever the flag is.
        LiveEventBus.get("resolution_ratio")
            .postValue(CommonEvent("resolution_ratio", flag))
        showToast(getString(R.string.finish_change))
    }

    /**
     * Raw-frame capture, used when enhancement is off or galteviaRegistered is false. It needs at
     * least one frame from onAcceptBitmap, because latestBitmap is dereferenced with !!.
     */
    fun takePic() {
        CameraConstant.SAVE_SELF = true
        val t = System.currentTimeMillis()
        CameraConstant.CUSTOMIZE_PATH =
            MediaFileUtils.PICTURES_DIR + "/" + getString(R.string.app_name) + "/"
        CameraConstant.CUSTOMIZE_FILE_NAME = "$t" + ""
        val mBitmp = ImageUtils.rotate(
            latestBitmap,
            90,
            latestBitmap!!.width / 2f,
            latestBitmap!!.height / 2f
        )
        CameraManager.getInstance().takePhoto(mBitmp, this@TelescopePlayingActivity)
    }


    /**
     * Main-looper handler. Message 1000 shows or enhances the latest frame, and message 1001 sizes
     * the video view.
     */
    class WeakReferenceHandler(obj: TelescopePlayingActivity) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<TelescopePlayingActivity> = WeakReference(obj)
        override fun handleMessage(msg: Message) {
            // Once the activity has been collected, every message does nothing.
            val ac = activityRef.get()
            if (ac != null) {
                when (msg.what) {
                    // 增强的消息处理
                    1000 -> {
                        // Enhanced path. Each posted frame launches its own coroutine in
                        // lifecycleScope, which runs the conversion on Dispatchers.Default.
                        if (MicroscopeApp.instance.galteviaRegistered && (ac.defogOn || ac.deblurOn)  ) {
                            ac.lifecycleScope.launch {
                                val bitmap = withContext(Dispatchers.Default) {
                                    // The lock covers reading latestBitmap and both conversion
                                    // steps, so concurrent coroutines call convertWithSize one
                                    // after another.
                                    ac.bitmapLock.lock()
                                    val b = ac.latestBitmap
                                    val convertWithSize =
                                        MicroscopeApp.instance.galteviaLib.convertWithSize(
                                            b,
                                            ac.defogOn,
                                            ac.deblurOn,
                                            ac.processMode
                                        )
                                    // g.a receives the converted bitmap with 10, 10, and its width
                                    // and height minus 20. For example, a 1920 by 1080 result
                                    // passes 1900 and 1060.
                                    val bitmap = ImageUtils.clip(convertWithSize, 10, 10, convertWithSize.width - 20, convertWithSize.height - 20)
                                    ac.bitmapLock.unlock()
                                    bitmap
                                }
                                withContext(Dispatchers.Main) {
                                    // The flags are checked again on Main because the switches can
                                    // be turned off during the conversion. A late result is then
                                    // discarded instead of replacing the raw preview.
                                    if (ac.defogOn || ac.deblurOn) {
                                        if (ac.recording) {
                                            CameraManager.getInstance().setVideoFram(bitmap)
                                        }
                                        ac.binding.video.setImageBitmap(bitmap)
                                        // The only place processedBitmap is set, so enhanced
                                        // photos use the last frame whose conversion finished.
                                        ac.processedBitmap = bitmap
                                    }
                                }
                            }
                        } else {

                            // With a frame and no enhancement, the frame is shown as it is. If
                            // enhancement is on but galteviaRegistered is false, a toast appears, the
                            // switches and flags are reset and the raw frame is shown. For
                            // example, defogOn true, unregistered, with a frame present, takes the
                            // second branch.
                            if (ac.latestBitmap != null && !ac.defogOn && !ac.deblurOn ) {
                                ac.binding.video.setImageBitmap(ac.latestBitmap)
                            } else  if (!MicroscopeApp.instance.galteviaRegistered&&ac.latestBitmap!=null){
                                if (ac.deblurOn||ac.defogOn){
                                    ac.showToast(ac.getString(R.string.take_mode_enhance_toast))

                                    ac.binding.layoutImprove.sbResolution.isChecked = false
                                    ac.binding.layoutImprove.sbDemister.isChecked = false
                                    ac.deblurOn = false
                                    ac.defogOn = false
                                }
                                ac.binding.video.setImageBitmap(ac.latestBitmap)
                            } else {
                                // With the outer test false, this branch is reached when
                                // latestBitmap is null.
                                ac.showToast(ac.getString(R.string.take_mode_enhance_toast))

                            }
                        }
                    }

                    1001 -> {
                        // Starts a separate thread running c_2, built from the activity and 9,
                        // before the layout change.
                        Thread(androidx.core.widget.c_2(ac, 9)).start()

                        // 根据屏幕尺寸调整显示大小
                        val height = DensityUtils.getScreenHeight()
                        val width = DensityUtils.getScreenWidth()
                        // The cast requires the video view's layout params to be
                        // CoordinatorLayout.LayoutParams. The view then gets the full screen width
                        // and height from DensityUtils.
                        val lp = ac.binding.video.getLayoutParams() as CoordinatorLayout.LayoutParams

                        lp.width = width
                        lp.height = height
                        ac.binding.video.setLayoutParams(lp)

                        val iv_w = ac.binding.video.getWidth()
                        val iv_h = ac.binding.video.getHeight()

                    }
                }
            }
        }
    }

}
