/*
 * Runs a live-view screen for a networked camera: it streams RTSP video, shows a countdown, and
 * lets the user switch shooting modes and adjust six image parameters. onCreate wires every view
 * to indexed listener objects, sends two XML requests, opens the socket client and loads the
 * initial device state. Mode changes from the radio group go to onCheckedChanged, which writes a
 * mode code into the shared cameraParams and then asks SelsaRexModel to push it. onResume starts
 * the one-second tick task and the video, and onPause releases both. The socket is disconnected on
 * back press, on a failed host check and in onDestroy.
 */
package com.lorvalin.mic.ds.activity


import app.event.LiveEventBus
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import cn.jzvd.Jzvd
import command.CommandRequest
import app.callback.ActivityCompanion
import app.countdown.CountdownController
import app.countdown.TickListener
import kotlinx.coroutines.Dispatchers
import app.galvolix.callback.ActivityViewModelLazy
import app.galvolix.callback.CameraCallback
import handlers.DrawableUtil
import app.galvolix.callback.LiveEventObserver
import app.galvolix.callback.PlaybackTickConsumer
import app.bribelio.BribeLioParams
import app.bribelio.ImageEntry
import app.camera.callback2.ParamSetJob
import app.camera.callback2.ResponseTypeRequest
import kotlin.jvm.internal.Ref
import app.callback2.CameraParamToggleListener
import app.callback2.SelsaRexClickListener
import app.callback2.SelsaRexDelayedTask
import app.callback2.SelsaRexResultCallback
import listeners.PendingAction
import app.callback2.PermissionResultCallback
import app.callback2.PlayingResultCallback
import app.callback2.PlayingResultCallback2
import app.callback2.PlayingResultHandler
import app.callback2.SeekChangeListener
import app.callback2.SeekParamsCallback
import app.camera.callback.BeanTypeRequest
import app.camera.callback.ResponseDispatchCallback
import app.socket.SocketClient
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.activity.CommonEventLambda
import com.lorvalin.mic.common.activity.QuickStartConsumer
import com.lorvalin.mic.databinding.ActivitySelsaRexBinding
import com.lorvalin.mic.ds.model.SelsaRexModel
import com.lorvalin.mic.dashcam.JZMediaIjk
import com.lorvalin.mic.jieli.util.SchedulerProvider
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.warkiz.widget.IndicatorSeekBar
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import com.tbruyelle.rxpermissions3.RxPermissions
class SelsaRexActivity : AppActivity<ActivitySelsaRexBinding>(),
    WifiHotManger.OnWifiStatusListener, TickListener,
    RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Static preset handed to ActivityCompanion; its two numbers are passed through as given.
         */
        @JvmField
        val DEFAULT_PARAMS = ActivityCompanion(29, 0)

        @JvmStatic
        fun loadVideoBean(activity: SelsaRexActivity, action: PendingAction) {
            val model = activity.getViewModel()
            model.fetchVideoBean(activity, PlayingResultCallback(0, activity, action))
        }
    }

    /**
     * Standard androidx ViewModelLazy: the second and third arguments are the store and factory
     * producers. The model is built on the first read of value and then reused for this activity.
     */
    val viewModelLazy: ViewModelLazy<SelsaRexModel> = ViewModelLazy(SelsaRexModel::class, ActivityViewModelLazy(this, 11), ActivityViewModelLazy(this, 10))
    fun getViewModel(): SelsaRexModel { return viewModelLazy.value; }

    /**
     * Filled from the system vibrator service in onCreate; it stays null if that service is
     * absent.
     */
    var vibrator: Vibrator? = null
    /**
     * Countdown driver created in onCreate with this activity as its listener, so its ticks reach
     * onTick and its end reaches onFinish; it is stopped in onDestroy.
     */
    var sessionClient: CountdownController? = null
    var dialog: CommandRequest? = null
    var dsInfo: ImageEntry? = null
    var cameraParams: BribeLioParams? = null
    /**
     * Cleared at the start of syncCameraState(true) before the device info request goes out.
     */
    var isRestoring: Boolean = false
    /**
     * Passed as-is into ParamSetJob by syncCameraState(false).
     */
    var type: String = "1"
    /**
     * Set true by every mode branch except btnAuto and btnShouDong; btnShouDong resets it to false
     * and btnAuto leaves it unchanged.
     */
    var modeChanged: Boolean = false
    var timerValue: String = "0"
    var fileName: String = ""
    var tickCount: Int = 0
    /**
     * Handle to the one-second tick subscription, kept so onPause and onResume can dispose it and
     * avoid stacking a second ticker.
     */
    var tickDisposable: Disposable? = null
    var isLoading: Boolean = false
    /**
     * Called by the countdown for each step; the label is made visible again here because onFinish
     * hides it.
     */
    override fun onTick(value: Int) {
        binding.tvTickTime.visibility = View.VISIBLE;
        binding.tvTickTime.setText(value.toString())
    }
    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the result API requires; PermissionResultCallback receives the grant
     * map.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this)
        )
    /**
     * Picks the permission set by API level: API 34 and up, and exactly API 33, both use the
     * launcher with the media image and video permissions. Every lower level takes the else
     * branch, which uses PermissionHelper with the legacy storage permissions and passes
     * wipeContent on to QuickStartConsumer. wipeContent only matters on that legacy path.
     */
    fun requestStoragePermissions(wipeContent: Boolean) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> permissionLauncher.launch(arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ))
            Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> permissionLauncher.launch(arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ))
            else -> RxPermissions(this)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(QuickStartConsumer(this, wipeContent, 2))
        }
    }
    /**
     * Three-value arrays, one per seek bar, passed by restoreSeekBars to setSeekBarState; the
     * numbers are used as given.
     */
    val baoGuangLimit = intArrayOf(0, 128, 60)
    val ruiHuaLimit = intArrayOf(0, 128, 0)
    val baoHeDuLimit = intArrayOf(0, 128, 0)
    val duiBiLimit = intArrayOf(0, 128, 32)
    val baiPingHengLimit = intArrayOf(0, 128, 0)
    val ganGuangLimit = intArrayOf(0, 128, 0)
    /**
     * With isInit false, launches ParamSetJob in the view model's scope on the IO dispatcher,
     * handing it the mode type and the back, mode, album and time views, and returns at once. With
     * isInit true, it clears isRestoring and requests device info, and PlayingResultCallback2
     * receives the fresh n_2 value along with this activity.
     */
    fun syncCameraState(isInit: Boolean) {
        if (!isInit) {
            val vm = getViewModel()
            vm.viewModelScope.launch(Dispatchers.IO, block = ParamSetJob(
                this, vm, type, binding.ivBack, binding.ivModePic, binding.ivAlbum, binding.tvTime, null
            ) as suspend CoroutineScope.() -> Unit)
            return
        }
        val ref = Ref.IntRef()
        isRestoring = false
        getViewModel().fetchDeviceInfo(this, PlayingResultCallback2(ref, this, 0))
    }
    fun refreshUi() {
        // runOnUiThread runs the task at once when already on the main thread and otherwise posts
        // it, so callers on background threads can use this safely.
        runOnUiThread(
            SelsaRexDelayedTask(
                this, 0
            )
        )
    }
    /**
     * isInit is carried inside CameraCallback so the result handler can tell the first load from
     * later ones; onCreate calls this with true.
     */
    fun loadDeviceState(isInit: Boolean) {
        getViewModel().fetchVideoBean(this, CameraCallback(this, isInit, 0))
    }
    /**
     * Each seek bar gets a SeekChangeListener and each auto checkbox a CameraParamToggleListener,
     * and the integer tells the shared listener class which parameter it serves. The indices are
     * not in layout order: for example, BaoGuang uses seek index 2 and toggle index 0, while
     * Baohedu uses seek index 0 and toggle index 4. Keep these pairs in step with the listener
     * classes.
     */
    fun bindSeekListeners() {
        binding.mGalvoLixFunctionLayout.getIsbBaoGuang().setOnSeekChangeListener(SeekChangeListener(this, 2))
        binding.mGalvoLixFunctionLayout.getCbBaoGuangAuto().setOnCheckedChangeListener(
            CameraParamToggleListener(this, 0)
        )
        binding.mGalvoLixFunctionLayout.getIsbBaiPingHeng().setOnSeekChangeListener(SeekChangeListener(this, 3))
        binding.mGalvoLixFunctionLayout.getCbBaiPingHengAuto().setOnCheckedChangeListener(
            CameraParamToggleListener(this, 1)
        )
        binding.mGalvoLixFunctionLayout.getIsbGanGuang().setOnSeekChangeListener(SeekChangeListener(this, 4))
        binding.mGalvoLixFunctionLayout.getCbGanGuangAuto().setOnCheckedChangeListener(
            CameraParamToggleListener(this, 2)
        )
        binding.mGalvoLixFunctionLayout.getIsbDuiBi().setOnSeekChangeListener(SeekChangeListener(this, 5))
        binding.mGalvoLixFunctionLayout.getCbDuiBiAuto().setOnCheckedChangeListener(
            CameraParamToggleListener(this, 3)
        )
        binding.mGalvoLixFunctionLayout.getCbBaoheduAuto().setOnCheckedChangeListener(
            CameraParamToggleListener(this, 4)
        )
        binding.mGalvoLixFunctionLayout.getIsbBaohedu().setOnSeekChangeListener(SeekChangeListener(this, 0))
        binding.mGalvoLixFunctionLayout.getIsbRuiHua().setOnSeekChangeListener(SeekChangeListener(this, 1))
        binding.mGalvoLixFunctionLayout.getCbRuiHuaAuto().setOnCheckedChangeListener(
            CameraParamToggleListener(this, 5)
        )
    }
    /**
     * Detaches only the seek bar listeners; the six auto checkbox listeners set in
     * bindSeekListeners stay attached.
     */
    fun unbindSeekListeners() {
        binding.mGalvoLixFunctionLayout.getIsbBaoGuang().setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.getIsbBaiPingHeng().setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.getIsbGanGuang().setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.getIsbDuiBi().setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.getIsbBaohedu().setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.getIsbRuiHua().setOnSeekChangeListener(null)
    }

    /**
     * The result is cameraParams in every branch, and the checked button only decides which key is
     * passed to the l call first. The !! throws if cameraParams was never loaded.
     */
    fun resolveCameraParams(): BribeLioParams {
        val checkedId = binding.rgLayout.getCheckedRadioButtonId()
        if (checkedId == R.id.btnShouDong) {
            return cameraParams!!
        }
        if (checkedId == R.id.btnAuto) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_AUTO")
        } else if (checkedId == R.id.btnFengJing) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_FENGJING")
        } else if (checkedId == R.id.btnRenWu) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_RENWU")
        } else if (checkedId == R.id.btnYeJing) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YEJING")
        } else if (checkedId == R.id.btnYunDong) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YUNDONG")
        } else if (checkedId == R.id.btnYinTian) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YINTIAN")
        } else if (checkedId == R.id.btnYueLiang) {
            com.bumptech.glide.d_2.findDeviceRecordById("GALVOLIX_MODE_YUELIANG")
        }
        return cameraParams!!
    }
    /**
     * Collapses the mode picker back to its single mode icon, but only when the given button is
     * currently selected.
     */
    fun hideModeLayoutIfChecked(button: AppCompatRadioButton) {
        if (button.isChecked) {
            binding.rgLayout.visibility = View.GONE
            binding.ivMode.setVisibility(View.VISIBLE)
        }
    }
    override fun onBackPressed() {
        // If the video player consumes the back press, the activity stays open and the socket
        // stays connected.
        if (Jzvd.backPress()) {
            return
        }
        SocketClient.getInstance().disconnect()
        super.onBackPressed()
    }
    /**
     * Each branch first sets ivMode's visibility from rgLayout's visibility as it is at that
     * moment, then hides rgLayout, so the icon appears only when the picker was open. The mode
     * codes written to cameraParams are btnAuto "8", btnShouDong "0", btnRenWu "2", btnYeJing "3",
     * btnYunDong "5", btnYinTian "6" and btnYueLiang "7". Each fetch gets a
     * SelsaRexResultCallback with index 0 to 6, and only the manual branch passes "1" as the last
     * argument. btnFengJing does nothing here.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.btnAuto) {
            // 自动
            binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_auto))
            binding.rgLayout.setVisibility(View.GONE)
            // Throws if cameraParams is null, which is possible when the l call in onCreate
            // returned nothing.
            cameraParams!!.setMode("8")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_zidong))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.rgLayout btnShouDong")
            getViewModel().fetchFilesByType(this, cameraParams!!, SelsaRexResultCallback(this, 0), "0")
        } else if (checkedId == R.id.btnShouDong) {
            // 手动
            binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_6))
            binding.rgLayout.setVisibility(View.GONE)
            cameraParams!!.setMode("0")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_shoudong))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.rgLayout btnShouDong")
            modeChanged = false
            // Manual is the only branch that passes "1"; every other branch passes "0".
            getViewModel().fetchFilesByType(this, cameraParams!!, SelsaRexResultCallback(this, 1), "1")
        } else if (checkedId == R.id.btnFengJing) {
            // 风景
        } else if (checkedId == R.id.btnRenWu) {
            // 人像
            binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_1))
            binding.rgLayout.setVisibility(View.GONE)
            this.cameraParams!!.setMode("2")
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnRenWu")
            modeChanged = true
            getViewModel().fetchFilesByType(this, cameraParams!!, SelsaRexResultCallback(this, 2), "0")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_renwu))
        } else if (checkedId == R.id.btnYeJing) {
            // 夜景
            binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_2))
            this.cameraParams!!.setMode("3")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yejing))
            modeChanged = true
            getViewModel().fetchFilesByType(this, cameraParams!!, SelsaRexResultCallback(this, 3), "0")
            // Here the picker is hidden after the request is sent instead of before, but ivMode's
            // visibility was already taken from rgLayout at the top of the branch, so the result
            // is the same.
            binding.rgLayout.setVisibility(View.GONE)
        } else if (checkedId == R.id.btnYunDong) {
            // 运动
            binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_3))
            binding.rgLayout.setVisibility(View.GONE)
            this.cameraParams!!.setMode("5")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yundong))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYunDong")
            modeChanged = true
            getViewModel().fetchFilesByType(this, cameraParams!!, SelsaRexResultCallback(this, 4), "0")
        } else if (checkedId == R.id.btnYinTian) {
            // 阴天
            binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_4))
            binding.rgLayout.setVisibility(View.GONE)
            this.cameraParams!!.setMode("6")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yintian))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYinTian")
            modeChanged = true
            getViewModel().fetchFilesByType(this, cameraParams!!, SelsaRexResultCallback(this, 5), "0")
        } else if (checkedId == R.id.btnYueLiang) {
            // 月亮
            binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
            binding.ivMode.setImageDrawable(getDrawable(R.drawable.ic_galvolix_mode_5))
            binding.rgLayout.setVisibility(View.GONE)
            this.cameraParams!!.setMode("7")
            com.bumptech.glide.c.o(this, getString(R.string.galvolix_mode_yueliang))
            com.blankj.utilcode.util.LogUtils.d(" 9005\u8bf7\u6c42  binding.btnYueLiang")
            modeChanged = true
            getViewModel().fetchFilesByType(this, cameraParams!!, SelsaRexResultCallback(this, 6), "0")
        }
    }
    /**
     * When the connected host does not match "DDL-DS1-A", the user is warned and the screen closes
     * after the socket is dropped. The !! throws if targetHost is null.
     */
    override fun onConnected(targetHost: String?, ssid: String?, networkId: Int) {
        if (!targetHost!!.contains("DDL-DS1-A")) {
            showToast(getString(R.string.galvolix_tip_nolink))
            SocketClient.getInstance().disconnect()
            finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        // The safe cast leaves vibrator null when the service is unavailable.
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator?
        fileName = intent.getStringExtra("fileName").toString()
        MicroscopeApp.instance.currentActivity = this
        // cameraParams must be set before any mode change, because onCheckedChanged,
        // resolveCameraParams and selectMode all dereference it with !!.
        cameraParams = com.bumptech.glide.d_2.findDeviceRecordById("galvolix_info")
        val countdown = CountdownController()
        sessionClient = countdown
        // Setting the listener routes the countdown's callbacks to onTick and onFinish.
        countdown.listener = this
        LiveEventBus.get("galvolix_functionlayout")
            .observe(this, LiveEventObserver(CommonEventLambda(16, this), 16))
        // The result is discarded; the call only forces the lazy view model to be created here.
        getViewModel()
        val baseUrl = "http://192.168.1.254:80/?custom=1&cmd=2015&par=".plus("1")
        val request = ResponseTypeRequest(baseUrl, 4)
        // The request is tagged with the activity's TAG so it can be matched or cancelled as a
        // group with the second request below.
        request.tag(this.getTAG())
        request.isXml(true)
        request.execute(ResponseDispatchCallback(8))
        binding.ivTakePic.setImageDrawable(getDrawable(R.drawable.selector_ds_mode_pic))
        binding.ivBack.setOnClickListener(SelsaRexClickListener(this, 0))
        binding.ivFull.setOnClickListener(SelsaRexClickListener(this, 11))
        binding.layoutFunction.setVisibility(View.GONE)
        binding.layoutRight.setVisibility(View.VISIBLE)
        binding.ivLayoutGone.setVisibility(View.GONE)
        binding.ivMode.setVisibility(View.GONE)
        binding.ivEdit.setVisibility(View.GONE)
        binding.ivEdit.setOnClickListener(SelsaRexClickListener(this, 17))
        binding.ivLayoutGone.setOnClickListener(SelsaRexClickListener(this, 18))
        binding.ivSetting.setOnClickListener(SelsaRexClickListener(this, 19))
        binding.ivJiangZao.setOnClickListener(SelsaRexClickListener(this, 20))
        binding.ivFangdou.setOnClickListener(SelsaRexClickListener(this, 21))
        binding.ivTuXiang.setOnClickListener(SelsaRexClickListener(this, 22))
        binding.ivAi.setOnClickListener(SelsaRexClickListener(this, 23))
        binding.ivMode.setOnClickListener(SelsaRexClickListener(this, 24))
        binding.ivModePic.setOnClickListener(SelsaRexClickListener(this, 1))
        binding.ivAlbum.setOnClickListener(SelsaRexClickListener(this, 2))
        binding.layoutTakePic.setOnClickListener(SelsaRexClickListener(this, 3))
        binding.mGalvoLixAiLayout.getBtnAiJiangZao().setOnClickListener(
            SelsaRexClickListener(this, 4)
        )
        binding.mGalvoLixAiLayout.getBtnQuWu().setOnClickListener(
            SelsaRexClickListener(this, 5)
        )
        binding.mGalvoLixAiLayout.getBtnSeCai().setOnClickListener(
            SelsaRexClickListener(this, 6)
        )
        binding.mGalvoLixAiLayout.getBtnSuanFaFangDou().setOnClickListener(
            SelsaRexClickListener(this, 7)
        )
        // Selection changes in the radio group reach onCheckedChanged; the per-button click
        // listeners below are separate and fire on every tap.
        binding.rgLayout.setOnCheckedChangeListener(this)
        binding.btnShouDong.setOnClickListener(SelsaRexClickListener(this, 8))
        binding.btnAuto.setOnClickListener(SelsaRexClickListener(this, 9))
        binding.btnFengJing.setOnClickListener(SelsaRexClickListener(this, 10))
        binding.btnRenWu.setOnClickListener(SelsaRexClickListener(this, 12))
        binding.btnYeJing.setOnClickListener(SelsaRexClickListener(this, 13))
        binding.btnYunDong.setOnClickListener(SelsaRexClickListener(this, 14))
        binding.btnYinTian.setOnClickListener(SelsaRexClickListener(this, 15))
        binding.btnYueLiang.setOnClickListener(SelsaRexClickListener(this, 16))
        // Initial playback request with mode argument "0"; SeekParamsCallback handles the reply.
        getViewModel().fetchPlayback(this, SeekParamsCallback(1), "0")
        // true marks this as the first state load, which CameraCallback receives.
        loadDeviceState(true)
        getViewModel()
        val url = "http://192.168.1.254:80/?custom=1&cmd=3031&str=all"
        val request2 = BeanTypeRequest(url, 17)
        request2.tag(this.getTAG())
        request2.isXml(true)
        request2.execute(ResponseDispatchCallback(7))
        // Loads the thumbnail for the fileName extra into the album button.
        getViewModel().loadThumbnail(this, this.fileName, binding.ivAlbum)
        SocketClient.getInstance().connect("192.168.1.254", 3333)
        // The same PermissionResultCallback class is reused as the socket's listener and worker,
        // each as a separate instance bound to this activity.
        SocketClient.getInstance().listener = PermissionResultCallback(this)
        SocketClient.getInstance().reader = androidx.constraintlayout.core.state.NoOpCallback(13)
        SocketClient.getInstance().worker = PermissionResultCallback(this)
    }
    /**
     * Both flags are read by AppActivity; false for each keeps dark status bar content and no
     * status bar.
     */
    override fun isLightMode(): Boolean { return false }
    override fun isNeedStatusBar(): Boolean { return false }
    override fun onDestroy() {
        super.onDestroy()
        // Copied to a local so the null check and the stop call act on the same reference.
        val countdownState = sessionClient
        if (countdownState != null) {
            countdownState.stop()
        }
        SocketClient.getInstance().disconnect()
    }
    /**
     * Ends the countdown display by hiding the tick label that onTick made visible.
     */
    override fun onFinish() {
        binding.tvTickTime.visibility = View.GONE;
        timerValue == "15"
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key finishes the activity here directly, so onBackPressed's player check and
        // disconnect are skipped; the socket is still disconnected in onDestroy.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun onPause() {
        super.onPause()
        // Playback is released on every pause and set up again in onResume, so the stream only
        // runs while the screen is in the foreground.
        Jzvd.releaseAllVideos()
        WifiHotManger.getInstance().onPause(this)
        val disposable = tickDisposable
        if (disposable != null && !disposable.isDisposed()) {
            // Disposing stops the one-second ticks while paused; onResume creates a new
            // subscription.
            tickDisposable!!.dispose()
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so values changed on another screen are picked up.
        dsInfo = com.bumptech.glide.d_2.findItemRecordById("DS_info")
        val disposable = tickDisposable
        // Guards against a second ticker if onResume runs without a matching onPause dispose.
        if (disposable != null && !disposable.isDisposed()) {
            tickDisposable!!.dispose()
        }
        // Emits once per second, delivered on SchedulerProvider's scheduler, where
        // PlaybackTickConsumer handles each tick.
        val ticker = Observable.interval(1, TimeUnit.SECONDS).observeOn(SchedulerProvider.scheduler())
        val tickObserver = ticker.subscribe(
            PlaybackTickConsumer(
                this, 1
            )
        )
        tickDisposable = tickObserver
        // Registers this activity for Wi-Fi callbacks, and onConnected then checks the host name;
        // onPause unregisters it.
        WifiHotManger.getInstance().onResume(this, this)
        // Starts the RTSP live stream through the IJK media backend each time the screen resumes.
        binding.jzVideo.setUp("rtsp://192.168.1.254/xxx.mov", "", 0, JZMediaIjk::class.java)
        binding.jzVideo.startVideo()
        binding.jzVideo.bottomContainer
        this.getTAG()
    }
    /**
     * Required by the Wi-Fi listener interface; scan results and state changes are ignored.
     */
    override fun onScanResults(results: List<*>?) {}
    override fun onWifiState(enabled: Boolean) {}
    /**
     * If a CameraParamToggleListener is attached, checking the box fires it when the state
     * changes.
     */
    fun enableAndCheck(checkBox: CheckBox) {
        checkBox.setEnabled(true)
        checkBox.setChecked(true)
    }

    /**
     * Only disables the bar; the progress flag, limits and value are not read.
     */
    fun setSeekBarState(seekBar: IndicatorSeekBar, changeProgress: Boolean, limits: IntArray, value: Int) {
        seekBar.setEnabled(false)
    }

    /**
     * For each of the six parameters, disables its seek bar and enables and checks its auto
     * checkbox. Pairs: BaoGuang with brightness, BaiPingHeng with warmth, GanGuang with
     * saturation, DuiBi with contrast, Baohedu with sharpness and RuiHua with hdr.
     */
    fun restoreSeekBars(
        brightness: Int, warmth: Int, saturation: Int,
        contrast: Int, sharpness: Int, hdr: Int
    ) {
        setSeekBarState(binding.mGalvoLixFunctionLayout.getIsbBaoGuang(), false, baoGuangLimit, brightness)
        enableAndCheck(binding.mGalvoLixFunctionLayout.getCbBaoGuangAuto())
        setSeekBarState(binding.mGalvoLixFunctionLayout.getIsbBaiPingHeng(), false, baiPingHengLimit, warmth)
        enableAndCheck(binding.mGalvoLixFunctionLayout.getCbBaiPingHengAuto())
        setSeekBarState(binding.mGalvoLixFunctionLayout.getIsbGanGuang(), false, ganGuangLimit, saturation)
        enableAndCheck(binding.mGalvoLixFunctionLayout.getCbGanGuangAuto())
        setSeekBarState(binding.mGalvoLixFunctionLayout.getIsbDuiBi(), false, duiBiLimit, contrast)
        enableAndCheck(binding.mGalvoLixFunctionLayout.getCbDuiBiAuto())
        setSeekBarState(binding.mGalvoLixFunctionLayout.getIsbBaohedu(), false, baoHeDuLimit, sharpness)
        enableAndCheck(binding.mGalvoLixFunctionLayout.getCbBaoheduAuto())
        setSeekBarState(binding.mGalvoLixFunctionLayout.getIsbRuiHua(), false, ruiHuaLimit, hdr)
        enableAndCheck(binding.mGalvoLixFunctionLayout.getCbRuiHuaAuto())
    }

    /**
     * Shared mode switch driven by names. iconName sets the mode icon, and iconName2 becomes the
     * bottom drawable of btnFengJing, whatever mode is chosen. Then mode is written to
     * cameraParams, modeChanged is set, and playback is requested with request.modeCode.
     * PlayingResultHandler receives modeName and the request to act on the result.
     */
    fun selectMode(mode: String, modeName: String, iconName: String, request: CommandRequest, iconName2: String) {
        binding.ivMode.setVisibility(if (binding.rgLayout.getVisibility() == View.VISIBLE) View.VISIBLE else View.GONE)
        // Looks the icon up by resource name in this package, so iconName must match a drawable's
        // name exactly.
        binding.ivMode.setImageResource(resources.getIdentifier(iconName, "drawable", packageName))
        val drawable = DrawableUtil.requireDrawable(
            MicroscopeApp.instance,
            resources.getIdentifier(iconName2, "drawable", packageName), "getDrawable(...)"
        )
        binding.btnFengJing.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
        binding.rgLayout.setVisibility(View.GONE)
        cameraParams!!.setMode(mode)
        modeChanged = true
        getViewModel().fetchPlayback(this, PlayingResultHandler(this, modeName, request, 0), request.modeCode)
    }

}
