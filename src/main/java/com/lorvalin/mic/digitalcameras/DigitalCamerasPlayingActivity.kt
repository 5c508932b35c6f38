/*
 * Drives the live-view screen for a Wi-Fi camera. It plays the device's RTSP preview, pushes
 * stored shooting settings to the device as XML-parsed HTTP requests on every resume, and keeps a
 * UDP control channel open from onCreate until the screen closes. Shutter presses go through
 * ensurePermissionThenShoot and triggerShutter, which choose between an immediate shot, a
 * CountDownController countdown that ends in onFinish, or video recording in the ViewModel. Scene
 * buttons and applySceneMode write a mode code into the shared cameraStatus record and send it
 * through the model. The parameter sliders forward their values to model.onSeekChanged, each under
 * its own key. cameraStatus must be loaded by onCreate and cameraSettingBean by onResume before
 * the shutter or scene code runs, since both are dereferenced with !!.
 */
package com.lorvalin.mic.digitalcameras

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.harmonize.CameraParams
import app.harmonize.MediaRecord
import app.event.LiveEventBus
import cn.priridex.ui.countdown.CountDownController
import cn.jzvd.Jzvd
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.libvideo.ActionDispatchRunnable
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDigtalcameraPlayingBinding
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel
import com.lorvalin.mic.m2.JZMediaIjk
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2TakePicBean
import com.lorvalin.mic.util.SPUtil
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions3.RxPermissions
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.alert.BackgroundPickerDialog
import app.callback2.CallbackDispatcher2
import app.http.BaseRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.callback3.AiModeResultCallback
import app.callback3.GalvoLixSceneCallback
import app.callback3.DispatchCallback
import app.callback3.LongExposureResultCallback
import app.callback3.ParamCheckListener
import app.callback3.ParamSwitchListener
import app.callback3.PlaybackResultCallback
import app.callback3.PlayingActionClickListener
import app.callback3.PlayingAiResultCallback
import app.callback3.PlayingCheckedChangeListener
import app.callback3.PlayingClickListener
import app.callback3.PlayingClickListener2
import app.callback3.PlayingControlClickListener
import app.callback3.PlayingFunctionClickListener
import app.callback3.PlayingMessageCallback
import app.callback3.PlayingModeClickListener
import app.callback3.PlayingModeClickListener2
import app.callback3.PlayingNavClickListener
import app.callback3.PlayingRefreshListener
import app.callback3.PlayingResultCallback
import app.callback3.PlayingResultCallback3
import app.callback3.PlayingSwitchCheckListener
import app.callback3.PlayingToggleClickListener
import app.callback3.ShootParamCheckListener
import app.callback3.SwitchCheckListener
import app.cameras.tasks.ItemClickLogCallback
import app.cameras.tasks.NoopCallbackA
import app.cameras.tasks.ResolutionListCallback
import app.cameras.tasks.ResolutionListLogCallback
import app.cameras.tasks.ResolutionRequest
import app.cameras.tasks.SwitchCallback
import app.cameras.tasks.TakePicCallback
import app.cameras.tasks.TakePicCoroutine
import app.cameras.tasks.TakePicRequest
import app.cameras.tasks.TakePicTimeLogCallback
import app.cameras.tasks.NoopCallbackB
import socket.UdpSocketManager
import app.media.DensityUtils
import app.media.RealmDeviceUtil
import app.media.ToastUtil
import com.lorvalin.mic.util.DeviceHost

/**
 * Implements the Wi-Fi status, countdown and radio-group callbacks itself, so this one instance is
 * registered as the listener for all three sources.
 */
class DigitalCamerasPlayingActivity : AppActivity<ActivityDigtalcameraPlayingBinding>(),
    WifiHotManger.OnWifiStatusListener, CountDownController.CountDownCallback, RadioGroup.OnCheckedChangeListener {
    /**
     * Passed unchanged as the shoot type to model.startMovieRecord when the shutter is pressed in
     * video mode.
     */
    @JvmField var currentShootType = "1"
    /**
     * When it holds "15", onFinish ends the countdown without taking a picture; any other value
     * lets the shot go ahead.
     */
    @JvmField var timerValue = "0"
    /**
     * Filled in onCreate from the launching intent and handed to model.loadThumbnail for the album
     * button.
     */
    var fileName: String = ""
    @JvmField var modeInfo: BackgroundPickerDialog? = null //场景弹框

    //倒计时
    @JvmField var countDown: CountDownController? = null

    @JvmField var vibrator: Vibrator? = null
    /**
     * Comes from viewModels, so the ViewModel is created on first access and outlives
     * configuration changes of this activity.
     */
    val viewModel: Lazy<GalvoLixPlayingModel> = viewModels<GalvoLixPlayingModel>()

    /**
     * Resolves the lazy handle on every read; the first read creates the ViewModel and later reads
     * return the same instance.
     */
    val model: GalvoLixPlayingModel
        get() = viewModel.value
    /**
     * Holds the one-second refresh subscription started in onResume; onPause and the next onResume
     * dispose it, so at most one ticker runs.
     */
    var refreshDisposable: Disposable? = null


    // 媒体读写权限申请
    val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        LogUtils.d("权限回调结果: $result")
    }

    /**
     * Loaded from Realm in onCreate and may stay null. The scene handlers, applySceneMode and
     * getCurrentCameraStatus dereference it with !!, so they need a stored record.
     */
    @JvmField var cameraStatus: CameraParams? = null

    //场景信息(自动、风景)
    @JvmField var cameraSettingBean: MediaRecord? = null
    /**
     * Set true by every preset branch of onCheckedChanged and by applySceneMode; only the
     * btnShouDong branch sets it back to false.
     */
    @JvmField var inPresetMode = false // true：预设场景模式      false：手动模式
    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return false
    }

    //拍照前检查权限
    @SuppressLint("CheckResult")
    fun ensurePermissionThenShoot(isPhoto: Boolean) {
        // Android 14 and Android 13 both request the media-read permissions through
        // permissionLauncher, whose callback only logs the result map.
        if (Build.VERSION.SDK_INT >= 34) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            )
            triggerShutter(isPhoto)
        }else if (Build.VERSION.SDK_INT == 33) {
            permissionLauncher.launch(arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            ))
            triggerShutter(isPhoto)
        }else {
            // Below API 33, storage permissions go through RxPermissions, which emits a single
            // Boolean that is true only when every requested permission is granted.
            RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(Consumer<Boolean> { aBoolean ->
                    if (aBoolean!!) {
                        triggerShutter(isPhoto)
                    } else {
                        // A denial shows a toast and stops here; only the granted path reaches the
                        // shutter.
                        showToast(getString(R.string.logon_me_permission_is_disabled_open))
                    }
                })
        }
    }
    /**
     * Chooses how to shoot from the stored settings. For photos, picCount and picTime decide
     * between an immediate takePic, a countdown, or the long-exposure check; for video, the model
     * handles recording. cameraSettingBean must already be loaded by onResume, and countDown must
     * exist from onCreate.
     */
    fun triggerShutter(isPhoto: Boolean) {
        if (isPhoto) {
            // A single shot with no delay goes straight to takePic, skipping both the countdown
            // and the long-exposure check.
            if (cameraSettingBean!!.label.toInt() == 1 && cameraSettingBean!!.value.toInt() == 0) {
                //走这个分支就是单张 无延时
                takePic()
                return
            }
            // Any positive delay runs the countdown instead of shooting now, and onFinish repeats
            // the long-exposure choice below. For example, picTime 5 starts a 5-second countdown.
            if (cameraSettingBean!!.value.toInt() > 0) {
                //开始倒计时
                countDown!!.setTotalSeconds(cameraSettingBean!!.value.toInt())
                countDown!!.start()
            } else {
                // Reached with no delay and a picCount other than 1, for example picCount 3 and
                // picTime 0. If long exposure is selected it uses takePic; otherwise it sends the
                // single HTTP capture request.
                if (binding.ivLongExposure.isSelected()) {
                    takePic()  //长曝光
                } else {
                    capturePhoto()
                }
            }
        } else {
            // Video mode hands recording to the model, together with the back, mode and album
            // buttons and the time label it updates.
            model.startMovieRecord(
                currentShootType,
                this@DigitalCamerasPlayingActivity,
                binding.ivBack,
                binding.ivModePic,
                binding.ivAlbum,
                binding.tvTime
            )
        }
    }

    //连接设备结果回调
    override fun onConnected(ssid: String, password: String, connectState: Int) {
        // The connection counts as valid only when the SSID contains the fixed model tag. The
        // result is kept in isDeviceValid.
        this.isDeviceValid = ssid.contains("DDL-DT1-A")
        // A network that does not match tears down the UDP link and closes the screen rather than
        // staying attached to another device.
        if (!this.isDeviceValid) {
            showToast(getString(R.string.todo_please_inputname))
            // 断开设备 退出 Activity
            UdpSocketManager.getInstance().disconnect()

            finish()
        }
    }

    /**
     * Starts false and is assigned only in onConnected.
     */
    @JvmField var isDeviceValid = false

    /**
     * Sets up the screen in a fixed order: bars, stored device record and countdown, event
     * observer, click listeners, the first settings fetch, the resolution request, the album
     * thumbnail, and finally the UDP channel with its callbacks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides both system bars for a full-screen preview; the settings take effect only when
        // init runs.
        val mBar_tmp: ImmersionBar = ImmersionBar.with(this)
        mBar_tmp.hideBar(BarHide.FLAG_HIDE_BAR)
        mBar_tmp.init()
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        // String.valueOf turns a missing extra into the text "null" rather than a Kotlin null, so
        // fileName is never null.
        fileName = java.lang.String.valueOf(getIntent().getStringExtra("fileName"))
        // May be null when nothing is stored under this id; see cameraStatus for the code that
        // then fails.
        val cameraStatus1: CameraParams? = RealmDeviceUtil.findDeviceById("galvolix_info")
        cameraStatus = cameraStatus1
        // The countdown reports each tick to onTick2 and its completion to onFinish on this
        // activity.
        countDown = CountDownController()
        countDown!!.callback = this
        LogUtils.d("hhhhhhhhhhhh", cameraStatus1.toString())


        // 底部功能布局事件监听
        LiveEventBus.getChannel<CommonEvent>("galvolix_functionlayout").observe(
            this
        ) { event: CommonEvent ->
            val message = event.message
            // The back message restores the main function bar, hides the parameter panel and
            // clears the value label. The num message only writes the event value into that label.
            if (message == "galvolix_functionlayout_back") {
                binding.layoutFunction.visibility = View.VISIBLE
                binding.mGalvoLixFunctionLayout.layoutFun.visibility = View.GONE
                binding.ivLayoutGone.visibility = View.VISIBLE
                binding.tvTextTime.visibility = View.GONE
                binding.tvTextTime.text = ""
            } else if (message == "galvolix_functionlayout_num") {
                binding.tvTextTime.text = event.value.toString()
            }
        }
        binding.ivTakePic.setImageDrawable(getDrawable(R.drawable.ic_ac390))


        // Each button gets a listener built from this activity and an index. The same listener
        // class serves several buttons, and the index is what separates them.
        binding.ivBack.setOnClickListener(PlayingNavClickListener(this, 0))
        binding.ivEdit.setOnClickListener(PlayingControlClickListener(this, 1))
        binding.ivLayoutGone.setOnClickListener(PlayingModeClickListener2(this, 1))//底部功能栏弹出或隐藏
        binding.ivSetting.setOnClickListener(PlayingNavClickListener(this, 2))
        binding.ivJiangZao.setOnClickListener(PlayingClickListener2(this, 2))
        binding.ivFangdou.setOnClickListener(PlayingControlClickListener(this, 2))
        binding.ivLongExposure.setOnClickListener(PlayingActionClickListener(this, 2))
        binding.ivTuXiang.setOnClickListener(PlayingModeClickListener(this, 2))
        binding.ivAi.setOnClickListener(PlayingFunctionClickListener(this, 2))
        binding.ivMode.setOnClickListener(PlayingToggleClickListener(this, 2))
        binding.ivModePic.setOnClickListener(PlayingClickListener2(this, 0))
        binding.ivAlbum.setOnClickListener(PlayingControlClickListener(this, 0))
        binding.layoutTakePic.setOnClickListener(PlayingActionClickListener(this, 0))
        binding.mGalvoLixAiLayout.btnAiJiangZao.setOnClickListener(PlayingModeClickListener(this, 0))
        binding.mGalvoLixAiLayout.btnQuWu.setOnClickListener(PlayingFunctionClickListener(this, 0))
        binding.mGalvoLixAiLayout.btnSeCai.setOnClickListener(PlayingToggleClickListener(this, 0))
        binding.mGalvoLixAiLayout.btnSuanFaFangDou.setOnClickListener(PlayingClickListener(this, 0))
        // Changes of the checked scene button are handled in onCheckedChanged.
        binding.rgLayout.setOnCheckedChangeListener(this)


        //场景模式按钮点击事件
        binding.btnShouDong.setOnClickListener(PlayingModeClickListener2(this, 0))
        binding.btnAuto.setOnClickListener(PlayingNavClickListener(this, 1))
        binding.btnFengJing.setOnClickListener(PlayingClickListener2(this, 1))
        binding.btnRenWu.setOnClickListener(PlayingActionClickListener(this, 1))
        binding.btnYeJing.setOnClickListener(PlayingModeClickListener(this, 1))
        binding.btnYunDong.setOnClickListener(PlayingFunctionClickListener(this, 1))
        binding.btnYinTian.setOnClickListener(PlayingToggleClickListener(this, 1))
        binding.btnYueLiang.setOnClickListener(PlayingClickListener(this, 1))

        /********************************** 此处请求一次 **********************************/
        model.checkFileExists(
            this,
            { },
            "0"
        )
        // First settings fetch, passed fromMain true; DelayedSettingTask runs the same fetch with
        // false.
        observeSettings(true)
        /****************************** 请求参数 ******************************/
        val builder: BaseRequest<MediaRecord> = ResolutionRequest("http://192.168.1.254:80/?custom=1&cmd=3031&str=all")
        // Every device request in this class follows the same pattern: tag it with the activity
        // tag, mark its reply as XML, then execute it with a callback.
        builder.tag(TAG)
        builder.isXml(true)
        // Asks the device for its resolution list; the reply goes to ResolutionListCallback.
        builder.execute(ResolutionListCallback())

        //加载缩略图
        model.loadThumbnail(this, fileName, binding.ivAlbum)
        // Starts with the anti-shake button unselected, so the first toggleAntiShake asks the
        // device to turn it on.
        binding.mGalvoLixAiLayout.btnSuanFaFangDou.setSelected(false)


        // Opens the UDP control channel and installs its callbacks straight after. onDestroy,
        // onBackPressed and a rejected onConnected all disconnect it.
        UdpSocketManager.getInstance().connect("192.168.1.254", 3333)
        UdpSocketManager.getInstance().messageCallback = PlayingMessageCallback(this, 1)
        // Device events arrive here but are ignored.
        UdpSocketManager.getInstance().eventCallback = object : UdpSocketManager.EventCallback {
            override fun onEvent(event: Int, orientation: Int) {
            }
        }
        UdpSocketManager.getInstance().resultCallback = PlayingResultCallback(this, 1)

    }


    /**
     * Cancels any running countdown and then drops the UDP link as the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (countDown != null) {
            countDown!!.cancel()
        }
        timer?.cancel()

        UdpSocketManager.getInstance().disconnect()
    }

    @JvmField var MovieRecStarted = false
    @JvmField var isSuspended = false
    @JvmField var leavetime:Int=0



    /**
     * The preset buttons each store a mode code in cameraStatus and send it with
     * sendControlCommand, each using its own callback class. Auto and manual instead refetch
     * through CallbackDispatcher2. Every branch copies a visibility to ivMode and then hides the
     * group.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.btn_auto -> {  //自动
                // Auto copies the visibility of ivLayoutGone, not the group, so the mode icon
                // follows the bottom-bar toggle.
                binding.ivMode.isVisible =
                    binding.ivLayoutGone.isVisible
                binding.rgLayout.visibility = View.GONE
                ToastUtil.showToast(this, getString(R.string.galvolix_mode_zidong))
                LogUtils.d(" 9005请求  binding.rgLayout  自动" + binding.ivMode.isVisible)
                val callback = AiModeResultCallback(this@DigitalCamerasPlayingActivity, 0)
                model.fetchVideoList(
                    this@DigitalCamerasPlayingActivity,
                    CallbackDispatcher2(this@DigitalCamerasPlayingActivity, callback, 1)
                )
            }

            R.id.btn_renWu -> {
                TAG
                // This is read before the group is hidden: while the group is open, ivMode becomes
                // visible, and then the group itself goes away.
                binding.ivMode.isVisible =
                    binding.rgLayout.isVisible
                TAG
                binding.ivMode.setImageDrawable(getDrawable(R.drawable.icon_yj))
                binding.rgLayout.visibility = View.GONE
                // Mode codes written by these branches are RenWu 2, YeJing 3, YunDong 5, YinTian 6
                // and YueLiang 7. Code 3 is the one updateLongExposureVisibility treats specially.
                cameraStatus!!.setMode("2")
                LogUtils.d(" 9005请求  binding.btnRenWu")
                inPresetMode = true // 切换至预设模式
                model.sendControlCommand(
                    this@DigitalCamerasPlayingActivity,
                    cameraStatus!!,
                    PlayingResultCallback3(this@DigitalCamerasPlayingActivity, 0),
                    "0"
                )
                ToastUtil.showToast(this, getString(R.string.logon_me_gensuirenxiang))
                TAG
            }

            R.id.btn_shouDong ->{
                binding.ivMode.isVisible =
                    binding.rgLayout.isVisible

                binding.ivMode.setImageDrawable(getDrawable(R.drawable.logo_manual7))
                binding.rgLayout.visibility = View.GONE
                ToastUtil.showToast(this, getString(R.string.logon_me_shoudong))
                LogUtils.d(" 9005请求  binding.rgLayout btnShouDong")
                // The only branch that leaves preset mode. It does not change the mode code
                // already stored in cameraStatus.
                inPresetMode = false // 切换至手动模式
                val callback = DispatchCallback(this@DigitalCamerasPlayingActivity, 0)
                model.fetchVideoList(
                    this@DigitalCamerasPlayingActivity,
                    CallbackDispatcher2(this@DigitalCamerasPlayingActivity, callback, 1)
                )
            }

            R.id.btn_yeJing -> {
                TAG
                binding.ivMode.isVisible =
                    binding.rgLayout.isVisible
                TAG
                binding.ivMode.setImageDrawable(getDrawable(R.drawable.logo_highland5))
                cameraStatus!!.setMode("3")
                ToastUtil.showToast(this, getString(R.string.logon_me_renwuyeJing))
                LogUtils.d(" 9005请求  binding.btnYeJing")
                inPresetMode = true // 切换至预设模式
                model.sendControlCommand(
                    this@DigitalCamerasPlayingActivity,
                    cameraStatus!!,
                    PlayingMessageCallback(this@DigitalCamerasPlayingActivity, 0),
                    "0"
                )
                binding.rgLayout.visibility = View.GONE
            }

            R.id.btn_yinTian -> {
                binding.ivMode.isVisible =
                    binding.rgLayout.isVisible
                binding.ivMode.setImageDrawable(getDrawable(R.drawable.icon_yinshang))
                binding.rgLayout.visibility = View.GONE
                cameraStatus!!.setMode("6")
                ToastUtil.showToast(this, getString(R.string.logon_me_yejingrenxiang))
                LogUtils.d(" 9005请求  binding.btnYinTian")
                inPresetMode = true // 切换至预设模式
                model.sendControlCommand(
                    this@DigitalCamerasPlayingActivity,
                    cameraStatus!!,
                    PlayingResultCallback(this@DigitalCamerasPlayingActivity, 0),
                    "0"
                )
            }

            R.id.btn_yueLiang -> {
                binding.ivMode.isVisible =
                    binding.rgLayout.isVisible
                binding.ivMode.setImageDrawable(getDrawable(R.drawable.icon_yuelian))
                binding.rgLayout.visibility = View.GONE
                cameraStatus!!.setMode("7")
                ToastUtil.showToast(this, getString(R.string.logon_me_yekongrenxiang))
                LogUtils.d(" 9005请求  binding.btnYueLiang")
                inPresetMode = true // 切换至预设模式
                model.sendControlCommand(
                    this@DigitalCamerasPlayingActivity,
                    cameraStatus!!,
                    LongExposureResultCallback(this@DigitalCamerasPlayingActivity, 0),
                    "0"
                )
            }

            R.id.btn_yunDong -> {
                binding.ivMode.isVisible =
                    binding.rgLayout.isVisible
                binding.ivMode.setImageDrawable(getDrawable(R.drawable.icon_yundong))
                binding.rgLayout.visibility = View.GONE
                cameraStatus!!.setMode("5")
                ToastUtil.showToast(this, getString(R.string.logon_me_yueliangrenxiang))
                LogUtils.d(" 9005请求  binding.btnYunDong")
                inPresetMode = true // 切换至预设模式
                model.sendControlCommand(
                    this@DigitalCamerasPlayingActivity,
                    cameraStatus!!,
                    PlayingAiResultCallback(this@DigitalCamerasPlayingActivity, 0),
                    "0"
                )
            }
        }
    }

    /**
     * When the video player consumes the back press, nothing else happens. Otherwise the UDP link
     * is closed before the activity finishes.
     */
    override fun onBackPressed() {
        if (cn.jzvd.Jzvd.backPress()) {
            return
        }
        UdpSocketManager.getInstance().disconnect()
        super.onBackPressed()
    }

    /**
     * The back key finishes the activity directly, without calling super; onDestroy then drops the
     * UDP link.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Wi-Fi state and scan results are not used; of the Wi-Fi callbacks, only onConnected acts.
     */
    override fun onWifiState(enable: Boolean) {
    }

    override fun onScanResults(accessPoints: List<AccessPoint?>?) {
    }

    /**
     * Releases the player, stops Wi-Fi monitoring and ends the refresh ticker. onResume restarts
     * all three, so the two methods must stay paired.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()

        WifiHotManger.getInstance().onPause(this)

        if (refreshDisposable != null && !refreshDisposable!!.isDisposed()) {
            refreshDisposable!!.dispose()
        }
    }

    /**
     * Reloads the stored shooting settings and pushes each one to the device. It then syncs the
     * long-exposure icon with the stored mode, starts the preview stream, restarts the one-second
     * refresh and Wi-Fi monitoring, and starts the preview player.
     */
    override fun onResume() {
        super.onResume()
        /******************************** 获取设备的相关参数 ********************************/
        cameraSettingBean = RealmDeviceUtil.findGroupById("galvolix_info")

        // Settings are pushed only when a stored group exists; without one, the preview and ticker
        // below still start.
        if (cameraSettingBean != null) {
            // Sends the stored picture quality; the reply is only handled by a logging callback.
            val builder: BaseRequest<M2CommonBean> = CameraParamRequest("http://192.168.1.254:80/?custom=1&cmd=1002&par=" + cameraSettingBean!!.extra)
            builder.tag(TAG)
            builder.isXml(true)
            builder.execute(ResolutionListLogCallback())

            val builder1: BaseRequest<M2CommonBean> = CameraParamRequest("http://192.168.1.254:80/?custom=1&cmd=1005&par=" + cameraSettingBean!!.value)
            builder1.tag(TAG)
            builder1.isXml(true)
            builder1.execute(TakePicTimeLogCallback())
            // The picture count goes through the model rather than a direct request.
            model.setResolution(this, cameraSettingBean!!.label)

            /*****************************************原始raw开关***********************************/
            val raw = SPUtil.get(this, "digital_raw", false) as Boolean
            // The raw flag is sent inverted: a stored true goes out as par=0, and false (the
            // default when unset) goes out as par=1.
            val builder3: BaseRequest<M2CommonBean> = CameraParamRequest("http://192.168.1.254:80/?custom=1&cmd=9014&par=" + (if (raw) "0" else "1"))
            builder3.tag(TAG)
            builder3.isXml(true)
            builder3.execute(NoopCallbackA())

            /*****************************************水印开关***********************************/
            val watermark = SPUtil.get(this, "digital_shuiyin", true) as Boolean
            // The watermark flag defaults to true when unset and is sent as-is, so true gives
            // par=1 and false gives par=0.
            val builder4: BaseRequest<M2CommonBean> = CameraParamRequest("http://192.168.1.254:80/?custom=1&cmd=9015&par=" + (if (watermark) "1" else "0"))
            builder4.tag(TAG)
            builder4.isXml(true)
            builder4.execute(NoopCallbackB())

            LogUtils.d(
                "拍照设置的参数：",
                "分辨率：" + cameraSettingBean!!.extra,
                "拍照时间：" + cameraSettingBean!!.value,
                "拍照时间：" + cameraSettingBean!!.label
            )
        }

        // Shows or hides the long-exposure icon for the stored mode. Mode "3" also checks btnAuto,
        // which fires the auto branch of onCheckedChanged through the group listener, unless
        // btnAuto was already checked.
        cameraStatus?.let {
            val mode = it.mode
            this.updateLongExposureVisibility(mode)

            if (it.mode == "3") {
                binding.btnAuto.isChecked = true
            }
        }

        // Asks the device to start its preview stream on every resume, before the player below
        // connects.
        val builder2: BaseRequest<M2CommonBean> = CameraParamRequest("http://192.168.1.254:80/?custom=1&cmd=2015&par=1")
        builder2.tag(TAG)
        builder2.isXml(true)
        builder2.execute(ItemClickLogCallback())

        // 每隔一秒刷新一次状态
        if (refreshDisposable != null && !refreshDisposable!!.isDisposed()) {
            refreshDisposable!!.dispose()
        }
        // Emits at 0 s and then every second; results are observed on the main thread so the
        // listener can update views.
        refreshDisposable =
            Observable.interval(0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(PlayingRefreshListener<Long>(this))

        WifiHotManger.getInstance().onResume(this, this)
        // Points the player at the device's RTSP stream using the IJK media engine and starts
        // playing; onPause releases it.
        binding.jzVideo.setUp(
            DeviceHost.url("rtsp://192.168.1.254/xxx.mov"),
            "",
            Jzvd.SCREEN_NORMAL,
            JZMediaIjk::class.java
        )
        binding.jzVideo.startVideo()

    }

    /**
     * Sizes the preview container to 16:9 within the screen width and the player's current height.
     * The fit depends on which side limits it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val screenWidth = DensityUtils.getScreenWidth()
        val height = binding.jzVideo.height
        // 预览区域按 16:9 适配
        if (screenWidth * 9 >= height * 16) {
            // The screen is at least as wide as 16:9, so the height is kept and the width derived.
            // Example: width 2400 and height 1080 give 21600 ≥ 17280, so the width is 1080 / 9 *
            // 16 = 1920.
            val params = binding.jzVideo.videoContainer.layoutParams as RelativeLayout.LayoutParams
            // Integer division runs before the multiply, so heights not divisible by 9 round down:
            // 1000 gives 111 * 16 = 1776. The round trip through Double does not change the value.
            params.width = (height / 9 * 16).toDouble().toInt()
            params.height = height
            binding.jzVideo.videoContainer.layoutParams = params
        } else {
            val params = binding.jzVideo.videoContainer.layoutParams as RelativeLayout.LayoutParams
            // The screen is narrower than 16:9, so the full width is used and the height derived.
            // Example: width 1080 and height 2400 fail the test, giving a height of 1080 / 16 * 9
            // = 603.
            params.width = screenWidth
            params.height = (screenWidth / 16 * 9).toDouble().toInt()
            binding.jzVideo.videoContainer.layoutParams = params
        }
    }

    /**
     * Shows the value reported for each countdown tick in the tick label.
     */
    override fun onTick2(time: Int) {
        binding.tvTickTime.visibility = View.VISIBLE
        binding.tvTickTime.text = time.toString()
    }



    /**
     * Hides the tick label and releases the countdown before deciding whether to shoot.
     */
    override fun onFinish() {
        binding.tvTickTime.visibility = View.GONE
        countDown!!.release()

        // A timerValue of "15" ends the countdown here without taking a picture.
        if (timerValue == "15") {
            return
        }

        // Same choice as the no-delay path of triggerShutter: long exposure selected uses takePic,
        // otherwise capturePhoto.
        if (binding.ivLongExposure.isSelected()) {
            takePic()
        } else {
            capturePhoto()
        }
    }

    /**取消长曝光模式*/
    fun cancelLongExposure() {
        // performClick runs the icon's own click listener rather than only clearing its selected
        // state, so that listener's deselect work also runs. Nothing happens when long exposure is
        // already off.
        if (binding.ivLongExposure.isSelected()) {
            binding.ivLongExposure.performClick()
        }
    }

    /**
     * Example: mode "3" with ivModePic unselected shows the icon. Mode "3" with ivModePic
     * selected, or any other mode such as "5", first turns long exposure off and then hides the
     * icon.
     */
    fun updateLongExposureVisibility(mode: String) {
        if (mode == "3") {
            if (binding.ivModePic.isSelected()) {
                cancelLongExposure()
                binding.ivLongExposure.visibility = View.GONE
            } else {
                binding.ivLongExposure.visibility = View.VISIBLE
            }
        } else {
            // 如果模式不是 "3"，则直接隐藏“长曝光”图标
            cancelLongExposure()
            binding.ivLongExposure.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_STATE = 0x00
    }

    /**
     * Runs TakePicCoroutine on the IO dispatcher in the ViewModel's scope, so it continues across
     * configuration changes and is cancelled when the ViewModel is cleared.
     */
    fun takePic() {
        val model = model
        model.viewModelScope.launch(Dispatchers.IO, block = TakePicCoroutine(this@DigitalCamerasPlayingActivity, model, { }, null) as suspend CoroutineScope.() -> Unit)
    }

    fun capturePhoto() {
        // Sends one capture request to the device; the empty lambda given to TakePicCallback is
        // the only hook back into this class.
        val builder: BaseRequest<M2TakePicBean> = TakePicRequest("http://192.168.1.254:80/?custom=1&cmd=1006")
        builder.tag(TAG)
        builder.isXml(true)
        builder.execute(TakePicCallback { })
    }

    /**
     * Always applies the enabled state, but changes the checked state only when enabling. For
     * example, (false, true) on a checked box leaves it checked but disabled, while (true, false)
     * enables it and unchecks it.
     */
    fun setCheckBoxState(
        checkBox: CheckBox,
        enabled: Boolean,
        checked: Boolean
    ) {
        checkBox.isEnabled = enabled

        if (enabled) {
            checkBox.isChecked = checked
        }
    }

    /**
     * The target state is the opposite of the button's current selection, so an unselected button
     * sends par=1. A loading indicator is shown before the request, and SwitchCallback receives
     * the target state together with AiModeResultCallback index 1.
     */
    fun toggleAntiShake() {
        val enable = !binding.mGalvoLixAiLayout.btnSuanFaFangDou.isSelected
        val callback = AiModeResultCallback(this@DigitalCamerasPlayingActivity, 1)
        loadingShow()
        val builder: BaseRequest<M2CommonBean> = CameraParamRequest("http://192.168.1.254:80/?custom=1&cmd=2004&par=${if(enable) "1" else "0"}")
        builder.tag(TAG)
        builder.isXml(true)
        builder.execute(SwitchCallback(
                this@DigitalCamerasPlayingActivity,
                callback,
                enable
            )
        )
    }


    /**
     * Created eagerly, replaced by startTimer and set to null by cancelTimer.
     */
    var timer: Timer? = Timer()
    /**
     * Set true when a slider is released and by the timer task during a drag; cancelTimer resets
     * it to false.
     */
    @JvmField var isUserSeeking: Boolean = false // 全局标志，用于判断是否为用户手动拖动

    /**
     * Each limits array is read by configureSeekBar as minimum first, maximum second. For example,
     * isoLimits gives a slider range of 100 to 6400.
     */
    var baoGuangLimits = intArrayOf(1000, 100000, 50000)
    val ruiHuaLimits = intArrayOf(1, 200, 1)  //锐化
    val baoHeDuLimits = intArrayOf(1, 200, 100) //饱和度
    val duiBiLimits = intArrayOf(1, 200, 100) //对比度
    val whiteBalanceLimits = intArrayOf(1, 5, 3)
    val isoLimits = intArrayOf(100, 6400, 3200)


    /**
     * Gives each parameter slider the same pattern. onSeeking forwards every intermediate value to
     * model.onSeekChanged under the slider's key (ev, wb, iso, duibidu, baohedu, ruihua).
     * onStartTrackingTouch starts the timer, and onStopTrackingTouch sets isUserSeeking, forwards
     * the final value and cancels the timer. Each auto checkbox gets its own listener object.
     */
    fun bindSeekListeners() {
        val layout = binding.mGalvoLixFunctionLayout
        layout.isbBaoGuang.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                // The flag is true while the final value is forwarded, and cancelTimer clears it
                // right after, so the model sees true only during this call.
                isUserSeeking = true
                val value = seekBar.getProgress().toString()

                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    value,
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "ev",
                )
                cancelTimer()
                LogUtils.d("开始滑动了   33333")
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtils.d("开始滑动了   11111")
                startTimer()

            }

            override fun onSeeking(seekParams: SeekParams) {
                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    seekParams.progress.toString(),
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "ev",
                )
            }

        })
        //曝光总的开关
        layout.cbBaoGuangAuto.setOnCheckedChangeListener(ParamSwitchListener(this@DigitalCamerasPlayingActivity, 1))

        // Unlike the other sliders, white balance neither starts nor cancels the timer and sets
        // isUserSeeking on every move, so nothing in this listener resets the flag.
        layout.isbBaiPingHeng.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                isUserSeeking = true

                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    seekBar.getProgress().toString(),
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "wb",
                )

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtils.d("开始滑动了   11111")
            }

            override fun onSeeking(seekParams: SeekParams) {
                isUserSeeking = true
                    model.onSeekChanged(
                        this@DigitalCamerasPlayingActivity,
                        seekParams.progress.toString(),
                        binding.tvTextTime,
                        binding.rgLayout,
                        binding.btnShouDong,
                        binding.ivMode,
                        "wb",
                    )
            }
        })
        //白平衡总的开关
        layout.cbBaiPingHengAuto.setOnCheckedChangeListener(SwitchCheckListener(this@DigitalCamerasPlayingActivity, 1))

        //感光参数ISO
        layout.isbGanGuang.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                isUserSeeking = true
                val value = seekBar.getProgress().toString()

                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    value,
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "iso",
                )
                cancelTimer() // 取消倒计时任务
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtils.d("开始滑动了   11111")

                startTimer()
            }

            override fun onSeeking(seekParams: SeekParams) {
                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    seekParams.progress.toString(),
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "iso",
                )
            }
        })
        //感光参数ISO开关
        layout.cbGanGuangAuto.setOnCheckedChangeListener(PlayingCheckedChangeListener(this@DigitalCamerasPlayingActivity, 0))

        layout.isbDuiBi.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                isUserSeeking = true
                val value = seekBar.getProgress().toString()

                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    value,
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "duibidu",
                )
                cancelTimer() // 取消倒计时任务
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtils.d("开始滑动了   11111")

                startTimer()
            }

            override fun onSeeking(seekParams: SeekParams) {
                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    seekParams.progress.toString(),
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "duibidu",
                )
            }
        })


        layout.cbDuiBiAuto.setOnCheckedChangeListener(ShootParamCheckListener(this@DigitalCamerasPlayingActivity, 0))

        layout.cbBaoheduAuto.setOnCheckedChangeListener(PlayingSwitchCheckListener(this@DigitalCamerasPlayingActivity, 0))
        layout.isbBaohedu.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                isUserSeeking = true
                val value = seekBar.getProgress().toString()

                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    value,
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "baohedu",
                )
                cancelTimer() // 取消倒计时任务
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtils.d("开始滑动了   11111")

                startTimer()
            }

            override fun onSeeking(seekParams: SeekParams) {
                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    seekParams.progress.toString(),
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "baohedu",
                )
            }
        })

        layout.isbRuiHua.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                isUserSeeking = true
                val value = seekBar.getProgress().toString()

                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    value,
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "ruihua",
                )
                cancelTimer() // 取消倒计时任务
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
                LogUtils.d("开始滑动了   11111")

                startTimer()
            }

            override fun onSeeking(seekParams: SeekParams) {
                model.onSeekChanged(
                    this@DigitalCamerasPlayingActivity,
                    seekParams.progress.toString(),
                    binding.tvTextTime,
                    binding.rgLayout,
                    binding.btnShouDong,
                    binding.ivMode,
                    "ruihua",
                )
            }
        })

        layout.cbRuiHuaAuto.setOnCheckedChangeListener(ParamCheckListener(this@DigitalCamerasPlayingActivity, 0))
    }

    /**
     * 移除所有参数滑块的监听
     */
    fun unbindSeekListeners() {
        // With the listeners cleared, code can move the sliders without their values reaching the
        // model. bindSeekListeners must run again to restore them, and the auto checkbox listeners
        // are left in place.
        binding.mGalvoLixFunctionLayout.isbBaoGuang.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbBaiPingHeng.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbGanGuang.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbDuiBi.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbBaohedu.setOnSeekChangeListener(null)
        binding.mGalvoLixFunctionLayout.isbRuiHua.setOnSeekChangeListener(null)
    }

    /**
     * Each call creates a new Timer whose task sets isUserSeeking after one second and every
     * second after that. The task runs on the timer's own thread, not the main thread.
     */
    fun startTimer() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                isUserSeeking = true
            }
        }, 1000, 1000) // 延迟一秒后每秒执行一次
    }

    /**
     * Does nothing when no timer is held. Otherwise it clears the flag, stops the timer thread and
     * drops the reference, so the next drag starts a fresh timer.
     */
    fun cancelTimer() {
        if (timer != null) {
            isUserSeeking = false // 手动拖动标志复位
            timer!!.cancel() // 取消倒计时任务
            timer = null // 清除引用
        }
    }

    /**
     * Lets callers on background threads run ActionDispatchRunnable with index 2 on the main
     * thread.
     */
    fun refreshOnUiThread() {
        runOnUiThread(ActionDispatchRunnable(this@DigitalCamerasPlayingActivity, 2))
    }

    /**
     * fromMain is passed on to GalvoLixSceneCallback: onCreate passes true and
     * DelayedSettingTask passes false.
     */
    fun observeSettings(fromMain: Boolean) {
        val callback = GalvoLixSceneCallback(this@DigitalCamerasPlayingActivity, fromMain)
        model.fetchVideoList(
            this@DigitalCamerasPlayingActivity,
            callback
        )
    }



    /**
     * Acts only when the given button is checked, replacing the open scene group with the mode
     * icon.
     */
    fun hideModeGroup(curbtn: RadioButton) {
        if (curbtn.isChecked) {
            binding.rgLayout.visibility = View.GONE
            binding.ivMode.visibility = View.VISIBLE
        }
    }

    /**
     * Logs the checked scene id and returns cameraStatus; it throws if cameraStatus was never
     * loaded.
     */
    fun getCurrentCameraStatus(): CameraParams {
        /*************************** 获取状态 **************************/
         LogUtils.d("9005手动啊   " + binding.rgLayout.checkedRadioButtonId)
        when (binding.rgLayout.checkedRadioButtonId) {
            R.id.btn_auto -> {
               RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_AUTO")
            }

            R.id.btn_fengJing -> {
               RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_FENGJING")
            }

            R.id.btn_renWu -> {
               RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_RENWU")
            }

            R.id.btn_shouDong -> {
                cameraStatus!!
            }

            R.id.btn_yeJing -> {
               RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YEJING")
            }

            R.id.btn_yinTian -> {
               RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YINTIAN")
            }

            R.id.btn_yueLiang -> {
               RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUELIANG")
            }

            R.id.btn_yunDong -> {
               RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUNDONG")
            }
        }

        return cameraStatus!!
    }

    /**
     * Pairs each slider with its limits array and a value, converting the exposure value with
     * exposureToProgress first. Each auto checkbox is enabled and set to checked.
     */
    fun restoreSeekBars(
        ev: Int, //曝光
        wb: Int,
        iso: Int,
        duibidu: Int,
        baohedu: Int,
        ruihua: Int,
    ) {
        //曝光
        configureSeekBar(
            binding.mGalvoLixFunctionLayout.isbBaoGuang,
            false,
            baoGuangLimits,
            binding.mGalvoLixFunctionLayout.valueToProgress(ev).toInt()
        )
        setCheckBoxState(binding.mGalvoLixFunctionLayout.cbBaoGuangAuto, true, true)

        //白平衡值
        configureSeekBar(
            binding.mGalvoLixFunctionLayout.isbBaiPingHeng,
            false,
            whiteBalanceLimits,wb
        )
        setCheckBoxState(binding.mGalvoLixFunctionLayout.cbBaiPingHengAuto, true, true)

        //ISO
        configureSeekBar(binding.mGalvoLixFunctionLayout.isbGanGuang, false, isoLimits, iso)
        setCheckBoxState(binding.mGalvoLixFunctionLayout.cbGanGuangAuto, true, true)
        //对比度
        configureSeekBar(binding.mGalvoLixFunctionLayout.isbDuiBi, false,  duiBiLimits,duibidu)
        setCheckBoxState(binding.mGalvoLixFunctionLayout.cbDuiBiAuto, true, true)
        //饱和度
        configureSeekBar(binding.mGalvoLixFunctionLayout.isbBaohedu, false,  baoHeDuLimits, baohedu)
        setCheckBoxState(binding.mGalvoLixFunctionLayout.cbBaoheduAuto, true, true)
        //锐化
        configureSeekBar(binding.mGalvoLixFunctionLayout.isbRuiHua, false, ruiHuaLimits, ruihua)
        setCheckBoxState(binding.mGalvoLixFunctionLayout.cbRuiHuaAuto, true, true)

    }

    /**
     * Always applies the enabled state. The range and progress are set only when the slider is
     * editable, with limits[0] as minimum and limits[1] as maximum; for example, isoLimits with
     * progress 3200 gives a 100–6400 slider at 3200.
     */
    fun configureSeekBar(
        seekBar: IndicatorSeekBar,
        isEditable: Boolean,
        limits: IntArray,
        progress: Int,
    ) {
        seekBar.setEnabled(isEditable)
        if (isEditable) {
            seekBar.setMax(limits[1].toFloat()) // 设置最大值
            seekBar.setMin(limits[0].toFloat()) // 设置最小值
            seekBar.setProgress(progress.toFloat()) // 设置当前进度
        }

    }


    /**
     * Applies a scene picked from the dialog. It syncs the long-exposure icon, swaps the group for
     * the mode icon, updates the drawables looked up by name, stores the mode as non-manual preset
     * state, and then asks the model to check with a callback that carries the toast and
     * navigation values.
     */
    fun applySceneMode(
        modeCode: String,
        toastMessageId: String,
        navigationTargetId: String,
        displayTextResId: String,
        dialog: BackgroundPickerDialog,
        imgNameId: String,
    ) {
        val mode = modeCode
        // Runs first so that a mode other than "3" turns long exposure off before the new mode is
        // stored.
        updateLongExposureVisibility(mode)

        binding.ivMode.isVisible = binding.rgLayout.isVisible
         LogUtils.d("   binding.ivMode.isVisible", binding.ivMode.isVisible,binding.rgLayout.isVisible)

        binding.mGalvoLixAiLayout.btnSeCai.setSelected(false)
        // The drawable is looked up by name at runtime; getIdentifier returns 0 when the name is
        // unknown.
        binding.ivMode.setImageResource(
            resources.getIdentifier(
                displayTextResId, "drawable", packageName
            )
        )

        val identifier = resources.getIdentifier(
            imgNameId, "drawable", packageName
        )
        // The same kind of lookup supplies the bottom drawable of btnFengJing; an identifier of 0
        // makes getDrawable throw Resources.NotFoundException.
        binding.btnFengJing.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            MicroscopeApp.instance.resources.getDrawable(identifier)
        )
        binding.rgLayout.visibility = View.GONE
        // The mode, the manual flag and preset mode are all updated before checkFileExists runs.
        cameraStatus!!.setMode(mode)
        cameraStatus!!.setSeCai(false)
        inPresetMode = true // 所有场景模式都设置预设模式
        // PlaybackResultCallback carries the toast, navigation and dialog values for when the
        // model answers; the dialog's own model value is passed as the request argument.
        model.checkFileExists(
            this,
            PlaybackResultCallback(this, toastMessageId, navigationTargetId, dialog),
            dialog.model
        )
    }

    /******************************************* 自动功能 END *********************************************/
    class DelayedSettingTask(modeDialog: DigitalCamerasPlayingActivity) : TimerTask() {
        /**
         * Holds the activity for as long as the Timer keeps this task.
         */
        private var modeDialog: DigitalCamerasPlayingActivity? = null

        init {
            this.modeDialog = modeDialog
        }

        /**
         * Runs on the Timer's thread, not the main thread, and refetches the scene settings with
         * fromMain false, the same call that observeSettings(false) makes.
         */
        override fun run() {
            val status: Int = DigitalCamerasPlayingActivity.Companion.DEFAULT_STATE
            modeDialog!!.model.fetchVideoList(
                modeDialog!!,
                 GalvoLixSceneCallback(modeDialog!!, false)
            )

            LogUtils.d(" 9006" + "延迟一秒啊啊啊啊啊啊")
        }
    }



}
