/*
 * Plays a live RTSP camera stream full screen and lets UDP commands zoom it, but only while the
 * phone is on a Wi-Fi network whose SSID contains DDL-M1S-A or DDL-M1S-B. onResume starts the
 * player, the Wi-Fi listener and a new UdpReceiver on a new cached thread pool; onPause and
 * onDestroy release the players and close the static UdpReceiver.socket. Every zoom step writes
 * the same scale to the video view and to the clip image overlay so the two stay aligned.
 * onWindowFocusChanged gives the player, the clip image and the sticker view one shared 16:9 size.
 */
package com.lorvalin.mic.jieli.activity

import com.lorvalin.mic.R
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout

import cn.jzvd.Jzvd

import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityPlaybackTaixinRtspBinding
import com.lorvalin.mic.jieli.view.ZoomImageView
import com.lorvalin.mic.m2.JZMediaIjkTaixin
import com.gyf.immersionbar.ImmersionBar

import com.gyf.immersionbar.BarHide
import app.media.AppUtils
import app.media.DensityUtils

import app.stream.VideoEncoderHolder

import log.Logger

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import me.jessyan.autosize.internal.CustomAdapt

import app.math.ArithUtils
import app.ui.listeners.UdpFrameReceiver

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
class TaixinPlayingRtspActivity : AppActivity<ActivityPlaybackTaixinRtspBinding>(), WifiHotManger.OnWifiStatusListener,
    UdpFrameReceiver.Callback, CustomAdapt {
    /**
     * Guards stopRecordVideo, which does nothing unless this is true.
     */
    @JvmField
    var isRecording = false
    var udpReceiver: UdpFrameReceiver? = null
    @JvmField
    var recordDisposable: Disposable? = null
    var timestamp: Long = 0

    @JvmField
    var isDdlDevice = false
    @JvmField var wifiSsid: String? = null
    /**
     * Current zoom factor shared by both zoom directions; zooming in clamps it at 4.0.
     */
    @JvmField
    var zoomScale = 1.0f
    var codeA = "0"
    var codeB = "0"
    var label = ""
    /** Ruler readings in millimetres, as the ruler scale listener (app.callback2.PlaybackListener) shows them. */
    @JvmField var labelX = ""
    @JvmField var labelY = ""
    @JvmField var imageName = ""
    @JvmField var saveTime: Long = 0

    override fun onWifiState(enabled: Boolean) {

    }

    override fun onConnected(ssid: String?, ip: String?, port: Int) {
        // Throws if the SSID is null, so callers must pass one.
        isDdlDevice = ssid!!.contains("DDL-M1S-A") || ssid.contains("DDL-M1S-B")

        // For other networks this shows a toast and finishes, but the SSID below is still read and
        // stored.
        if (!isDdlDevice) {
            showToast(getString(R.string.galvolix_tip_nolink))
            finish()
        }
        val wifiSsids = AppUtils.getWifiSsid()
        // Removes double quotes from the SSID before keeping it.
        wifiSsid = wifiSsids.replace("\"", "")
    }

    /**
     * Ends recording by disposing the subscription and releasing the shared encoder, then shows
     * the controls again; lianjie only decides whether a toast is shown.
     */
    fun stopRecordVideo(lianjie: Boolean) {
        if (!isRecording) return
        recordDisposable?.dispose()

        VideoEncoderHolder.getInstance().release()

        isRecording = false

        binding.ivBack.visibility = View.VISIBLE
        binding.tvPic.visibility = View.VISIBLE
        binding.tvBiaoDing.visibility = View.VISIBLE
        binding.tvRecord.isSelected = false
        binding.llVideoLuzhi.visibility = View.INVISIBLE

        if (lianjie) {
            showToast(getString(R.string.savesuc))
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onScanResults(results: MutableList<AccessPoint>) {

    }

    override fun onPacketReceived(buffer: ByteArray) {
    }

    override fun onCommandReceived(buffer: ByteArray) {
        // The first byte picks the direction: 0 zooms out, 1 zooms in, and any other value is
        // ignored. An empty buffer throws because index 0 is read.
        val orientation = buffer[DEFAULT_CODE].toInt()
        // 0：缩小，1：放大
        when (orientation) {
            0 -> {
                // At or below 1.0 the views are reset to 1.0 and zoomScale is left as it is.
                if (zoomScale <= 1.0f) {
                    binding.jzVideo.setScale(1.0f)
                    binding.ivImageClip.scaleX = 1.0f
                    binding.ivImageClip.scaleY = 1.0f
                    return
                }
                // The scale and 0.3 go to the helper as strings and the result is parsed back into
                // a float.
                zoomScale = ArithUtils.subtract(zoomScale.toString(), "0.3").toFloat()
                Observable.just(zoomScale).filter { true }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The first lambda applies the value it receives to the player and to both
                        // axes of the clip image.
                        binding.jzVideo.setScale(0f + it)
                        binding.ivImageClip.scaleX = 0f + it
                        binding.ivImageClip.scaleY = 0f + it
                    }, {
                        it.toString()
                    }, Functions.EMPTY_ACTION)
            }
            1 -> {
                // At the 4.0 limit the views are pinned to 4.0 and the step is skipped.
                if (zoomScale >= 4.0f) {
                    zoomScale = 4.0f
                    binding.ivImageClip.scaleX = 4.0f
                    binding.ivImageClip.scaleY = 4.0f
                    binding.jzVideo.setScale(4.0f)
                    return
                }
                zoomScale = ArithUtils.add(zoomScale.toString(), "0.3").toFloat()
                Observable.just(zoomScale).filter { true }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        binding.jzVideo.setScale(0f + it)
                        binding.ivImageClip.scaleX = 0f + it
                        binding.ivImageClip.scaleY = 0f + it
                        // Logs half the extra width and height from the zoom. For example, width
                        // 1776 at zoom 1.3 gives (2308.8 - 1776) / 2 = 266.4.
                        com.blankj.utilcode.util.LogUtils.d("偏移量", ((binding.jzVideo.width * zoomScale) - binding.jzVideo.width) / 2, ((binding.jzVideo.height * zoomScale) - binding.jzVideo.height) / 2)
                    }, {
                        it.toString()
                    }, Functions.EMPTY_ACTION)
            }
        }
    }

    /**
     * Returns the x by y region centred in the bitmap; a 1920x1080 source cropped to 1280x720
     * starts at (320, 180). x and y must not be larger than the source, or createBitmap throws.
     */
    fun cropBitmapCenter(bitmap: Bitmap, x: Int, y: Int): Bitmap {
        val dstBmp = Bitmap.createBitmap(bitmap, (bitmap.width - x) / 2, (bitmap.height - y) / 2, x, y)
        return dstBmp
    }

    override fun onBackPressed() {
        // If the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val width = DensityUtils.getScreenWidth()

        val height = binding.rlImgSave.height

        // 判断宽高大小
        if (width * 9 >= height * 16) {
            // 尺寸超出
            val layoutParams = binding.jzVideo.layoutParams
            val lp: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
            // When the area is wider than 16:9, the height is kept and the width is derived. A
            // height of 1000 gives 1000 / 9 * 16 = 111 * 16 = 1776, because integer division runs
            // first.
            lp.width = height / 9 * 16
            lp.height = height
            binding.jzVideo.layoutParams = lp
            // One LayoutParams object is shared by all three views, so they always get the same
            // size.
            binding.ivImageClip.layoutParams = lp
            binding.ivLabelVieww.layoutParams = lp
        } else {
            val layoutParams = binding.jzVideo.layoutParams
            val lp: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
            lp.width = width
            // When the area is narrower than 16:9, the width is kept: 1080 gives 1080 / 16 * 9 =
            // 67 * 9 = 603.
            lp.height = width / 16 * 9
            binding.jzVideo.layoutParams = lp
            binding.ivImageClip.layoutParams = lp
            binding.ivLabelVieww.layoutParams = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Sets up the immersion bar before any listeners are attached.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        binding.tvPic.setOnClickListener(app.ui.ClickHandler(this, 11))

        binding.tvRecord.setOnClickListener {
            if (isRecording) {
                stopRecordVideo(true)
            } else app.ui.ActionClickListener(this, 13).onClick(it)
        }

        binding.ivLabelVieww.setImageFromResource(this, R.drawable.video_label)
        binding.ivLabelVieww.setScaleListener(object : ZoomImageView.ScaleListener {
            override fun onImageScaled(width: Int, height: Int, scale: Float) {
                app.playback.RtspLabelCallback(this@TaixinPlayingRtspActivity).onProgress(scale, width, height)
            }
        })

        binding.tvBiaoDing.setOnClickListener(app.callback2.ClickDispatcher(this, 13))
        binding.ivBack.setOnClickListener {
            if (isRecording) {
                stopRecordVideo(true)
            }
            finish()
        }

        // Touch on the player is turned off; zoom only comes from UDP commands.
        binding.jzVideo.setIsCanTouch(false)
    }

    override fun onDisconnected() {
        if (com.blankj.utilcode.util.ActivityUtils.isActivityAlive(this) && UdpFrameReceiver.socket?.isClosed == false) {
            // Resends the handshake only while the receiver's socket is open: onPause closes and
            // clears it, and the receive loop then reports the closed socket here.
            UdpFrameReceiver.sendHandshake()
            com.blankj.utilcode.util.LogUtils.d("onDisconnected：UDP重新连接")
        }
    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
        binding.jzVideo.setUp("rtsp://192.168.1.1:7070/webcam", "", 0, JZMediaIjkTaixin::class.java)
        binding.jzVideo.startVideo()
        // Each resume creates a new pool and a new receiver, and onPause stops the old one.
        val executorService: ExecutorService = Executors.newCachedThreadPool()

        udpReceiver = UdpFrameReceiver().apply {
            this.callback = this@TaixinPlayingRtspActivity
        }
        executorService.execute(udpReceiver)
        // Posting defers fullscreen until the view has handled its pending work.
        binding.jzVideo.post { binding.jzVideo.gotoFullscreen() }
        com.blankj.utilcode.util.LogUtils.d("UDP开始连接")
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
        WifiHotManger.getInstance().onPause(this)
        if (udpReceiver != null) {
            // The socket is a static field, so it is closed and cleared before running is set to
            // false to stop the receiver.
            UdpFrameReceiver.socket?.close()
            UdpFrameReceiver.socket = null
            udpReceiver!!.running = false
        }
    }

    override fun getSizeInDp(): Float {
        // For CustomAdapt with isBaseOnWidth false, 375 is the design height in dp.
        return 375.0f
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (udpReceiver != null) {
            UdpFrameReceiver.socket?.close()
            UdpFrameReceiver.socket = null
            udpReceiver!!.running = false
            // Unlike onPause, this also drops the reference to the receiver.
            udpReceiver = null
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key finishes right away and skips the base key handling.
            finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
}
