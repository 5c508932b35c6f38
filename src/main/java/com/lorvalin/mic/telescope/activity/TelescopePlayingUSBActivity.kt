/*
 * Runs a full-screen preview of an external USB camera, with recording, still capture and
 * resolution switching. The camera controller and the cameraOpened and recording flags live in the
 * companion, so they outlive a recreated activity. CameraListener handles the device lifecycle in
 * order: attach selects the device, connect restores a saved size and opens the camera, open
 * starts the preview and binds the view's surface, and close undoes that binding. Every state
 * change ends in refreshUi, and chooseResolution and onCameraOpen both feed applyResolution, which
 * re-lays out the preview.
 */
package com.lorvalin.mic.telescope.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import app.callback2.CallbackDispatcher
import app.click.MultiClickListener
import app.devices.CameraPreviewController
import app.devices.DeviceWorker
import app.devices.ImageCapture
import app.devices.VideoRecorder
import app.event.LiveEventBus
import app.media.DensityUtils
import app.callback.ResultCallback
import app.telescope.CommonEventHandler
import app.telescope.IdleTask
import app.telescope.LiveDataObserver
import app.telescope.PhotoCaptureCallback
import app.telescope.PlaybackRecordingListener
import app.telescope.PreviewSurfaceListener
import app.telescope.ViewVisibilityTask
import app.ui.ActionClickListener
import app.ui.ActivityCallbackAdapter
import log.Logger
import app.math.ArithUtils
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopePlayingUsbBinding
import com.lorvalin.mic.util.SPUtil
import com.lorvalin.mic.util.SaveHelper
import com.google.gson.Gson
import com.serenegiant.usb.Size
import java.io.File
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Timer

class TelescopePlayingUSBActivity : AppActivity<ActivityTelescopePlayingUsbBinding>() {
    companion object {
        /**
         * These companion fields are shared by all instances. A recreated activity therefore sees
         * the previous camera and its flags, and onCreate uses them to decide whether to reuse the
         * camera.
         */
        @JvmField
        var usbDevice: UsbDevice? = null
        @JvmField
        var cameraOpened = false
        @JvmField
        var recording = false
        @JvmField
        var camera: CameraPreviewController? = null

        /**
         * Applies the first supported size whose text contains resolutionText, for example
         * "1920x1080". It stops the preview, applies the size, restarts the preview, then saves
         * the size as JSON under the same per-device key that onConnect reads. With no camera, an
         * empty list or no match, nothing changes.
         */
        @JvmStatic
        fun chooseResolution(
            target: TelescopePlayingUSBActivity, resolutionText: String,
        ) {
            if (camera != null && camera!!.supportedSizes() != null && camera!!.supportedSizes().size > 0) {

                for (size in camera!!.supportedSizes()) {
                    if (size.toString().contains(resolutionText)) {
                        camera!!.stopPreview()
                        camera!!.applyPreviewSize(size)
                        camera!!.startPreview()
                        target.applyResolution(size)
                        target.getPreferences(Context.MODE_PRIVATE).edit().putString(
                            target.getString(R.string.key_camera_selected_size) + com.serenegiant.usb.a_2.c(usbDevice),
                            Gson().toJson(size)
                        ).apply()
                        break
                    }
                }
            }
        }
    }

    @JvmField
    var previewMode = 1

    var scaleCallback: ResultCallback<Int>? = null

    /**
     * 存储视频预览的宽度
     */
    @JvmField
    var previewWidth = 2592
    /**
     * Pairs with previewWidth as the preview dimensions until applyResolution replaces them; the
     * defaults give layoutPreview a ratio of 2592/1944 ≈ 1.333.
     */
    @JvmField
    var previewHeight = 1944

    val cameraListener = CameraListener()

    /**
     * Elapsed recording seconds; resetTimer zeroes it and formatTime renders it.
     */
    @JvmField
    var recordSeconds: Long = 0

    @JvmField
    var timer: Timer? = null
    var timeFormat: DecimalFormat? = null
    @JvmField
    var takeMode = true


    override fun isNeedStatusBar(): Boolean = true


    /**
     * Receives controller events; the expected order is onAttach (selectDevice), then onConnect
     * (openCamera), then onCameraOpen, and finally onCameraClose.
     */
    inner class CameraListener : CameraPreviewController.Listener {
        override fun onConnect(device: UsbDevice, createNew: Boolean) {
            camera?.also {
                // The key is built exactly as in chooseResolution, so the size saved for this
                // device is restored. A missing or empty entry yields null.
                val key = this@TelescopePlayingUSBActivity.getString(R.string.key_camera_selected_size) +
                        com.serenegiant.usb.a_2.c(usbDevice)
                val json: String? =
                    this@TelescopePlayingUSBActivity.getPreferences(Context.MODE_PRIVATE).getString(key, null)
                it.setSavedPreviewSize(if (!TextUtils.isEmpty(json)) Gson().fromJson(json, Size::class.java) else null)
            }

            camera?.also {
                // The saved size is handed over before the camera is opened.
                it.openCamera(CallbackDispatcher(this@TelescopePlayingUSBActivity, 3))
            }
        }

        override fun onAttach(device: UsbDevice) {
            Logger.log("TAG", "attachNewDevice11111")

            Logger.log("TAG", "attachNewDevice")
            usbDevice = device
            // The flag is cleared before refreshUi, so the UI shows the unopened state while the
            // new device is selected.
            cameraOpened = false
            refreshUi()
            camera?.selectDevice(device)
        }

        override fun onDetach(device: UsbDevice) {
            Logger.log("Tag", "onDetach:device=${device.deviceName}")
            // The stored device is cleared only when the event concerns the current device; events
            // for other devices are ignored.
            if (device == usbDevice) usbDevice = null
        }

        override fun onCancel(device: UsbDevice) {
            Logger.log("Tag", "onCancel:device=${device.deviceName}")
            if (device == usbDevice) usbDevice = null
        }

        override fun onDeviceClose(device: UsbDevice) {
            Logger.log("Tag", "onDeviceClose:device=${device.deviceName}")

        }

        override fun onCameraOpen(device: UsbDevice) {

            Logger.log("Tag", "onCameraOpen:device=${device.deviceName}" + camera?.currentPreviewSize())
            camera?.startPreview()
            // Sets resolution_view to true if any supported size contains "2592x1944" and to false
            // otherwise. Each miss writes false and a match writes true and stops the loop. An
            // empty list writes nothing.
            for (size in camera!!.supportedSizes()) {
                if (size.toString().contains("2592x1944")) {
                    SPUtil.put(this@TelescopePlayingUSBActivity, "resolution_view", true)
                    break
                }
                SPUtil.put(this@TelescopePlayingUSBActivity, "resolution_view", false)
            }

            // The current preview size is required here; the !! throws if the controller reports
            // none.
            applyResolution(camera?.currentPreviewSize()!!)
            // The surface is attached only if the view already has a texture.
            if (binding.video.surfaceTexture != null && camera != null) {
                camera!!.addSurface(binding.video.surfaceTexture!!, false)
            }
            // The flag is set only after the preview has started and the surface is attached, then
            // the UI is refreshed.
            cameraOpened = true
            refreshUi()
        }

        override fun onCameraClose(device: UsbDevice) {
            Logger.log("Tag", "onCameraClose:device=${device.deviceName}")

            // Recording is stopped before the surface is removed, so the recorder sees the camera
            // still open.
            if (recording) setRecording(false)
            if (camera != null && binding.video.surfaceTexture != null) {
                camera!!.removeSurface(binding.video.surfaceTexture!!)
            }
            cameraOpened = false
            refreshUi()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SaveHelper.checkBaseStoragePath()

        //摄像头不是刚插进去，是恢复
        if (!cameraOpened && camera != null) {
            camera!!.release()
            camera = null
        }
        //是摄像头第一次插进去
        if (camera == null) {
            // Encoder settings: bit rate 6553600 (6.25 × 1024 × 1024), 25 frames per second and an
            // I-frame interval of 1. JPEG captures use quality 100.
            camera = DeviceWorker().apply {
                setListener(cameraListener)
                setCaptureConfig(captureConfig().apply {
                    setJpegQuality(100)
                })
                setEncoderConfig(encoderConfig().apply {
                    setBitRate(6553600)
                    setFrameRate(25)
                    setIFrameInterval(1)
                })
            }
        }

        val h = DensityUtils.screenHeight()
        val w = DensityUtils.screenWidth()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The finish channel is observed with this activity as lifecycle owner, so the observer
        // stops with it.
        LiveEventBus.get("ACTIVITY_FINISH")
            .observe(this, LiveDataObserver(CommonEventHandler(this), 0))

        scaleCallback = ActivityCallbackAdapter(this, 4) as ResultCallback<Int>

        loadTakeMode()
        binding.ivBottomOn.setOnClickListener(ActionClickListener(this, 22))
        binding.titleBarBackIv.setOnClickListener(MultiClickListener(this, 20))
        binding.video.callback = app.click.CallbackDispatcher(this, 6)

    }


    /**
     * Every resume re-sizes the preview, installs a fresh surface listener and reloads the take
     * mode.
     */
    override fun onResume() {
        super.onResume()
        layoutPreview()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handles attach intents only while no camera is open. The device extra must be present,
        // otherwise the !! throws after usbDevice has been set to null.
        if (intent.action == UsbManager.ACTION_USB_DEVICE_ATTACHED && !cameraOpened) {
            @Suppress("DEPRECATION") val current =
                intent.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)

            usbDevice = current
            val device = current!!
            cameraOpened = false
            refreshUi()
            camera?.selectDevice(device)
        }
    }


    /**
     * Any recording is stopped when the activity leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        // 当前是否录制视频中，但Usb相机可能已经断开了
        if (recording) {
            setRecording(false)
        }
    }

    /**
     * The refresh is posted to the UI thread, so camera callbacks can call it from any thread.
     */
    fun refreshUi() {
        runOnUiThread(ViewVisibilityTask(this, 0))
    }

    /**
     * 将状态栏图标设置为亮色（背景中有黑色字符或图标）
     */
    override fun isLightMode(): Boolean {
        return false
    }


    /**
     * A start request records only when the camera is open, exists and is not already recording. A
     * stop request calls onRecordingStarted while the recording field still holds its old value,
     * so that method sees true and stops the recorder.
     */
    fun setRecording(isRecording: Boolean) {
        var started = false
        try {
            if (isRecording) {
                if (cameraOpened && camera != null && !camera!!.isRecording()) {
                    camera!!.startRecording(
                        VideoRecorder.EncoderState(
                            File(SaveHelper.getSaveVideoPath()),
                            null,
                            null,
                            null,
                            null
                        ), PlaybackRecordingListener(
                            this
                        )
                    )
                    started = true
                }
            } else {
                if (cameraOpened && camera != null) {
                    if (camera!!.isRecording()) onRecordingStarted()
                }

                resetTimer()
                // 本次视频录制完成，如果要上传，在此处增加逻辑
            }
        } catch (e: Exception) {
            Logger.log("TAG", e.localizedMessage)
            resetTimer()
        }
        // A start request sets the flag only when the recorder was started or a recording was
        // already flagged; a stop request always clears it.
        recording = if (isRecording) started || recording else false

        refreshUi()
    }

    /**
     * Re-enables the back button and posts to the RECORDING_START channel. If the recording flag
     * is set, it hides the date text and stops the recorder; setRecording(false) relies on this.
     */
    fun onRecordingStarted() {
        binding.titleBarBackIv.isEnabled = true
        androidx.appcompat.view.a_2.j(
            "RECORDING",
            LiveEventBus.get("RECORDING_START")
        )
        if (recording) {
            binding.tvDate.visibility = View.GONE
            camera!!.stopRecording()
        }
    }

    /**
     * Cancels any running timer, zeroes the seconds and shows "00:00:00".
     */
    fun resetTimer() {
        runOnUiThread(IdleTask.INSTANCE)
        recordSeconds = 0
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        showTimeText(formatTime(recordSeconds))
    }

    fun showTimeText(text: String) {
        runOnUiThread(androidx.constraintlayout.motion.widget.MediaUiTaskRunnable(28, this, text))
    }

    /**
     * Splits seconds into hours, minutes and seconds, each padded to at least two digits by a
     * lazily created "00" format. For example, 3725 gives 3725/3600 = 1, 125/60 = 2 and 3725 % 60
     * = 5, which is "01:02:05". Hours above 99 print with more digits.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatTime(time: Long): String {

        if (timeFormat == null) {
            timeFormat = DecimalFormat("00")
        }
        return timeFormat!!.format(time / 3600) + ":" + timeFormat!!.format(time % 3600 / 60) + ":" + timeFormat!!.format(
            time % 60
        )


    }


    @SuppressLint("CheckResult")
    fun takePic() {
        if (!recording) {
            try {
                camera!!.takePicture(
                    ImageCapture.CaptureOptions(
                        File(
                            SaveHelper.getSavePhotoPath()
                        ),
                        null,
                        null,
                        null,
                        null,
                        90
                    ), PhotoCaptureCallback(
                        this
                    )
                )
            } catch (e: Exception) {
                Logger.log("TAG", e.localizedMessage)
            }
        }
    }

    /**
     * Releasing the camera and clearing the companion field makes the next onCreate build a new
     * controller.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (camera != null) {
            camera!!.release()
            camera = null
        }
    }

    /**
     * Divides screen height by view height and screen width by view width, rounding down to 3
     * decimals, takes the smaller ratio and multiplies it by scale. For example, a 2340/1170 ratio
     * of 2.0 and a 1080/1080 ratio of 1.0 give 1.0 × 2 = 2.0 on both axes. The scale is then
     * reported to scaleCallback.
     */
    fun setPreviewScale(scale: Int) {
        val h = DensityUtils.screenHeight()
        val w = DensityUtils.screenWidth()
        val scaleW = (ArithUtils.divide(
            h.toString(), binding.video.height.toString(), RoundingMode.DOWN, 3
        ).toFloat())
        val scaleH = (ArithUtils.divide(
            w.toString(), binding.video.width.toString(), RoundingMode.DOWN, 3
        ).toFloat())
        binding.video.scaleX = (if (scaleW > scaleH) scaleH else scaleW) * scale
        binding.video.scaleY = (if (scaleW > scaleH) scaleH else scaleW) * scale
        scaleCallback?.onResult(scale)
    }

    /**
     * Sizes the view to the full screen, centres it and sets the aspect ratio from the stored
     * preview dimensions, for example 2592/1944 ≈ 1.333.
     */
    fun layoutPreview() {
        val videoWidth = previewWidth
        val videoHeight = previewHeight

        val lightHeight = DensityUtils.screenHeight()
        val lightWidth = DensityUtils.screenWidth()


        val layoutParams = binding.video.layoutParams as RelativeLayout.LayoutParams
        layoutParams.width = lightWidth
        layoutParams.height = lightHeight
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)

        binding.video.layoutParams = layoutParams
        binding.video.setAspectRatio((videoWidth * 1.0 / videoHeight))

        binding.video.surfaceTextureListener = PreviewSurfaceListener()

        loadTakeMode()
    }


    /**
     * Take mode defaults to true when nothing is stored.
     */
    fun loadTakeMode() {
        takeMode = SPUtil.get(this, "TAKE_MODE", true) as Boolean
    }

    /**
     * Stores the size's fields as the preview dimensions, saves the width under resolution_ratio
     * and notifies that channel's listeners. It then rotates the view by 90 degrees and resets its
     * layout.
     */
    fun applyResolution(size: Size) {
        previewWidth = size.b
        previewHeight = size.c

        SPUtil.put(this, "resolution_ratio", previewWidth)
        LiveEventBus.get("resolution_ratio")
            .postValue(CommonEvent("resolution_ratio"))

        binding.video.setAspectRatio((previewWidth * 1.0 / previewHeight))

        val h = DensityUtils.screenHeight()
        val w = DensityUtils.screenWidth()

        val layout = binding.video.layoutParams as RelativeLayout.LayoutParams
        layout.width = w
        layout.height = h
        layout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.video.layoutParams = layout
        binding.video.rotation = 90F
        val scaleW = (binding.video.pivotX).toInt()
        val scaleH = (binding.video.pivotY).toInt()
        // These measurements are read before the new layout pass, so they reflect the previous
        // layout and are used only for the log line.
        val width = binding.video.width
        val height = binding.video.height
        val scaleX =
            ArithUtils.divide(h.toString(), binding.video.height.toString(), RoundingMode.DOWN, 3)
        val scaleY =
            ArithUtils.divide(w.toString(), binding.video.width.toString(), RoundingMode.DOWN, 3)

        // The final MATCH_PARENT, centred parameters replace the screen-sized ones set just above,
        // and requestLayout applies them.
        val para = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.video.layoutParams = para
        binding.video.requestLayout()

        val builder = StringBuilder()
        builder.append("initPreviewView: aaaa")
        builder.append(width)
        builder.append("   ")
        builder.append(height)
        builder.append("   ")
        builder.append(w)
        builder.append(h)
        builder.append("   ")
        builder.append(previewWidth)
        androidx.appcompat.view.a_2.k(builder, previewHeight, "   ", scaleX, scaleY)
        Logger.log(
            "Tag",
            builder.append(binding.video.scaleY).append(binding.video.scaleX).toString()
        )
    }
}
