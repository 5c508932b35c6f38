/*
 * Hub screen for a Wi‑Fi microscope camera. It watches the current Wi‑Fi network through
 * WifiHotManger, sorts the SSID into one of two connection flags, and redraws the connection card
 * and buttons from them. Under isLinkWifi it sends HTTP commands that read the card state. Under
 * either flag it makes sure CommunicationService and its connect-state listener are running, then
 * asks for the media file list. The album button on the isLinkWifiM2C path starts
 * ConnectGPWifiDeviceRunnable on a worker thread; it derives the camera address from the phone's
 * own address, connects CamWrapper, polls its status and only then opens the album. Broadcasts
 * from the connection service reach mainReceiver, which initData registers on the application
 * context.
 */
package com.lorvalin.mic.m2

import android.view.View
import app.alert.ConfirmDialog
import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.support.v4.media.b_2
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityM2DeviceBinding
import com.lorvalin.mic.jieli.video.CommunicationService
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity
import com.lorvalin.mic.m2.gpcam.M2GPCamAlbumActivity
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity
import com.lorvalin.mic.dashcam.M2JzVideoActivity
import com.lorvalin.mic.util.SPUtil
import com.lorvalin.mic.util.DeviceHost
import com.blankj.utilcode.util.FileUtils
import com.generalplus.ffmpegLib.ffmpegWrapper
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener
import com.tencent.mmkv.MMKV
import generalplus.com.GPCamLib.CamWrapper
import generalplus.com.GPCamLib.GPINIReader
import app.http.BaseRequest
import app.http.RequestCallback
import log.Logger
import me.jessyan.autosize.internal.CustomAdapt
import app.media.DensityUtils
import app.media.ToastUtil
import app.media2.DeviceClientHelper
import app.media2.FileEntry
import app.util.IntentHelper
import java.io.File
import java.math.BigInteger
import java.nio.ByteOrder

import com.tbruyelle.rxpermissions3.RxPermissions
/**
 * Implements OnWifiStatusListener, so WifiHotManger calls onConnected between the registration in
 * onResume and the removal in onPause. CustomAdapt makes screen adaptation use the values returned
 * by getSizeInDp and isBaseOnWidth.
 */
class MicDeviceM2Activity : AppActivity<ActivityM2DeviceBinding>(), WifiHotManger.OnWifiStatusListener,
    CustomAdapt {


    var isLeXin = false
    //直连M2C
    var isLinkWifiM2C: Boolean = false
    /**
     * Lets onResume show the location-settings prompt at most once per activity instance, even
     * though onResume runs again after every return from another screen.
     */
    var isFrist = true

    companion object {
        /** tvSysPic's and tvPersonPic's clicks under the names the Java click dispatchers call. */
        @JvmStatic
        fun onSysPicClick(activity: MicDeviceM2Activity, view: android.view.View) {
            activity.binding.tvSysPic.callOnClick()
        }

        // Java dispatchers (ClickDispatcher 15, ActionResultCallback 5, app.ui ActionClickListener)
        // reach this screen's handlers through these.
        @JvmStatic
        fun onPersonPicClick(activity: MicDeviceM2Activity, v: View) { activity.binding.tvPersonPic.callOnClick() }
        @JvmStatic
        fun onPermissionDialogClick(activity: MicDeviceM2Activity, v: View) {
            if (v.id == R.id.btn_next) {
                MMKV.d()?.f("KEY_PERMISSION", true)
                activity.requestAllPermission(true)
            }
        }
        /** The device screen's button clicks as app.click.ClickRouter (kind 17) calls them: the view's own listener, set in initData. */
        @JvmStatic
        fun onViewClick(activity: MicDeviceM2Activity, v: android.view.View) {
            val binding = activity.binding
            if (v in listOf(binding.ivBack, binding.ivWifi, binding.tvWifiLook, binding.tvWifi, binding.tvVideo, binding.tvSysPic, binding.tvPersonPic)) v.callOnClick()
        }

        @JvmStatic
        fun onLocationSettingsAccepted(activity: MicDeviceM2Activity, v: Void?) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }
        /** VideoFileCallback (index 2): a tryToRequestMediaFiles answer as requestDeviceMediaFileJSon's lambda takes it. */
        @JvmStatic
        fun onDeviceAccessed(activity: MicDeviceM2Activity, code: Int?) {
            Logger.info("TAG", "-requestFileMsgText- code : $code")
            if (code != 1) Logger.error("MicDeviceM2Activity", "Send failed")
        }

        /**
         * A null context is ignored, so callers may pass a possibly-null reference without
         * checking it.
         */
        fun startSelf(ctx: Context?) {
            if (ctx == null) {
                return
            }
            val i = IntentHelper.createIntent(ctx, MicDeviceM2Activity::class.java)
            ctx.startActivity(i)
        }
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    /**
     * isBaseOnWidth returns false, so this 667 dp is taken as the design height, and layouts scale
     * to the screen height rather than its width.
     */
    override fun getSizeInDp(): Float {
        return 667f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }


    //直连M2
    var isLinkWifi: Boolean = false
    private var m_CamWrapper: CamWrapper? = null
    private var m_GPINIReader: GPINIReader? = null
    private var bWriteLogCatFile = false
    /**
     * Set by crateDirectory to the first external files directory, and handed to the camera as its
     * download path once polling sees status 2. It is null until initGPCam has run.
     */
    private var strSaveDirectory: String? = null
    private var m_iSetTime = 0
    /**
     * Counts runnableRecordLogCat ticks and is reset to 0 when it reaches MAX_LOGCAT_TIMES.
     */
    var i32RecordLogCatCounter = 0

    /**
     * Copied from the app's media config just before each media-list request, so it always holds
     * the most recently used camera type.
     */
    private var mCameraType = 0

    private var mContext: Context? = null

    //连接状态监听
    var deviceConnectStateListener = OnConnectStateListener { connectState: Int? ->
        if (connectState != null && connectState == 0) {
            DeviceClientHelper.getClient().tryToAccessDevice(
                MicroscopeApp.instance.rootPathName.toString()
            ) { result: Int? ->
                //发送get_media__files命令
                requestDeviceMediaFileJSon()

            }
        }
    }

    //获取到name之后刷新数据
    var ssidName: String? = null

    /**
     * Called from initData on every onCreate. From API 33 on the receiver is registered as not
     * exported, so only broadcasts sent from inside the app reach it.
     */
    @SuppressLint("WrongConstant")
    private fun registerBroadcast() {
        val intentFilter = IntentFilter("com.jieli.dv.running2_tf_status")
        intentFilter.addAction("com.jieli.dv.running2_connection_timeout")
        intentFilter.addAction("com.jieli.dv.running2_ctp_connected")
        intentFilter.addAction("com.jieli.dv.running2_dev_access")
        intentFilter.addAction("com.jieli.dv.running2_account_change")
        intentFilter.addAction("com.jieli.dv.running2_language_change")
        intentFilter.addAction("com.jieli.dv.running2_heartbeat_timeout")
        intentFilter.addAction("com.jieli.dv.running2_format_sdcard")
        intentFilter.addAction("com.jieli.dv.running2_language_change")
        intentFilter.addAction("com.jieli.dv.running2_device_file_json_updated")

        if (Build.VERSION.SDK_INT >= 33) {

            applicationContext.registerReceiver(mainReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            applicationContext.registerReceiver(mainReceiver, intentFilter)
        }
    }

    /**
     * Only the TF-status action acts: it shows a card present or absent toast and then asks the
     * device for its media list again. The JSON-updated and file-updated branches read their
     * extras, and the other listed actions do nothing.
     */
    private val mainReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.jieli.dv.running2_device_file_json_updated" -> {
                    val jsonUpdated =
                        intent.getBooleanExtra("device_file_json_updated", false)
                }

                "com.jieli.dv.running2_device_file_updated" -> {
                    // The non-null assertion throws if the extra is missing, and the cast throws
                    // if the Parcelable is not a FileEntry.
                    val deviceFileUpdated =
                        intent.getParcelableExtra<Parcelable>("device_file_updated")!! as FileEntry

                    deviceFileUpdated.toString()
                }

                "com.jieli.dv.running2_tf_status" -> {
                    val tfStatus = intent.getBooleanExtra("tf_status", false)
                    showToast(
                        if (tfStatus) getString(R.string.tf_present) else getString(
                            R.string.tf_absent
                        )
                    )

                    requestDeviceMediaFileJSon()
                }

                "com.jieli.dv.running2_language_change" -> {

                }

                "com.jieli.dv.running2_account_change" -> {

                }

                "com.jieli.dv.running2_heartbeat_timeout" -> {

                }

                "com.jieli.dv.running2_ctp_connected" -> {

                }

                "com.jieli.dv.running2_dev_access" -> {

                }

                "com.jieli.dv.running2_format_sdcard" -> {

                }

                "com.jieli.dv.running2_connection_timeout" -> {

                }
            }
        }
    }

    /**
     * From Android 13 on, READ_EXTERNAL_STORAGE is replaced by the separate audio, image and video
     * media permissions. Both branches also ask for fine and coarse location. The granted result
     * is not acted on.
     */
    @SuppressLint("CheckResult")
    private fun requestAllPermission(isShow: Boolean) {
        val rxPermission = RxPermissions(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe { aBoolean: Boolean? ->

            }
        } else {
            rxPermission.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe { aBoolean: Boolean? ->

            }
        }
    }

    private var strFileName = ""
    /**
     * runnableRecordLogCat ticks every 2000 ms, so 150 ticks clear strFileName about every 300
     * seconds while logging is on.
     */
    var MAX_LOGCAT_TIMES = 150
    var recordLogCatHandler = Handler()

    // Resets the log file name every MAX_LOGCAT_TIMES rounds while logging is on
    var runnableRecordLogCat: Runnable = object : Runnable {
        // Reschedules itself every 2 s only while bWriteLogCatFile is true. The first run after
        // the flag turns false removes any pending copy and the cycle stops.
        override fun run() {
            if (bWriteLogCatFile) {
                i32RecordLogCatCounter = i32RecordLogCatCounter + 1
                if (i32RecordLogCatCounter >= MAX_LOGCAT_TIMES) {
                    strFileName = ""
                    i32RecordLogCatCounter = 0
                }
                recordLogCatHandler.postDelayed(this, 2000L)
            } else {
                recordLogCatHandler.removeCallbacks(this)
            }
        }
    }

    /**
     * Takes index 0 of getExternalFilesDirs, the primary storage volume, as strSaveDirectory. It
     * creates that directory and CamWrapper.SaveFileToDevicePath if they are missing. The mkdirs
     * results are not checked.
     */
    private fun crateDirectory() {
        val picDirPath = getExternalFilesDirs("GoPlusCam")
        strSaveDirectory = picDirPath[0].absolutePath
        if (!picDirPath[0].exists()) {
            picDirPath[0].mkdirs() // 如果不存在,创建路径
        }
        val picDirPath2 = File(CamWrapper.SaveFileToDevicePath)
        if (!picDirPath2.exists()) {
            picDirPath2.mkdirs() // 如果不存在,创建路径
        }
    }

    /**
     * 录像储存路径
     */
    private fun crateDirectory2() {
        // mkdirs also creates any missing parent directories; an existing directory is left
        // untouched.
        val picDirPath = File(CamWrapper.SaveFileToDevicePathVide)
        if (!picDirPath.exists()) {
            picDirPath.mkdirs() // 如果不存在,创建路径
        }
    }

    /**
     * 缩略图储存路径
     */
    private fun crateDirectory3() {
        // Same create-if-missing step as crateDirectory2, for the thumbnail path.
        val picDirPath = File(CamWrapper.SaveFileToDevicePathVideThumbnail)
        if (!picDirPath.exists()) {
            picDirPath.mkdirs() // 如果不存在,创建路径
        }
    }


    /**
     * The CamWrapper and GPINIReader objects are created only when still null, so repeated calls
     * keep the first instances. The three directory checks run on every call. The ini file path
     * sits inside the same GoPlusCam directory that crateDirectory makes.
     */
    fun initGPCam() {

        if (m_CamWrapper == null) m_CamWrapper = CamWrapper()
        if (m_GPINIReader == null) m_GPINIReader = GPINIReader(
            getExternalFilesDirs("GoPlusCam")[0].absolutePath + "/GoPlusCamConf.ini"
        )
        crateDirectory()
        crateDirectory2()
        crateDirectory3()
    }


    /**
     * 请求设备图片视频列表
     */
    private fun requestDeviceMediaFileJSon() {
        // Sends nothing unless MicroscopeApp.instance.checked is true. A callback code of 1 counts
        // as success; null or any other code is logged as a failed send. Called from the
        // connect-state listener, the TF-status broadcast and onConnected when the client is
        // already connected.
        Logger.info("TAG", "-requestFileMsgText-isSdcardExist=" + MicroscopeApp.instance.checked)

        if (MicroscopeApp.instance.checked) {
            mCameraType = MicroscopeApp.instance.mediaConfig.cameraType
            Logger.info("TAG", "-requestFileMsgText- CameraType : $mCameraType")
            DeviceClientHelper.getClient().tryToRequestMediaFiles(mCameraType) { code: Int? ->
                Logger.info("TAG", "-requestFileMsgText- code : $code")
                if (code != null && code == 1) {
                    Logger.info("TAG", "-requestFileMsgText- CameraTyp111e : ")
                } else {
                    Logger.error("MicDeviceM2Activity", "Send failed")
                }
            }
        }
    }

    /**
     * 读取卡状态
     */
    private fun returnCardStatus() {
        // The response is parsed as XML into M2CommonBean. function.value is saved under
        // card_status in preferences. Any value other than "1", and any request error, shows the
        // no-card hint.
        val carStatus: BaseRequest<M2CommonBean> =
            object : BaseRequest<M2CommonBean>("http://192.168.1.254:80/?custom=1&cmd=3024") {
                override fun actionBeforeExecute() {
                }

                override fun getTypeClass(): Class<M2CommonBean> {
                    return M2CommonBean::class.java
                }
            }
        carStatus.tag(TAG)
        carStatus.isXml(true)
        carStatus.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(msg: String) {
                TAG
                showToast(getString(R.string.hintHasNoTF2))
            }

            override fun onSuccess(data: M2CommonBean) {
                SPUtil.put(this@MicDeviceM2Activity, "card_status", data.function.value)

                TAG
                if (!data.function.value.equals("1")) {
                    showToast(getString(R.string.hintHasNoTF2))
                }
            }
        })
    }

    /**
     * Separate from isFrist: this one makes showUi send the record command only on the first
     * connected redraw of this activity instance.
     */
    var isFirst = true

    /**
     * Shows the loading indicator and clears it on every outcome. The error toast appears only
     * when the parameter is not "1". showUi only ever passes "1", so failures on that path are
     * silent.
     */
    private fun returnMovieRecord(recordStateParm: String) {
        loadingShow()
        val movieRecord: BaseRequest<M2CommonBean> = object : BaseRequest<M2CommonBean>(
            "http://192.168.1.254:80/?custom=1&cmd=3001&par=" + recordStateParm
        ) {
            override fun actionBeforeExecute() {
            }

            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }
        }
        movieRecord.tag(TAG)
        movieRecord.isXml(true)
        movieRecord.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(msg: String) {
                if (recordStateParm == "1") {
                    loadingDissmiss()
                } else {
                    loadingDissmiss()
                    showToast(getString(R.string.hintHasTransfered2))
                }
            }

            override fun onSuccess(data: M2CommonBean) {
                loadingDissmiss()
            }
        })
    }

    /**
     * The confirm action opens the system location-source settings in a new task.
     */
    fun askLocationSettings() {
        val message = getString(R.string.galvolix_service_tip)
        val cancel = getString(R.string.galvolix_service_cancel)
        val ok = getString(R.string.galvolix_service_set)
        val dialog = ConfirmDialog(this, "", message, cancel, ok) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        dialog.show()
    }

    /**
     * Runs first in onCreate and wires every button. The video and album buttons check
     * isLinkWifiM2C before isLinkWifi, and do nothing when neither is set.
     */
    fun initData() {
        showPermissionDialog()
        binding.ivBack.setOnClickListener { finish() }
        binding.ivWifi.setOnClickListener { linkWifi() }
        binding.tvVideo.setOnClickListener {
            if (isLinkWifiM2C) {
                M2CPlayingActivity.startSelf(this)
            } else if (isLinkWifi) {
                M2JzVideoActivity.startActivity(this)
            }
        }
        binding.tvWifiLook.setOnClickListener { linkWifi() }
        binding.tvWifi.setOnClickListener { linkWifi() }
        binding.tvSysPic.setOnClickListener {
            if (isLinkWifiM2C) {
                // Before the connect thread starts, queued camera commands are cleared and ffmpeg
                // playback is stopped. The thread is kept in m_connectGPWifiDeviceThread until its
                // run finishes.
                if (m_connectGPWifiDeviceThread != null) return@setOnClickListener
                CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
                ffmpegWrapper.naStop()
                val thread = Thread(ConnectGPWifiDeviceRunnable())
                m_connectGPWifiDeviceThread = thread
                thread.start()
                com.blankj.utilcode.util.LogUtils.d("\u5173\u95ed\u89c6\u9891\u6d41\u4e86")
            } else if (isLinkWifi) {
                M2AlbumActivity.startSelf(this, isLinkWifi)
            }
        }
        binding.tvPersonPic.setOnClickListener { M2LocalAlbumActivity.startSelf(this) }

        registerBroadcast()

        //系统相册
        val systemLp = binding.tvSysPic.layoutParams
        // The cast requires the parent to be a RelativeLayout and throws otherwise. On a 1080 px
        // wide screen the width becomes 183 px (0.17 × 1080 = 183.6, truncated) and the left
        // margin 216 px; the top margin is 78 dp converted to pixels.
        val systemLp2 = systemLp as RelativeLayout.LayoutParams
        systemLp2.width = (DensityUtils.getScreenWidth() * 0.17).toInt()
        systemLp2.setMargins((DensityUtils.getScreenWidth() * 0.2).toInt(), DensityUtils.dpToPx(78), 0, 0)
        binding.tvSysPic.layoutParams = systemLp2

        //个人相册
        val personLp = binding.tvPersonPic.layoutParams
        val personLp2 = personLp as RelativeLayout.LayoutParams
        // On a 1080 px wide screen: width 194 px (from 194.4) and left margin 680 px (from 680.4);
        // the top margin is 80 dp.
        personLp2.width = (DensityUtils.getScreenWidth() * 0.18).toInt()
        personLp2.setMargins((DensityUtils.getScreenWidth() * 0.63).toInt(), DensityUtils.dpToPx(80), 0, 0)
        binding.tvPersonPic.layoutParams = personLp2

        val current = TAG
        val tvPerson = binding.tvPersonPic
        val tvPersonP = tvPerson.layoutParams
        var leftMargin2 = -1
        if (tvPersonP is ViewGroup.MarginLayoutParams) {
            // Stays -1 when the params are not MarginLayoutParams.
            leftMargin2 = MarginLayoutParamsCompat.getMarginStart(tvPersonP)
        }
        val screenWidth2 = DensityUtils.getScreenWidth()
    }

    /**
     * Only opens the system Wi‑Fi settings. The resulting connection comes back through
     * onConnected.
     */
    fun linkWifi() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * Both flags are cleared first, so a network change never keeps the old device type. A null
     * name throws at the non-null assertion. The branches are checked in order: the M2S-A marker
     * wins even though such names also contain "DDL-M2". A name with "DDL-M2-B2" but not
     * "DDL-M2-A2" matches nothing, so both flags stay false and the screen shows not connected.
     */
    override fun onConnected(name: String?, bssd: String?, rssi: Int) {
        //判断是否连接上M2C
        isLinkWifiM2C = false
        isLinkWifi = false
        //DDL-M2S-A   M2C
        if (name!!.contains("DDL-M2S-A")) {
            isLinkWifiM2C = true

            // getExternalFilesDir returns null when shared storage is unavailable, and the
            // non-null assertion then throws.
            val launcherAppDirPaths = getExternalFilesDir("GoPlusCam")
            val sda1 = launcherAppDirPaths!!.path + "/Thumbnail/"
            val file_location = FileUtils.getFileByPath(sda1)
            FileUtils.createOrExistsDir(file_location)
        }

        //DDL-M2-A2  A2C
        else if (name.contains("DDL-M2") && name.contains("DDL-M2-A2")) {
            isLinkWifi = true
            isLinkWifiM2C = false

            //DDL-M2-B2  B2C
        } else if (name.contains("DDL-M2") && !name.contains("DDL-M2-B2")) {
            isLinkWifi = true
            isLinkWifiM2C = false
        }
        ssidName = name

        // While the client is not connected, the service is started and the listener registered;
        // the media list is requested later, once the listener sees state 0. An already connected
        // client gets the request at once.
        if (!DeviceClientHelper.getClient().isConnected) {
            // 启动连接服务
            startService(Intent(this, CommunicationService::class.java))

            DeviceClientHelper.getClient().unregisterConnectStateListener(deviceConnectStateListener)
            DeviceClientHelper.getClient().registerConnectStateListener(deviceConnectStateListener)
        } else {
            requestDeviceMediaFileJSon()
        }

        showUi()
    }

    override fun onScanResults(results: List<AccessPoint>) {
    }

    override fun onWifiState(enabled: Boolean) {
    }

    /**
     * Draws the not-connected card when neither flag is set, and otherwise the connected card with
     * ssidName. Only on the isLinkWifi path does it send the one-time record command and then read
     * the card state on every call.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showUi() {
        //未连接
        if (!isLinkWifi && !isLinkWifiM2C) {
            binding.ivWifi.setImageDrawable(getDrawable(R.mipmap.ic_wifi_small))
            binding.tvYuan2.setImageDrawable(getDrawable(R.mipmap.ic_shape_blue_bg_small))
            binding.tvWifiLook.setText(getString(R.string.notLink))
            binding.tvWifi.setText(getString(R.string.clickLinkWifi))
            binding.tvWifi.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.ic_link),
                null,
                null,
                null
            )

            //已连接
        } else {
            binding.ivWifi.setImageDrawable(getDrawable(R.mipmap.ic_wifi_color_small))
            binding.tvYuan2.setImageDrawable(getDrawable(R.mipmap.ic_shape_green_bg_small))
            binding.tvWifiLook.setText(ssidName)
            binding.tvWifi.setText(getString(R.string.hasLinkWifi))
            binding.tvWifi.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(R.mipmap.ic_connected),
                null,
                null,
                null
            )

            //直连M2发送命令读卡，看状态。
            if (isLinkWifi && !isLinkWifiM2C) {
                if (isFirst) {
                    returnMovieRecord("1")
                    isFirst = false
                }
                returnCardStatus()


            }
        }
    }


    /**
     * initData runs before initGPCam, so strSaveDirectory is still null while the listeners are
     * wired. The connect runnable that reads it can only start from a click, after onCreate has
     * finished.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        mContext = this
        initGPCam()
    }

    /**
     * Stops the connection service that onConnected may have started.
     */
    override fun onDestroy() {
        applicationContext.unregisterReceiver(mainReceiver)
        DeviceClientHelper.getClient().unregisterConnectStateListener(deviceConnectStateListener)
        super.onDestroy()
        stopService(Intent(this, CommunicationService::class.java))
    }

    /**
     * Ends the Wi‑Fi callbacks, so onConnected fires only while the screen is resumed.
     */
    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity for Wi‑Fi callbacks again each time it resumes. The network
        // location provider is checked on every resume, but the prompt appears only the first time
        // it is found disabled.
        WifiHotManger.getInstance().onResume(this, this)

        val lm = getSystemService(LOCATION_SERVICE) as LocationManager

        val enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!enabled && isFrist) {
            askLocationSettings()
            isFrist = false
        }

    }


    /**
     * 跳转直连M2C相册
     */

    inner class ConnectGPWifiDeviceRunnable : Runnable {
        /**
         * A new instance is built for each album click, so bCheckConnectStatus always starts false
         * and the one-second sleep at the start of run is skipped. i32RetryCount gives 20 chances
         * for status 3 or 10.
         */
        private var bCheckWifiStatus = false
        private var bCheckConnectStatus = false
        private var i32Status = 0
        private var i32RetryCount = 20
        private val i32RetryCheckWifiStatusCount = 100
        private val i32CheckWifiStatusDelayTime = 200
        private var i32WaitStatusCount = i32RetryCheckWifiStatusCount

        /**
         * Runs on a worker thread: it finds the camera address, connects on port 8081, and polls
         * every 500 ms until status 2 or until the retries run out. The UI is then updated on the
         * main thread.
         */
        override fun run() {
            fun runOnUiThread(action: () -> Unit) {
                this@MicDeviceM2Activity.runOnUiThread { action() }
            }

            val ipBytes: ByteArray
            if (true == bCheckConnectStatus) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            val wm = MicroscopeApp.instance.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wm.getConnectionInfo() != null) {
                val ipAddress = wm.getConnectionInfo().getIpAddress()
                // An address of 0 means the phone has no IPv4 address, and the flow goes straight
                // to the failure branch.
                if (ipAddress == 0) bCheckWifiStatus = false
                else {
                    try {
                        // WifiInfo packs the first octet into the low byte. On little-endian
                        // devices reverseBytes moves it to the top, so toByteArray yields the
                        // octets in order. For a phone at a.b.c.d, COMMAND_URL becomes a.b.c.1. A
                        // short byte array or another exception leaves bCheckWifiStatus false.
                        if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) ipBytes = BigInteger.valueOf(
                            Integer.reverseBytes(ipAddress)
                                .toLong()
                        ).toByteArray() else ipBytes = BigInteger.valueOf(
                            ipAddress.toLong()
                        ).toByteArray()
                        CamWrapper.COMMAND_URL = DeviceHost.map((ipBytes[0].toInt() and 0xff).toString() + "." + (ipBytes[1].toInt() and 0xff) + "." + (ipBytes[2].toInt() and 0xff) + "." + 1)
                        bCheckWifiStatus = true
                    } catch (unknownHostException: Exception) {
                        unknownHostException.printStackTrace()
                    }
                }
            }
            if (bCheckWifiStatus) {
                try {
                    // A connect exception is only printed, and polling still follows and decides
                    // the outcome.
                    CamWrapper.getComWrapperInstance().GPCamConnectToDevice(CamWrapper.COMMAND_URL, 8081)
                    TAG
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
                TAG
                // Poll the camera status until it connects or the retries run out
                while (true == bCheckWifiStatus) {
                    try {
                        TAG
                        Thread.sleep(500)
                    } catch (e: InterruptedException) {
                        TAG
                        e.printStackTrace()
                    }
                    TAG
                    TAG
                    CamWrapper.getComWrapperInstance().GPCamGetStatus()
                    // Only the second status read is kept.
                    i32Status = CamWrapper.getComWrapperInstance().GPCamGetStatus()
                    // Status 0 or 1 keeps polling for up to i32RetryCheckWifiStatusCount reads,
                    // then disconnects. Status 2 sets the download path and ends the
                    // loop by clearing bCheckWifiStatus. Status 3 or 10 spends a retry, so 20 such
                    // reads, about 10 seconds, lead to a disconnect. Any other value keeps polling
                    // without spending a retry.
                    when (i32Status) {
                        0 -> {
                            bCheckConnectStatus = false
                            bCheckWifiStatus = true
                            i32WaitStatusCount--
                            if (i32WaitStatusCount == 0) {
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }

                        1 -> {
                            bCheckConnectStatus = false
                            bCheckWifiStatus = true
                            i32WaitStatusCount--
                            if (i32WaitStatusCount == 0) {
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }

                        2 -> {
                            bCheckConnectStatus = true
                            bCheckWifiStatus = false
                            CamWrapper.getComWrapperInstance().SetGPCamSetDownloadPath(strSaveDirectory)
                            CamWrapper.getComWrapperInstance().GPCamGetStatus()
                        }

                        3 -> {
                            i32RetryCount--
                            if (i32RetryCount == 0) {
                                bCheckConnectStatus = false
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }

                        10 -> {
                            i32RetryCount--
                            if (i32RetryCount == 0) {
                                bCheckConnectStatus = false
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }
                    }
                }
            }
            // On success the camera gets its file-name mapping and the album opens. Otherwise a
            // toast is shown, and the Wi‑Fi picker is tried; any exception from that is swallowed.
            this@MicDeviceM2Activity.runOnUiThread {
                if (bCheckConnectStatus) {
                    CamWrapper.getComWrapperInstance()
                        .GPCamSetFileNameMapping("A=MOVI,mov;J=PICT,jpg;L=LOCK,mov;S=SOSO,mov;V=MOVI,avi;K=LOCK,avi;O=SOSO,avi")
                    CamWrapper.getComWrapperInstance().GPCamCheckFileMapping()
                    M2GPCamAlbumActivity.startSelf(this@MicDeviceM2Activity)
                } else {
                    ToastUtil.showToast(this@MicDeviceM2Activity, getString(R.string.hintHasTransfered2))
                    try {
                        startActivity(Intent("android.net.wifi.PICK_WIFI_NETWORK"))
                    } catch (e: Exception) {
                    }
                }
            }
            // Clears the reference once the attempt has finished, whatever the outcome.
            m_connectGPWifiDeviceThread = null
        }


    }

    private var m_connectGPWifiDeviceThread: Thread? = null


    /**
     * Returns without asking when MMKV.d() is null. If kv.a returns true for KEY_PERMISSION,
     * system permissions are requested at once. Otherwise the dialog is shown, and only a btnOk
     * click stores KEY_PERMISSION through kv.f and then requests permissions.
     */
    private fun showPermissionDialog() {
        val kv = MMKV.d() ?: return

        if (kv.a("KEY_PERMISSION", false)) {
            requestAllPermission(true)
            return
        }


        val dlg = b_2.c(
            false,false)
        dlg.setOnClickListener { v ->
            when (v.id) {
                R.id.btn_next ->
                    kotlin.run {
                        val kv = MMKV.d()
                        kv?.f("KEY_PERMISSION", true)

                        requestAllPermission(true)
                    }
            }
        }
        dlg.showDialog(supportFragmentManager)
    }
}
