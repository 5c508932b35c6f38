/*
 * Shows a live video stream from a camera reached over Wi-Fi and lets the user take pictures,
 * record video, zoom and measure the picture with an on-screen scale. A UDP link sends one-byte
 * commands that change mZoomTime, and the picture and recording paths both read that zoom and crop
 * the centre of the frame. Wi-Fi callbacks set isLinkWifi, which the picture and record buttons
 * check first. onResume starts the player and Wi-Fi listening, and onPause releases both. The
 * recorder is created on the first frame and released in stopRecordVideo, shared through
 * VideoEncoderHolder.
 */
package com.lorvalin.mic.m2.gpcam

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import app.math.ArithUtils
import cn.priridex.ui.countdown.CountDownView
import cn.jzvd.Jzvd
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.libvideo.VideoEncoder
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding
import com.lorvalin.mic.m2.JZMediaIjkTaixin
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.generalplus.ffmpegLib.ffmpegWrapper
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.stream.VideoEncoderHolder
import app.util.BitmapScaler
import app.util.IntentHelper
import java.io.File
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import me.jessyan.autosize.internal.CustomAdapt
import socket.UdpSocketManager
import app.media.AppUtils
import app.media.DensityUtils
import app.media.ToastUtil

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Flowable
/**
 * Activity whose layout comes from the binding. It also takes Wi-Fi status callbacks and supplies
 * its own screen-adaptation settings through CustomAdapt.
 */
class M2CPlayingActivity : AppActivity<ActivityPlaybackTaixinRtspBinding>(),
    WifiHotManger.OnWifiStatusListener, CustomAdapt {

    companion object {
        // ClickDispatcher 16 reaches the screen's buttons through this; BackgroundTask kind 14 reports
        // the socket connection through onSocketConnected, like its other kinds only in the log.
        @JvmStatic
        fun handleViewClick(activity: M2CPlayingActivity, v: View) {
            when (v.id) {
                R.id.tv_Pic -> activity.takePicClick()
                R.id.tv_Record -> activity.recordClick()
                R.id.tvBiaoDing -> activity.labelClick()
                R.id.ivBack -> activity.onBackPressed()
            }
        }
        @JvmStatic
        fun onSocketConnected() {
            LogUtils.d("socket \u8fde\u63a5\u6210\u529f\uff1a")
        }
        /**
         * Does nothing when context is null. Otherwise it starts this activity with the intent
         * built by IntentHelper.
         */
        fun startSelf(context: Context?) {
            context?.let {
                it.startActivity(IntentHelper.createIntent(it, M2CPlayingActivity::class.java))
            }
        }

        /** The recording flowable's completion (app.callback2.PlaybackListener.run): stop and save. */
        @JvmStatic
        fun onPostedAction(activity: M2CPlayingActivity) = activity.stopRecordVideo(true)
        /** PlayingCleanupRunnable kind 2 calls this; it does nothing. */
        @JvmStatic
        fun noOpParseStatus() {
        }
        /** ForwardingConsumer kinds 6 to 11 (R8's outlined lambdas): the value goes to the function, as in its kinds 0 to 5. */
        @JvmStatic
        fun acceptRxValueA(function: (Any?) -> Any?, value: Any?) { function(value) }
        @JvmStatic
        fun acceptRxValueB(function: (Any?) -> Any?, value: Any?) { function(value) }
        @JvmStatic
        fun acceptRxValueC(function: (Any?) -> Any?, value: Any?) { function(value) }
        @JvmStatic
        fun acceptRxValueD(function: (Any?) -> Any?, value: Any?) { function(value) }
        @JvmStatic
        fun acceptRecordProgress(function: (Any?) -> Any?, value: Any?) { function(value) }
        @JvmStatic
        fun acceptRecordTick(function: (Any?) -> Any?, value: Any?) { function(value) }
    }

    /**
     * Set only by onConnected. While false, takePicClick and recordClick show a toast and return
     * without capturing.
     */
    var isLinkWifi = false
    var isCountDownView = false

    //视频录制
    private var m_UpdateThumbnailThread: Thread? = null
    private var mVideoPath: String? = null
    /**
     * Guards stopRecordVideo, so a second stop request after the first one returns at once.
     */
    private var isRecording = false
    /**
     * Kept so stopRecordVideo can dispose the frame-capture subscription built in
     * startRecordVideo.
     */
    private var recordDisposable: Disposable? = null
    var mCountDownView: CountDownView? = null
    /**
     * Zoom factor, from 1.0 up to the 4.0 cap set by UDP commands. Values above 1.0 make takePic
     * and recording keep only the centre 1/mZoomTime of each side of the frame.
     */
    var mZoomTime = 1.0f;
    var ssidName: String? = null

    /**
     * Last measured width and height in millimetres, stored as the formatted text shown in
     * tvLabelXY.
     */
    private var mMmWidth :String= "0"
    private var mMmHeight :String= "0"

    /**
     * Built on the thread that creates the activity. Only messages whose what is 0 are handled,
     * and their Bundle is passed to ParseGPCamStatus.
     */
    private val m_FromWrapperHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            TAG
            if (msg.what == 0) {
                val data = msg.data
                ParseGPCamStatus(data)
            }
        }
    }

    override fun onConnected(ssid: String?, mac: String?, status: Int) {
        // The link counts as the device only when the reported SSID contains the expected marker.
        // Otherwise the UDP link is dropped and the screen closes.
        isLinkWifi = ssid!!.contains("DDL-M2S-A")
        if (!isLinkWifi) {
            showToast(getString(R.string.module_m2c_connect_ssid_failed))
            // 断开 udp 服务
            UdpSocketManager.getInstance().disconnect()
            finish()
        }
        wifiName = AppUtils.getWifiSsid().replace("\"", "")
        ssidName = ssid
    }

    override fun onWifiState(open: Boolean) {
    }

    override fun onScanResults(wifiList: MutableList<AccessPoint>?) {
    }

    var wifiName: String? = null

    class UpdateThumbnailRunnable : Runnable {

        override fun run() {
            LogUtils.d("设备文件啊啊啊  1")
        }
    }

    /**
     * Sets up the views in order: keep the screen on, wire the buttons, load the scale image and
     * its listener, then open the UDP link before touch is turned off on the player.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        binding.tvPic.setOnClickListener { takePicClick() }
        binding.tvRecord.setOnClickListener { recordClick() }
        //标定图标
        binding.ivLabelVieww.setImageFromResource(
            this,
            R.mipmap.a_zhidaoxiang
        )
        binding.ivLabelVieww.setScaleListener { nx, ny, f -> onScaleImage(nx, ny, f) }
        binding.tvBiaoDing.setOnClickListener { labelClick() }
        binding.ivBack.setOnClickListener { onBackPressed() }

        initVideoUdp()
        binding.jzVideo.setIsCanTouch(false)
    }

    /**
     * ivCCCC gets a copy of the player view drawn as a bitmap. takePic then saves the frame
     * separately.
     */
    private fun takePicClick() {
        if (!isLinkWifi) {
            ToastUtil.showToast(this, getString(R.string.m2_module_device_connect_failed))
            return
        }
        val view =  ImageUtils.view2Bitmap(binding.jzVideo)
        binding.ivCCCC.setImageBitmap(view)
        takePic()
    }

    /**
     * A single button toggles recording. When stopped this way the recording is saved and the
     * success toast appears.
     */
    private fun recordClick() {
        if (!isLinkWifi) {
            ToastUtil.showToast(this, getString(R.string.m2_module_device_connect_failed))
            return
        }
        if (isRecording) {
            stopRecordVideo(true)
        } else {
            startRecordVideo()
        }
    }

    //////标定功能
    private fun labelClick() {
        /////开启/关闭标定功能
        if (binding.ivLabelVieww.visibility == View.VISIBLE) {
            binding.tvBiaoDing.isSelected = false
            binding.tvLabelXY.visibility = View.INVISIBLE
            binding.ivLabelVieww.visibility = View.INVISIBLE
        } else {
            binding.tvBiaoDing.isSelected = true
            binding.tvLabelXY.visibility = View.VISIBLE
            binding.ivLabelVieww.visibility = View.VISIBLE
        }
    }

    ///标定图标改变后
    private fun onScaleImage(nx: Int, ny: Int, f: Float) {
        val density = resources.displayMetrics
        val ratio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, density)
        mMmWidth= DecimalFormat("#.00").format((nx * f / ratio).toDouble())
        mMmHeight = DecimalFormat("#.00").format((ny * f / ratio).toDouble())
        binding.tvLabelXY.text ="X："+ mMmWidth +"mm"+"    "+"Y："+mMmHeight+"mm"
        TAG
    }

    // 解析设备回传的状态数据
    private fun ParseGPCamStatus(bundle: Bundle) {
        bundle.getInt("CmdIndex")
        val cmdType = bundle.getInt("CmdType")
        val cmdMode = bundle.getInt("CmdMode")
        val cmdId = bundle.getInt("CmdID")
        bundle.getInt("DataSize")
        val data = bundle.getByteArray("Data")
        if (cmdType == 2) {
            when (cmdMode) {
                0 -> if (cmdId == 0) TAG
                1, 2, 4, 255 -> TAG
                3 -> {
                    TAG
                    when (cmdId) {
                        2 -> {
                            val bytes = data!!
                            LogUtils.d("视频列表啊啊啊啊111", ((bytes[1].toInt() and 0xff) shl 8) or (bytes[0].toInt() and 0xff))
                        }
                        3 -> {
                            val bytes = data!!
                            LogUtils.d("视频列表啊啊啊啊1222", ((bytes[1].toInt() and 0xff) shl 8) or (bytes[0].toInt() and 0xff))
                        }
                        4 -> {
                            val bytes = data!!
                            // First two bytes give the count and the next two give the name
                            // length, both low byte first.
                            val count = (bytes[0].toInt() and 0xff) or ((bytes[1].toInt() and 0xff) shl 8)
                            val nameLength = ((bytes[3].toInt() and 0xff) shl 8) or (bytes[2].toInt() and 0xff)
                            LogUtils.d("视频列表啊啊啊啊13333", count)
                            val name = CharArray(nameLength)
                        }
                    }
                }
            }
        } else if (cmdType == 3) {
            val bytes = data!!
            // 前两个字节为小端序的状态码
            val status = (bytes[0].toInt() and 0xff) + ((bytes[1].toInt() and 0xff) shl 8)
            when (status) {
                65531 -> {
                    TAG
                    runOnUiThread { }
                }
                65472, 65473, 65523, 65527, 65528, 65529, 65532, 65533, 65534, 65535 -> TAG
            }
        }
    }

    /**
     * Hides the other controls while recording so the only action left is stopping. llVideoLuzhi
     * shows the elapsed time.
     */
    private fun startRecordVideo() {
        isRecording = true
        binding.tvRecord.isSelected = true
        binding.llVideoLuzhi.visibility = View.VISIBLE  //录制时间显示
        binding.ivBack.visibility = View.INVISIBLE
        binding.tvPic.visibility = View.INVISIBLE
        binding.tvBiaoDing.visibility = View.INVISIBLE
        binding.tvLabelXY.visibility = View.INVISIBLE
        // The value callback captures a frame for each time value it gets. The error callback
        // stops without the success toast, and the completion callback stops and saves.
        // recordDisposable keeps the subscription so a click can cancel it.
        recordDisposable = Flowable.intervalRange(0L, 3000L, 0L, 100L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { time ->
                    val progress = time.toInt() * 100 / 1000
                    // Frames are scaled to 1920x1080 to match the size the encoder is built with
                    // below.
                    var bitmap = BitmapScaler.scaleBitmap(binding.jzVideo.textureView.bitmap, 1920, 1080);
                    // 放大时只录制画面中心区域
                    if (mZoomTime >1.0f)
                    {
                        // The crop size comes from the scaled frame. For example, 1920x1080 at
                        // zoom 2.2 keeps 872x490, which is then scaled back up to 1920x1080.
                        val rectX:Int= (bitmap!!.width / mZoomTime).toInt();
                        val rectY:Int=(bitmap.height / mZoomTime).toInt();
                        bitmap = BitmapScaler.scaleBitmap(cropBitmapCenter(bitmap,rectX,rectY), 1920, 1080);
                    }
                    if (bitmap != null) {
                        ///第一帧的时候开启录制功能
                        if (time == 0L){
                            val  vHold = VideoEncoderHolder.getInstance()
                            val currentTimeMillis = System.currentTimeMillis()
                            val videoName = "Sample Scope/M2/$currentTimeMillis.mp4"
                            val absolutePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).absolutePath
                            val folder = File(absolutePath, "Sample Scope/M2")
                            if (!folder.exists()) {
                                try {
                                    folder.mkdirs()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // ipAddress holds the final MP4 path and deviceId a TEMP_ file in the
                            // same folder. Both are named after the same millisecond time, so they
                            // pair up. stopRecordVideo scans ipAddress once recording ends.
                            vHold.ipAddress = "$absolutePath/$videoName"
                            LogUtils.d("录制的视频2啊", vHold.ipAddress + folder.path)
                            vHold.deviceId = absolutePath + "/" + "Sample Scope/M2" + "/TEMP_" + currentTimeMillis + ".mp4"
                            // 录制尺寸
                            vHold.encoder = VideoEncoder(applicationContext,vHold.ipAddress,vHold.deviceId,true, false, 1920,1080)
                            LogUtils.d("录制的视频1啊", vHold.ipAddress)
                            vHold.encoder!!.startEncode()

                        }
                        VideoEncoderHolder.getInstance().encoder?.addBitmapSource(bitmap)
                    }
                    binding.tvVideoTime.text = String.format(Locale.getDefault(), "%02d:%02d:%02d", progress / 3600, progress / 60 % 60, progress % 60)

                },
                {
                     e ->
                    LogUtils.dTag(TAG, "startRecordVideo: asdasdasdasdasd" + e)
                    stopRecordVideo(false)
                },
                {
                    stopRecordVideo(true)

                }
            )
    }

    /**
     * The order matters. Disposing first stops new frames from reaching the encoder before it is
     * released, and the media scan runs after release, when the file should be written.
     */
    private fun stopRecordVideo(isSave: Boolean) {
        if (!this.isRecording) {
            return
        }
        recordDisposable?.dispose()

        //停止录制 + 编码mp4
        VideoEncoderHolder.getInstance().release()
        MediaScannerConnection.scanFile(
            this,
            arrayOf(VideoEncoderHolder.getInstance().ipAddress),
            null,
            null
        )
        isRecording = false
        binding.ivBack.visibility = View.VISIBLE
        binding.tvPic.visibility = View.VISIBLE
        binding.tvBiaoDing.visibility = View.VISIBLE
        binding.tvLabelXY.visibility = binding.ivLabelVieww.visibility
        binding.tvRecord.isSelected = false
        binding.llVideoLuzhi.visibility = View.INVISIBLE
        if (isSave) showToast(getString(R.string.camera_video_record_success))
    }

    private fun stopStreaming() {
        ffmpegWrapper.naStop()
    }

    /**
     * Returns the rectX by rectY region centred in srcBitmap. For example, 1920x1080 with 872x490
     * starts at corner (524, 295). Both sizes must be no larger than the source.
     */
    fun cropBitmapCenter(srcBitmap: Bitmap, rectX: Int, rectY: Int): Bitmap {
        // Top-left corner of the centred rectangle
        val centerX = (srcBitmap.width - rectX) / 2
        val centerY = (srcBitmap.height - rectY) / 2

        // Create the bitmap using the rectangle dimensions and center coordinates
        return Bitmap.createBitmap(srcBitmap, centerX, centerY, rectX, rectY)
    }
    override fun onBackPressed() {
        // If the player handles the back press, the UDP link stays open and the activity stays.
        if (Jzvd.backPress()) {
            return
        }

        // 断开 udp 服务
        UdpSocketManager.getInstance().disconnect()
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        stopRecordVideo(false)
        super.onDestroy()


    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        return when (keyCode) {
            // Back from the key handler goes through onBackPressed and returns false.
            KeyEvent.KEYCODE_BACK -> {
                onBackPressed()
                false

            }

            else ->
                super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Pairs with onResume. The player is released and Wi-Fi listening paused every time the screen
     * leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        WifiHotManger.getInstance().onPause(this)
    }

    /**
     * The stream is set up again and restarted on every resume, because onPause released it.
     */
    override fun onResume() {
        super.onResume()
        // 监听 WiFi 变化
        WifiHotManger.getInstance().onResume(this, this)
        binding.jzVideo.setUp(
            "rtsp://192.168.10.1:8080/?action=stream",
            "",
            0,
            JZMediaIjkTaixin::class.java
        )
        binding.jzVideo.startVideo()
    }

    // 按 16:9 调整视频区域大小
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val w: Int = DensityUtils.getScreenWidth()
        val h: Int = binding.rlImgSave.height
        val layoutParams: RelativeLayout.LayoutParams =
            binding.jzVideo.layoutParams as RelativeLayout.LayoutParams
        if (w * 9 >= h * 16) {
            layoutParams.width = h / 9 * 16
            layoutParams.height = h
        } else {
            layoutParams.width = w
            layoutParams.height = w / 16 * 9;
        }
        binding.jzVideo.layoutParams = layoutParams
        binding.ivImageClip.setLayoutParams(layoutParams)
        binding.ivLabelVieww.setLayoutParams(layoutParams)

    }

    ///////截屏功能
    fun takePic() {
        val view = binding.jzVideo.textureView.bitmap
        TAG
        binding.jzVideo.textureView.bitmap!!.width
        val height = binding.jzVideo.textureView.bitmap!!.height
        var bmp_fixed:Bitmap?
        if (mZoomTime >1.0f)
        {
            val scaleX:Int= (view!!.width / mZoomTime).toInt();
            val scaleY:Int=(view.height / mZoomTime).toInt();
            bmp_fixed = BitmapScaler.scaleBitmap(cropBitmapCenter(binding.jzVideo.textureView.bitmap!!,scaleX,scaleY), 1920, 1080)
        }
        else{
            bmp_fixed = view
        }
        binding.ivImageClip.setImageBitmap(bmp_fixed)
        binding.ivImageClip.visibility = View.VISIBLE
        binding.tvPic.visibility = View.GONE
        binding.tvRecord.visibility = View.GONE
        //标定文字显示影藏

        binding.tvBiaoDing.visibility = View.GONE
        binding.ivBack.visibility = View.GONE
        binding.jzVideo.visibility = View.GONE

        val screenView = ImageUtils.view2Bitmap(binding.rlImgSave)
        // The clip uses the texture view's floored position and its size, so the saved PNG has the
        // video area's pixel size, not the full layout's.
        val headerBitmap = ImageUtils.clip(
            screenView!!,
            floor(binding.jzVideo.textureView.x.toDouble()).toInt(),
            floor(binding.jzVideo.textureView.y.toDouble()).toInt(),
            binding.jzVideo.textureView.width,
            binding.jzVideo.textureView.height
        )

        val format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
        val currentTime = System.currentTimeMillis()
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absoluteFile
        // fileName and stimestamp share one millisecond value, so the saved name matches the
        // recorded time.
        fileName = "$currentTime.png"
        stimestamp = currentTime
        val folder = File(picturesDir, "Sample Scope/M2")
        if (!folder.exists()) {
            try {
                folder.mkdirs()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val result = ImageUtils.save(
            headerBitmap,
            folder.path + "/" + fileName,
            format
        )
        LogUtils.dTag(TAG, "takePic: asdadasdasdas" + picturesDir.path + fileName, picturesDir.path, folder.path)
        // The scan broadcast runs only when the save succeeds, so a failed save leaves nothing for
        // the gallery to index.
        if (result) {
            sendBroadcast(
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(folder.path + "/" + fileName)))
            )
            ToastUtil.showToast(this, getString(R.string.camera_pic_save_success_tip));
        } else {
            showToast(getString(R.string.catch_screen_fail));
        }
        binding.tvPic.visibility = View.VISIBLE
        binding.tvRecord.visibility = View.VISIBLE
        binding.tvBiaoDing.visibility = View.VISIBLE
        binding.ivBack.visibility = View.VISIBLE
        binding.ivImageClip.visibility = View.GONE
        binding.jzVideo.visibility = View.VISIBLE

    }

    var fileName = ""

    /**
     * With isBaseOnWidth false, the screen adapts to a design height of 375 dp, not a width.
     */
    override fun getSizeInDp(): Float {

        return  375.toFloat()
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    /**
     * Opens the UDP link and sets its three listeners. The message listener takes zoom commands,
     * and the others only log.
     */
    private fun initVideoUdp() {
        // 初始化 udp 服务
        UdpSocketManager.getInstance().connect("192.168.10.1", 8081)

        // 设置 udp 数据回调
        UdpSocketManager.getInstance().messageListener = UdpSocketManager.OnMessageListener { message ->
            // 以十六进制打印收到的数据
            val bytes = message.toByteArray(Charsets.UTF_8)
            val hex: String? = if (bytes.isEmpty()) {
                null
            } else {
                val builder = StringBuilder()
                for (b in bytes) {
                    var part = Integer.toHexString(b.toInt() and 0xff)
                    if (part.length == 1) {
                        part = "0$part"
                    }
                    builder.append(part)
                }
                builder.toString().trim()
            }
            LogUtils.dTag("socket 接收到的消息：", hex, message.length)
            val data = message.toByteArray(Charsets.UTF_8)
            // Runs on the UI thread because the command changes player views and mZoomTime.
            runOnUiThread {
                // 最后一个字节：1 放大，2 缩小
                val command = data[data.size - 1]
                if (command.toInt() == 1) {
                    // Once the zoom has reached 4.0, further zoom-in commands hold it at 4.0. If
                    // ArithUtils.add sums the decimal text, steps from 1.0 go 1.6, 2.2, 2.8, 3.4
                    // and 4.0.
                    if (mZoomTime >= 4.0f) {
                        mZoomTime = 4.0f
                        binding.jzVideo.setScale(4.0f)
                    } else {
                        mZoomTime = ArithUtils.add(mZoomTime.toString(), "0.6").toFloat()
                        Observable.just(mZoomTime).filter { true }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { f ->
                                    binding.jzVideo.setScale(f + 0.0f)
                                    val width = binding.jzVideo.width.toFloat()
                                    // Logged for reference only. For example, a width of 1000 at
                                    // zoom 1.6 gives offsetX 600, logged halved as 300. offsetY is
                                    // halved when it is computed.
                                    val offsetX = mZoomTime * width - binding.jzVideo.width
                                    val half = 2f
                                    val heightF = binding.jzVideo.height.toFloat()
                                    val offsetY = (mZoomTime * heightF - binding.jzVideo.height) / half
                                    LogUtils.d("偏移量", offsetX / half, offsetY)
                                },
                                { throwable -> throwable.toString() },
                                Functions.EMPTY_ACTION
                            )
                    }
                } else if (command.toInt() == 2) {
                    // At or below 1.0 only the player scale is reset, and mZoomTime is left
                    // unchanged.
                    if (mZoomTime <= 1.0f) {
                        binding.jzVideo.setScale(1.0f)
                    } else {
                        // Moves the zoom down by the same 0.6 step, then applies the new value to
                        // the player scale.
                        mZoomTime = ArithUtils.subtract(mZoomTime.toString(), "0.6").toFloat()
                        Observable.just(mZoomTime).filter { true }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { f -> binding.jzVideo.setScale(f + 0.0f) },
                                { throwable -> throwable.toString() },
                                Functions.EMPTY_ACTION
                            )
                    }
                }
            }
        }

        // 设置 udp 连接成功回调
        UdpSocketManager.getInstance().connectedListener = UdpSocketManager.OnConnectedListener {
            LogUtils.dTag("socket 连接成功：")
        }
        // 设置 udp 连接断开回调
        UdpSocketManager.getInstance().disconnectedListener = UdpSocketManager.OnDisconnectedListener { e ->
            runOnUiThread { LogUtils.dTag("socket 连接断开：", e) }
        }
    }

    /**
     * Set in takePic to the same millisecond value used in the picture's file name.
     */
    var stimestamp: Long = 0
    val TAKE_SECOND = 10;
}
