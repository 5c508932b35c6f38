/*
 * Runs a live-view screen for a Wi-Fi camera device. It plays the device's stream, sends mode and
 * image-adjustment commands through TW2PlayingModel, and keeps a socket link open while the page
 * exists. onCreate loads the stored image parameters, wires every control to a numbered
 * ActivityAction, sends the first HTTP commands and opens the socket. onResume starts the stream
 * and a one-second ticker, and onPause releases both. Scene buttons in rgLayout reach
 * onCheckedChanged, which writes a mode string into the shared imageParams object and passes it to
 * the view model, so imageParams must be loaded before any button can fire.
 */
package com.lorvalin.mic.tw2.activity


import app.event.LiveEventBus
import android.Manifest
import android.content.Context
import android.net.wifi.ScanResult
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.galvolix.callback.CameraCallback
import app.galvolix.callback.PlaybackTickConsumer
import cn.jzvd.Jzvd
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.activity.QuickStartConsumer
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding
import com.lorvalin.mic.jieli.util.SchedulerProvider
import com.lorvalin.mic.dashcam.JZMediaIjk
import com.lorvalin.mic.tw2.model.TW2PlayingModel
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.warkiz.widget.IndicatorSeekBar
import app.countdown.CountdownController
import app.countdown.TickListener
import app.lambda.GalvoLixModeDialog
import events.ActivityAction
import events.CheckedChangeListener
import app.events.CommonEventHandler
import app.events.PlayingDelayedTask
import app.events.PlayingPermissionCallback
import events.PlayingResultListener
import app.events.PlayingTickResultListener
import app.events.SeekParamsListener
import events.VideoListListener
import app.callback2.PlayingResultHandler
import app.callback2.ResultDispatcher
import handler.VideoListHandler
import app.bribelio.BribeLioParams
import app.bribelio.ImageEntry
import java.util.concurrent.TimeUnit
import app.camera.PlayingInitCoroutine
import app.camera.TypedRequest
import app.telescope.handlers.LiveDataObserver
import request.CommandRequest
import app.camera.callback.ResponseDispatchCallback
import app.socket.SocketClient

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.tbruyelle.rxpermissions3.RxPermissions
/**
 * Besides its own lifecycle, it listens to three sources: Wi-Fi status from WifiHotManger
 * (registered in onResume and released in onPause), ticks from CountdownController, and selection
 * changes in rgLayout.
 */
class TW2PlayingActivity : AppActivity<ActivitySelsaRexBinding>(), WifiHotManger.OnWifiStatusListener, TickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Scoped to this activity's viewModelStore, so the same model survives configuration changes
     * and is the one the companion requestVideoList reaches.
     */
    private val viewModel: TW2PlayingModel by ViewModelLazy(
            TW2PlayingModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory })

    /**
     * Holds the one-second tick subscription created in onResume. onPause and the next onResume
     * look at isDisposed on it before passing it to c8.b.a.
     */
    private var scheduledTask: Disposable? = null
    private var counter: Int = 0

    /**
     * Loaded once in onCreate under the "galvolix_info" key and then changed in place by
     * every mode selection; each use goes through !!, so a null here throws on the first mode
     * change.
     */
    private var imageParams: BribeLioParams? = null
    /**
     * Re-read under the "TW2_info" key on every onResume rather than once in onCreate.
     */
    private var imageEntry: ImageEntry? = null
    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    /**
     * Required by OnWifiStatusListener. Scan results and on/off changes are ignored, and only
     * onConnected acts.
     */
    override fun onScanResults(result: MutableList<ScanResult>?) {
    }

    override fun onWifiState(connected: Boolean) {
    }

    // Leaves the page when the connected hotspot is not the TW2 device
    override fun onConnected(ssid: String?, bssid: String?, rssid: Int) {
        // The !! throws NullPointerException if the listener reports a null ssid, so a null never
        // reaches contains.
        if (!ssid!!.contains("DDL-TW2-A")) {
            showToast(getString(R.string.galvolix_tip_nolink))
            // The socket is dropped here right away instead of waiting for onDestroy, which
            // disconnects again.
            SocketClient.getInstance().disconnect()
            finish()
        }
    }

    private var modeDialog: GalvoLixModeDialog? = null

    /**
     * Created in onCreate with this activity as its listener. Its counts arrive in onTick, its end
     * arrives in onFinish, and onDestroy stops it.
     */
    private var countdown: CountdownController? = null

    private var vibrator: Vibrator? = null

    private var televise: Boolean = false
    /**
     * Set false only by the manual button in onCheckedChanged, and set true by the scene buttons
     * and by applySceneMode. The auto button leaves it unchanged.
     */
    private var manualMode: Boolean = false

    /**
     * Filled from the "fileName" intent extra through toString(), so a missing extra becomes the
     * four-letter text "null" rather than a Kotlin null before it reaches loadThumbnail.
     */
    private var fileName = ""

    /**
     * Shows the current countdown value. onFinish hides the same view again.
     */
    override fun onTick(count: Int) {
        binding.tvTickTime.visibility = View.VISIBLE
        binding.tvTickTime.text = count.toString()
    }

    companion object {
        /**
         * Static entry point for code outside the activity that needs the private viewModel. It
         * wraps the caller's listener in VideoListHandler with code 2.
         */
        @JvmStatic
        fun requestVideoList(activity: TW2PlayingActivity, listener: VideoListListener) {
            val model = activity.viewModel
            model.requestVideoList(activity, VideoListHandler(2, activity, listener))
        }
    }

    /**
     * runOnUiThread runs PlayingDelayedTask immediately when called on the main thread and
     * otherwise posts it to the main thread.
     */
    fun runUiTask() {
        runOnUiThread(PlayingDelayedTask(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no onTick reaches views that are being torn down, then closes the
        // socket opened in onCreate.
        countdown?.stop()
        SocketClient.getInstance().disconnect()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is handled here without calling super.onKeyDown, and this path goes
        // through onBackPressed so the player can handle the press first.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onFinish() {
        binding.tvTickTime.visibility = View.GONE
        if (statusCode == "15") {
        }
    }

    override fun onBackPressed() {
        // When Jzvd.backPress returns true, the press is consumed by the player. The page then
        // stays open and the socket stays connected.
        if (Jzvd.backPress()) {
            return
        }
        SocketClient.getInstance().disconnect()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with setUp and startVideo in onResume, so the stream is rebuilt each time the page
        // comes back.
        Jzvd.releaseAllVideos()
        val wifiHotManger = WifiHotManger.getInstance()
        // Unregisters the listener that onResume registered with this activity as both context and
        // listener.
        wifiHotManger.onPause(this)
        if (scheduledTask != null && !scheduledTask!!.isDisposed) {
            scheduledTask!!.dispose()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on each resume so values saved while the page was hidden are picked up.
        imageEntry = com.bumptech.glide.d_2.findItemRecordById("TW2_info")

        // Runs only when an earlier subscription exists and is still live. The new observer below
        // replaces scheduledTask, so the old one cannot be reached after this point.
        if (scheduledTask != null && !scheduledTask!!.isDisposed) {
            scheduledTask!!.dispose()
        }

        // Ticks once per second while the page is shown
        val ticker = Observable.interval(1, TimeUnit.SECONDS).observeOn(SchedulerProvider.scheduler())
        // PlaybackTickConsumer with code 5 receives each tick. The observer is stored in
        // scheduledTask so that onPause can find it.
        val tickObserver = ticker.subscribe(PlaybackTickConsumer(this, 5))
        scheduledTask = tickObserver

        // Registers this activity for Wi-Fi callbacks, which is what lets onConnected close the
        // page on a wrong network.
        WifiHotManger.getInstance().onResume(this, this)
        // The arguments are the fixed RTSP URL, an empty title, screen mode 0 and the IJK media
        // engine class used for playback.
        binding.jzVideo.setUp(
                "rtsp://192.168.1.254/xxx.mov",
                "",
                0,
                JZMediaIjk::class.java)
        binding.jzVideo.startVideo()
    }

    /**
     * Each array holds three values and is passed as the limit argument of
     * seekbarResetSetProgress, one array per adjustment bar.
     */
    private val baoGuangLimit = intArrayOf(0, 0x80, 0x3c)
    private val baiPingHengLimit = intArrayOf(0, 0x80, 0x00)
    private val ganGuangLimit = intArrayOf(0, 0x80, 0x00)
    private val duiBiLimit = intArrayOf(0, 0x80, 0x20)
    private val baoHeDuLimit = intArrayOf(0, 0x80, 0x00)
    private val ruiHuaLimit = intArrayOf(0, 0x80, 0x00)

    /**
     * Removes only the six seek-bar listeners. The auto checkboxes keep theirs, and
     * bindFunctionListeners puts the seek-bar listeners back.
     */
    fun clearFunctionListeners() {
        binding.mGalvoLixFunctionLayout.isbBaoGuang.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbBaiPingHeng.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbGanGuang.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbDuiBi.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbBaohedu.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbRuiHua.setOnSeekChangeListener(null)
    }

    /**
     * Compared with "15" in onFinish.
     */
    private var statusCode: String = "0"
    /**
     * Reset to false each time checkDeviceStatus asks the device for its status.
     */
    private var resumed = false
    private var visible: Boolean = false
    /**
     * Public and read at call time by checkDeviceStatus, which passes its current value to
     * PlayingInitCoroutine.
     */
    var type = "1"

    /**
     * With isValid true, it requests the device status through a PlayingTickResultListener that
     * holds progressRef. Otherwise it passes the model's viewModelScope, the current type and the
     * back, mode, album and time views to PlayingInitCoroutine.
     */
    fun checkDeviceStatus(isValid: Boolean) {
        if (isValid) {
            val progressRef = kotlin.jvm.internal.Ref.IntRef()

            resumed = false
            viewModel.requestDeviceStatus(this, PlayingTickResultListener(progressRef, this, 0))
        } else {
            val model = viewModel
            // Read once here, so the value handed over is the one at the moment of the call.
            val currentType = type
            model.viewModelScope.launch(
                Dispatchers.IO,
                block = PlayingInitCoroutine(
                    this,
                    model,
                    currentType,
                    binding.ivBack,
                    binding.ivModePic,
                    binding.ivAlbum,
                    binding.tvTime,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * Forwards z to CameraCallback with code 1. onCreate calls this with true.
     */
    fun loadVideoList(z: Boolean) {
        viewModel.requestVideoList(this, CameraCallback(this, z, 1))
    }

    /**
     * Registered as a property initializer, which meets the rule that registerForActivityResult
     * must be called before the activity is started. Results go to PlayingPermissionCallback.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PlayingPermissionCallback(this))

    /**
     * API 33 and above ask for the media permissions through permissionLauncher. Older versions
     * ask for external storage through q6.d_2, and only that path carries imgEdit, inside
     * QuickStartConsumer with code 3.
     */
    fun requestStoragePermissions(imgEdit: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val imagesLauncher = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            permissionLauncher.launch(imagesLauncher)
            return
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            val imagesLauncher = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            permissionLauncher.launch(imagesLauncher)
        } else {
            val launchers = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
            val permissionRequest =
                    RxPermissions(this).request(*launchers)
            val quickStartConsumer = QuickStartConsumer(
                this, imgEdit, 3
            )
            permissionRequest.subscribe(quickStartConsumer)
        }
    }

    fun currentImageParams(): BribeLioParams {
        // The checked id is -1 when no button in rgLayout is checked, and then no branch matches.
        val i = binding.rgLayout.checkedRadioButtonId

        val params: BribeLioParams? = if (i == R.id.btnShouDong) {
            imageParams!!
        } else if (i == R.id.btnAuto) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_AUTO")
        } else if (i == R.id.btnFengJing) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_FENGJING")
        } else if (i == R.id.btnRenWu) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_RENWU")
        } else if (i == R.id.btnYeJing) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YEJING")
        } else if (i == R.id.btnYunDong) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YUNDONG")
        } else if (i == R.id.btnYinTian) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YINTIAN")
        } else if (i == R.id.btnYueLiang) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YUELIANG")
        } else null
        // Falls back to imageParams when no record is found or no button is checked. The !!
        // throws if onCreate left it null.
        return params ?: imageParams!!
    }

    /**
     * Acts only when the given button is checked. It closes the mode list and shows the mode icon
     * in its place.
     */
    fun collapseModeLayout(mode: AppCompatRadioButton) {
        if (mode.isChecked) {
            binding.rgLayout.visibility = View.GONE
            binding.ivMode.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up modePic and modeExternlink as drawable resource names in this package. It then
     * stores mode in imageParams, marks manual mode off the manual path, and sends
     * modeDialog.modeType to the device with a PlayingResultHandler that carries the toast text.
     */
    fun applySceneMode(mode: String, toastDialogue: String, modePic: String, modeDialog: GalvoLixModeDialog, modeExternlink: String) {
        // This must run before rgLayout is hidden two lines down. The icon shows only if the mode
        // list was open when the call began.
        binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.ivMode.setImageResource(resources.getIdentifier(modePic, "drawable", packageName))
        // getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws
        // Resources.NotFoundException before the !! is reached.
        val identifier = resources.getIdentifier(modeExternlink, "drawable", packageName)
        binding.btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null,
                null, null, MicroscopeApp.instance.getDrawable(identifier)!!)
        binding.rgLayout.visibility = View.GONE
        imageParams!!.setMode(mode)
        manualMode = true
        val model = viewModel
        val type = modeDialog.modeType
        model.setPlayType(PlayingResultHandler(this, toastDialogue, modeDialog, 1), this, type)
    }

    /**
     * Only seekBar.isEnabled is changed. disable, limit and resetProgress leave the bar as it is.
     */
    fun seekbarResetSetProgress(seekBar: IndicatorSeekBar, disable: Boolean, limit: IntArray, resetProgress: Int) {
        seekBar.isEnabled = false
    }

    /**
     * If a CheckedChangeListener from bindFunctionListeners is attached, it fires when this
     * changes the box from unchecked to checked.
     */
    fun enableAutoCheckBox(box: CheckBox) {
        box.isEnabled = true
        box.isChecked = true
    }

    /**
     * Goes through the six bars in a fixed order. Each bar ends up disabled, and its auto box ends
     * up enabled and checked.
     */
    fun resetFunctionParams(baoGuangProgress: Int, baiPingHengProgress: Int, ganGuangProgress: Int, duiBiProgress: Int, baoheduProgress: Int, ruiHuaProgress: Int) {
        seekbarResetSetProgress(binding.mGalvoLixFunctionLayout.isbBaoGuang, false, baoGuangLimit, baoGuangProgress)
        enableAutoCheckBox(binding.mGalvoLixFunctionLayout.cbBaoGuangAuto)
        seekbarResetSetProgress(binding.mGalvoLixFunctionLayout.isbBaiPingHeng, false, baiPingHengLimit, baiPingHengProgress)
        enableAutoCheckBox(binding.mGalvoLixFunctionLayout.cbBaiPingHengAuto)
        seekbarResetSetProgress(binding.mGalvoLixFunctionLayout.isbGanGuang, false, ganGuangLimit, ganGuangProgress)
        enableAutoCheckBox(binding.mGalvoLixFunctionLayout.cbGanGuangAuto)
        seekbarResetSetProgress(binding.mGalvoLixFunctionLayout.isbDuiBi, false, duiBiLimit, duiBiProgress)
        enableAutoCheckBox(binding.mGalvoLixFunctionLayout.cbDuiBiAuto)
        seekbarResetSetProgress(binding.mGalvoLixFunctionLayout.isbBaohedu, false, baoHeDuLimit, baoheduProgress)
        enableAutoCheckBox(binding.mGalvoLixFunctionLayout.cbBaoheduAuto)
        seekbarResetSetProgress(binding.mGalvoLixFunctionLayout.isbRuiHua, false, ruiHuaLimit, ruiHuaProgress)
        enableAutoCheckBox(binding.mGalvoLixFunctionLayout.cbRuiHuaAuto)
    }

    /**
     * Each scene writes its own mode string into imageParams before sending it: auto "8", manual
     * "0", portrait "2", night "3", sport "5", cloudy "6" and moon "7". The last argument to
     * setModeParams is "1" only for manual. The PlayingResultListener codes run 0 to 6 in the same
     * order as the buttons.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.btnAuto) {
            // Read before rgLayout is set to GONE. For example, with the list open the icon
            // becomes VISIBLE, and then the list is hidden.
            binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_auto))
            binding.rgLayout.visibility = View.GONE
            imageParams!!.setMode("8")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_zidong))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.rgLayout btnShouDong")
            val model = viewModel
            val args = imageParams!!
            model.setModeParams(this, args, PlayingResultListener(this, 0), "0")
        } else if (checkedId == R.id.btnShouDong) {
            binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_6))
            binding.rgLayout.visibility = View.GONE
            imageParams!!.setMode("0")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_shoudong))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.rgLayout btnShouDong")
            // Manual is the only choice that clears manualMode.
            manualMode = false
            val model = viewModel
            val args = imageParams!!
            model.setModeParams(this, args, PlayingResultListener(this, 1), "1")
        } else if (checkedId == R.id.btnFengJing) {

        } else if (checkedId == R.id.btnRenWu) {
            binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_1))
            binding.rgLayout.visibility = View.GONE
            imageParams!!.setMode("2")
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnRenWu")
            manualMode = true
            val model = viewModel
            val args = imageParams!!
            model.setModeParams(this, args, PlayingResultListener(this, 2), "0")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_renwu))
        } else if (checkedId == R.id.btnYeJing) {
            // This branch hides rgLayout only after the request is sent, but the icon visibility
            // is still taken from the list state first.
            binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_2))
            imageParams!!.setMode("3")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yejing))
            manualMode = true
            val model = viewModel
            val args = imageParams!!
            model.setModeParams(this, args, PlayingResultListener(this, 3), "0")
            binding.rgLayout.visibility = View.GONE
        } else if (checkedId == R.id.btnYunDong) {
            binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_3))
            binding.rgLayout.visibility = View.GONE
            imageParams!!.setMode("5")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yundong))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYunDong")
            manualMode = true
            val model = viewModel
            val args = imageParams!!
            model.setModeParams(this, args, PlayingResultListener(this, 4), "0")
        } else if (checkedId == R.id.btnYinTian) {
            binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_4))
            binding.rgLayout.visibility = View.GONE
            imageParams!!.setMode("6")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yintian))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYinTian")
            manualMode = true
            val model = viewModel
            val args = imageParams!!
            model.setModeParams(this, args, PlayingResultListener(this, 5), "0")
        } else if (checkedId == R.id.btnYueLiang) {
            binding.ivMode.visibility = if (binding.rgLayout.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_5))
            binding.rgLayout.visibility = View.GONE
            imageParams!!.setMode("7")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yueliang))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYueLiang")
            manualMode = true
            val model = viewModel
            val args = imageParams!!
            model.setModeParams(this, args, PlayingResultListener(this, 6), "0")
        }
    }

    /**
     * Attaches a SeekParamsListener and a CheckedChangeListener to each of the six adjustments.
     * The seek codes go 2, 3, 4, 5, 0, 1 and the checkbox codes go 0 to 5 in layout order, so
     * changing one pairing moves commands to a different control.
     */
    fun bindFunctionListeners() {
        binding.mGalvoLixFunctionLayout.isbBaoGuang.setOnSeekChangeListener(SeekParamsListener(this, 2))

        binding.mGalvoLixFunctionLayout.cbBaoGuangAuto.setOnCheckedChangeListener(CheckedChangeListener(this, 0))

        binding.mGalvoLixFunctionLayout.isbBaiPingHeng.setOnSeekChangeListener(SeekParamsListener(this, 3))

        binding.mGalvoLixFunctionLayout.cbBaiPingHengAuto.setOnCheckedChangeListener(CheckedChangeListener(this, 1))
        binding.mGalvoLixFunctionLayout.isbGanGuang.setOnSeekChangeListener(SeekParamsListener(this, 4))
        binding.mGalvoLixFunctionLayout.cbGanGuangAuto.setOnCheckedChangeListener(CheckedChangeListener(this, 2))

        binding.mGalvoLixFunctionLayout.isbDuiBi.setOnSeekChangeListener(SeekParamsListener(this, 5))
        binding.mGalvoLixFunctionLayout.cbDuiBiAuto.setOnCheckedChangeListener(CheckedChangeListener(this, 3))

        binding.mGalvoLixFunctionLayout.cbBaoheduAuto.setOnCheckedChangeListener(CheckedChangeListener(this, 4))
        binding.mGalvoLixFunctionLayout.isbBaohedu.setOnSeekChangeListener(SeekParamsListener(this, 0))


        binding.mGalvoLixFunctionLayout.isbRuiHua.setOnSeekChangeListener(SeekParamsListener(this, 1))

        binding.mGalvoLixFunctionLayout.cbRuiHuaAuto.setOnCheckedChangeListener(CheckedChangeListener(this, 5))


    }


    /**
     * Sets up the view model, loads the stored image parameters and wires the controls. It then
     * sends the start-up HTTP commands and the video-list and thumbnail requests, and finally
     * opens the socket.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        // The cast is nullable, so vibrator stays null if the service is not available.
        vibrator = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        fileName = intent.getStringExtra("fileName").toString()

        // Registers this page as the application's current activity.
        MicroscopeApp.instance.currentActivity = this

        // Must be loaded before rgLayout gets its listener below, because onCheckedChanged
        // dereferences imageParams with !!.
        imageParams = com.bumptech.glide.d_2.findDeviceRecordById("galvolix_info")

        // The listener is set before any countdown can run, so no tick is lost.
        countdown = CountdownController().apply { listener = this@TW2PlayingActivity }
        val functionLayoutEvents = LiveEventBus.get("galvolix_functionlayout")
        val functionLayoutHandler = CommonEventHandler(2, this)
        // Observed with this activity as the lifecycle owner, so LiveData delivers events only
        // while the page is active and drops the observer on destroy.
        functionLayoutEvents.observe(this, LiveDataObserver(functionLayoutHandler, 12))

        // Makes sure the view model exists before the first device command
        viewModel
        // Builds the command URL with its parameter value appended as "1".
        val obj = "http://192.168.1.254:80/?custom=1&cmd=2015&par=".plus("1")
        val modeRequest = TypedRequest(
                obj,
                5
        )
        // Tagged with TAG so requests from this page can be found as a group.
        modeRequest.tag(TAG)
        modeRequest.isXml(true)
        // isXml(true) tells the request the reply is XML. ResponseDispatchCallback code 10 handles
        // the result.
        modeRequest.execute(ResponseDispatchCallback(10))

        binding.ivTakePic.setImageDrawable(getDrawable(R.drawable.selector_ds_mode_pic))
        // Each ActivityAction code selects what a tap does. Codes 0 to 24 are spread across the
        // back, full-screen, mode, album, capture, AI and scene controls, so every code here must
        // stay unique.
        binding.ivBack.setOnClickListener(ActivityAction(this, 0))
        binding.ivFull.setOnClickListener(ActivityAction(this, 11))

        binding.layoutFunction.visibility = View.GONE

        binding.layoutRight.visibility = View.VISIBLE
        binding.ivLayoutGone.visibility = View.GONE
        binding.ivMode.visibility = View.GONE
        binding.ivEdit.visibility = View.GONE
        binding.ivEdit.setOnClickListener(ActivityAction(this, 17))
        binding.ivLayoutGone.setOnClickListener(ActivityAction(this, 18))
        binding.ivSetting.setOnClickListener(ActivityAction(this, 19))
        binding.ivJiangZao.setOnClickListener(ActivityAction(this, 20))
        binding.ivFangdou.setOnClickListener(ActivityAction(this, 21))
        binding.ivTuXiang.setOnClickListener(ActivityAction(this, 22))
        binding.ivAi.setOnClickListener(ActivityAction(this, 23))
        binding.ivMode.setOnClickListener(ActivityAction(this, 24))
        binding.ivModePic.setOnClickListener(ActivityAction(this, 1))
        binding.ivAlbum.setOnClickListener(ActivityAction(this, 2))
        binding.layoutTakePic.setOnClickListener(ActivityAction(this, 3))

        binding.mGalvoLixAiLayout.btnAiJiangZao.setOnClickListener(ActivityAction(this, 4))
        binding.mGalvoLixAiLayout.btnQuWu.setOnClickListener(ActivityAction(this, 5))
        binding.mGalvoLixAiLayout.btnSeCai.setOnClickListener(ActivityAction(this, 6))
        binding.mGalvoLixAiLayout.btnSuanFaFangDou.setOnClickListener(ActivityAction(this, 7))
        // Scene buttons get both this group listener and their own click listeners. Tapping a
        // button that is already checked triggers only its click listener, because the checked
        // state does not change.
        binding.rgLayout.setOnCheckedChangeListener(this)
        binding.btnShouDong.setOnClickListener(ActivityAction(this, 8))
        binding.btnAuto.setOnClickListener(ActivityAction(this, 9))
        binding.btnFengJing.setOnClickListener(ActivityAction(this, 10))
        binding.btnRenWu.setOnClickListener(ActivityAction(this,12))
        binding.btnYeJing.setOnClickListener(ActivityAction(this,13))
        binding.btnYunDong.setOnClickListener(ActivityAction(this,14))
        binding.btnYinTian.setOnClickListener(ActivityAction(this,15))
        binding.btnYueLiang.setOnClickListener(ActivityAction(this,16))
        // Sends play type "0" through ResultDispatcher code 12 when the page opens.
        viewModel.setPlayType(ResultDispatcher(12), this, "0")

        // Asks for the video list through CameraCallback with true.
        loadVideoList(true)

        viewModel
        // Requests all settings from the device as XML. ResponseDispatchCallback code 9 receives
        // the reply.
        val settingsRequest = CommandRequest("http://192.168.1.254:80/?custom=1&cmd=3031&str=all", 18)
        settingsRequest.tag(TAG)
        settingsRequest.isXml(true)
        settingsRequest.execute(ResponseDispatchCallback(9))

        // Uses the fileName read from the intent, which can be the text "null" when no extra was
        // passed.
        viewModel.loadThumbnail(this, fileName, binding.ivAlbum)



        // Opens the socket that onBackPressed, onConnected and onDestroy close.
        SocketClient.getInstance().connect("192.168.1.254", 3333)
        // listener and worker each get their own PlayingPermissionCallback instance bound to this
        // activity.
        SocketClient.getInstance().listener = PlayingPermissionCallback(this)
        SocketClient.getInstance().reader = androidx.constraintlayout.core.state.NoOpCallback(16)
        SocketClient.getInstance().worker = PlayingPermissionCallback(this)
    }
}
