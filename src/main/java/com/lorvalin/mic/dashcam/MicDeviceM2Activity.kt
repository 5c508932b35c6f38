/*
 * Hosts the device screen for two kinds of Wi-Fi microscope camera and picks between them from the
 * SSID that WifiHotManger reports to onConnected. For one kind, it works through
 * CommunicationService and DeviceManager. It asks for media-file lists and also queries card and
 * record state over HTTP. For the other kind, a tap starts ConnectGPWifiDeviceRunnable on a worker
 * thread, which connects through CamWrapper, polls its status and opens the album on success. The
 * isLinkWifi and isLinkWifiM2C flags are the shared state that drives both the button routing in
 * initData and the look set by showUi.
 */
package com.lorvalin.mic.dashcam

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
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.MarginLayoutParamsCompat
import com.lorvalin.baselibrary.dialog.BaseDialogFragment
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R.drawable
import com.lorvalin.mic.R.id
import com.lorvalin.mic.R.string
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.dialog.PermissionDialog
import app.media.DensityUtils
import com.lorvalin.mic.databinding.ActivityM2DeviceBinding
import com.lorvalin.mic.databinding.DialogPermissionBinding
import com.lorvalin.mic.jieli.util.DeviceManager
import com.lorvalin.mic.jieli.util.MediaFileInfo
import com.lorvalin.mic.jieli.video.CommunicationService
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity
import com.lorvalin.mic.m2.gpcam.M2GPCamAlbumActivity
import com.lorvalin.mic.m2.local.M2LocalAlbumActivity
import com.lorvalin.mic.util.SPUtil
import com.generalplus.ffmpegLib.ffmpegWrapper
import com.jieli.lib.dv.control.connect.listener.OnConnectStateListener
import com.tencent.mmkv.MMKV
import app.lambda.TipDialog
import generalplus.com.GPCamLib.CamWrapper
import generalplus.com.GPCamLib.GPINIReader
import net.rentarex.HttpRequest
import net.rentarex.RequestCallback
import app.util.IntentHelper
import java.io.File
import java.math.BigInteger
import java.nio.ByteOrder
import me.jessyan.autosize.internal.CustomAdapt
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
/**
 * Gets Wi-Fi status callbacks from WifiHotManger only between onResume and onPause. It implements
 * CustomAdapt, so screen-size adaptation follows the overrides below.
 */
class MicDeviceM2Activity : AppActivity<ActivityM2DeviceBinding>(), WifiHotManger.OnWifiStatusListener, CustomAdapt {
    var isLeXin: Boolean = false
    private var mCameraType = 0
    /**
     * registerBroadcast registers this receiver on the application context. Only the SD card
     * status action does any work here; the other actions are received and ignored.
     */
    private val mainReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "com.jieli.dv.running2_tf_status" -> {
                    // A missing extra reads as false, so the offline text is shown.
                    val status = intent.getBooleanExtra("tf_status", false)
                    val tip: String = if (status) getString(string.sdcard_online) else getString(string.sdcard_offline)
                    showToast(tip)
                    // A card change can alter the file list, so the list is asked for again.
                    // requestDeviceMediaFileJSon returns early unless the app flag is enabled.
                    requestDeviceMediaFileJSon()
                }
                "com.jieli.dv.running2_connection_timeout", "com.jieli.dv.running2_ctp_connected" -> {
                }
                "com.jieli.dv.running2_dev_access" -> {
                }
                "com.jieli.dv.running2_account_change" -> {
                }
                "com.jieli.dv.running2_language_change" -> {
                }
                "com.jieli.dv.running2_heartbeat_timeout" -> {
                }
                "com.jieli.dv.running2_format_sdcard" -> {
                }
                "com.jieli.dv.running2_device_file_updated" -> {
                    val mediaFileInfo = intent.getParcelableExtra<Parcelable>("device_file_updated")!! as MediaFileInfo
                    mediaFileInfo.toString()
                }
                "com.jieli.dv.running2_device_file_json_updated" -> {
                    val isUpdate = intent.getBooleanExtra("device_file_json_updated", false)
                }
            }
        }
    }
    var ssidName: String? = null
    private var bWriteLogCatFile = false
    private var strFileName = ""
    var MAX_LOGCAT_TIMES = 150
    var i32RecordLogCatCounter = 0
    var recordLogCatHandler = Handler()
    /**
     * While bWriteLogCatFile is true, this reposts itself every 2000 ms. After MAX_LOGCAT_TIMES
     * ticks it clears strFileName and restarts the count: 150 ticks × 2 s = 300 s. Once the flag
     * is false, it removes itself and stops.
     */
    var runnableRecordLogCat: Runnable = object : Runnable {
        override fun run() {
            if (bWriteLogCatFile) {
                i32RecordLogCatCounter++
                if (i32RecordLogCatCounter >= MAX_LOGCAT_TIMES) {
                    strFileName = ""
                    i32RecordLogCatCounter = 0
                }
                recordLogCatHandler.postDelayed(this, 2000)
            } else {
                recordLogCatHandler.removeCallbacks(this)
            }
        }
    }

    private var strSaveDirectory: String? = null
    private var mContext: Context? = null
    var isLinkWifi = false
    var isLinkWifiM2C = false
    /**
     * isFrist gates the one-time location prompt in onResume, while isFirst gates the one-time
     * record request in showUi.
     */
    var isFrist = true
    var isFirst = true
    /**
     * A state of 0 makes DeviceManager try to access the device under the app root path, and that
     * callback asks for the media file list. onConnected registers this listener only when the
     * manager is not yet connected.
     */
    var deviceConnectStateListener: OnConnectStateListener = OnConnectStateListener { integer ->
        if (integer != null && integer == 0) {
            DeviceManager.getInstance().tryToAccessDevice(MicroscopeApp.instance.rootPathName.toString()) {
                requestDeviceMediaFileJSon()
            }
        }
    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return false
    }

    /**
     * With isBaseOnWidth false, layout scaling uses the screen height, taken as the 667 dp from
     * getSizeInDp.
     */
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 667f
    }


    /**
     * initData must run first because it wires the bound views and registers the receiver.
     * initGPCam then sets strSaveDirectory, which the connect thread needs later.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        mContext = this
        initGPCam()
    }

    private var m_connectGPWifiDeviceThread: Thread? = null
    private var m_CamWrapper: CamWrapper? = null
    private var m_GPINIReader: GPINIReader? = null
    private var m_iSetTime = 0

    /**
     * Uses the first GoPlusCam external files directory as strSaveDirectory. The connect thread
     * passes this to CamWrapper as the download path once it reaches status 2. The device save
     * directory named by CamWrapper is also created if missing.
     */
    private fun crateDirectory() {
        val dir = getExternalFilesDirs("GoPlusCam")
        strSaveDirectory = dir[0].absolutePath
        if (!dir[0].exists()) {
            dir[0].mkdirs()
        }
        val dir2 = File(CamWrapper.SaveFileToDevicePath)
        if (!dir2.exists()) {
            dir2.mkdirs()
        }
    }

    /**
     * Does the same for the video save path, and crateDirectory3 does it for video thumbnails.
     * mkdirs runs only when a directory is absent.
     */
    private fun crateDirectory2() {
        val dir3 = File(CamWrapper.SaveFileToDevicePathVide)
        if (!dir3.exists()) {
            dir3.mkdirs()
        }
    }

    private fun crateDirectory3() {
        val dir4 = File(CamWrapper.SaveFileToDevicePathVideThumbnail)
        if (!dir4.exists()) {
            dir4.mkdirs()
        }
    }

    /**
     * The click handlers read the link flags at tap time, so each tap follows the most recent
     * onConnected.
     */
    fun initData() {
        showPermissionDialog()
        binding.run {
            ivBack.setOnClickListener { finish() }
            ivWifi.setOnClickListener { linkWifi() }
            // The GP-camera kind takes precedence. When neither flag is set, the tap does nothing.
            tvVideo.setOnClickListener {
                if (isLinkWifiM2C) {
                    M2CPlayingActivity.startSelf(this@MicDeviceM2Activity)
                } else if (isLinkWifi) {
                    M2JzVideoActivity.startActivity(this@MicDeviceM2Activity)
                }
            }
            tvWifiLook.setOnClickListener { linkWifi() }
            tvWifi.setOnClickListener { linkWifi() }
            // For the GP-camera kind, this clears queued commands and stops the ffmpeg stream
            // before connecting on a new thread. That thread ends by opening the album or the
            // Wi-Fi picker.
            tvSysPic.setOnClickListener {
                if (isLinkWifiM2C) {
                    if (m_connectGPWifiDeviceThread?.isAlive == true) return@setOnClickListener
                    CamWrapper.getComWrapperInstance().GPCamClearCommandQueue()
                    ffmpegWrapper.naStop()
                    m_connectGPWifiDeviceThread = Thread(ConnectGPWifiDeviceRunnable())
                    (m_connectGPWifiDeviceThread as Thread).start()
                    com.blankj.utilcode.util.LogUtils.d("关闭视频流了")
                } else if (isLinkWifi) {
                    M2AlbumActivity.startSelf(this@MicDeviceM2Activity, isLinkWifi)
                }
            }
            tvPersonPic.setOnClickListener { M2LocalAlbumActivity.startSelf(this@MicDeviceM2Activity) }
        }
        registerBroadcast()
        // Sizes are fractions of screen width. On a 1080 px screen, the width is 0.17 × 1080 =
        // 183.6, giving 183 px, and the left margin is 0.2 × 1080 = 216 px. The top margin is a
        // fixed 78 dp.
        val params = binding.tvSysPic.layoutParams as RelativeLayout.LayoutParams
        params.width = (DensityUtils.screenWidth() * 0.17).toInt()
        params.setMargins((DensityUtils.screenWidth() * 0.2).toInt(),  DensityUtils.dpToPx(78),0, 0)
        binding.tvSysPic.layoutParams = params

        // On a 1080 px screen, the width is 0.18 × 1080 = 194.4, giving 194 px, and the left
        // margin is 0.63 × 1080 = 680.4, giving 680 px. The top margin is 80 dp.
        val params1 = binding.tvPersonPic.layoutParams as RelativeLayout.LayoutParams
        params1.width = (DensityUtils.screenWidth() * 0.18).toInt()
        params1.setMargins((DensityUtils.screenWidth() * 0.63).toInt(), DensityUtils.dpToPx(80),0, 0)
        binding.tvPersonPic.layoutParams = params1
        TAG

        var tvPersonPic = binding.tvPersonPic
        val layoutParams = tvPersonPic.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginStart(layoutParams)
        }
        DensityUtils.screenWidth()
    }

    @SuppressLint("WrongConstant")
    private fun registerBroadcast() {
        val filter = IntentFilter("com.jieli.dv.running2_tf_status").apply {
            addAction("com.jieli.dv.running2_connection_timeout")
            addAction("com.jieli.dv.running2_ctp_connected")
            addAction("com.jieli.dv.running2_dev_access")
            addAction("com.jieli.dv.running2_account_change")
            addAction("com.jieli.dv.running2_language_change")
            addAction("com.jieli.dv.running2_heartbeat_timeout")
            addAction("com.jieli.dv.running2_format_sdcard")
            addAction("com.jieli.dv.running2_language_change")
            addAction("com.jieli.dv.running2_device_file_json_updated")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            applicationContext.registerReceiver(mainReceiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            applicationContext.registerReceiver(mainReceiver, filter)
        }
    }

    @SuppressLint("CheckResult")
    private fun requestAllPermission(isShow: Boolean) {
        val permissionHelper = RxPermissions(this)
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(Consumer<Boolean> { })
        } else {
            permissionHelper.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(Consumer<Boolean> { })
        }
    }

    /**
     * Does nothing unless MicroscopeApp.isFlagEnabled is true, and the log labels that flag as SD
     * card presence. The camera type comes from the session holder and is kept in mCameraType. A
     * callback code of 1 counts as success; null or any other code prints the failure line.
     */
    private fun requestDeviceMediaFileJSon() {
        println("-requestFileMsgText-isSdcardExist=" + MicroscopeApp.instance.isFlagEnabled)
        if (MicroscopeApp.instance.isFlagEnabled) {
            mCameraType = MicroscopeApp.instance.sessionHolder.cameraType
            println("-requestFileMsgText- CameraType : " + mCameraType)
            DeviceManager.getInstance().tryToRequestMediaFiles(mCameraType) { code ->
                println("-requestFileMsgText- code : $code")
                if (code != null && code == 1) {
                    println("-requestFileMsgText- CameraTyp111e : ")
                } else {
                    println("Send failed")
                }
            }
        }
    }


    private fun returnCardStatus() {
        // Reads the card state from the device's HTTP command endpoint and parses the XML reply
        // into M2CommonBean.
        val cardStatus = object : HttpRequest("http://192.168.1.254:80/?custom=1&cmd=3024") {
            override fun actionBeforeExecute() {}
            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }
        }
        cardStatus.tag(TAG)
        cardStatus.isXml(true)
        cardStatus.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(data: M2CommonBean) {
                // The function value is stored under card_status whatever it is. Any value other
                // than "1", or any request error, shows the card status toast.
                SPUtil.put(this@MicDeviceM2Activity,"card_status",data.function.value)
                TAG
                if (!data.function.value.equals("1")) {
                    showToast(getString(string.M2_card_status))
                }
            }

            override fun onError(msg: String) {
                TAG
                showToast(getString(string.M2_card_status))
            }
        })
    }

    /**
     * Sends the record command with mode as its parameter and keeps the loading indicator up until
     * either callback runs. On error, mode "1" only dismisses the indicator, while other modes
     * also show the check-Wi-Fi toast. showUi always passes "1", so its failures stay silent.
     */
    private fun returnMovieRecord(mode: String) {
        loadingShow()
        val url_NewRecord = "http://192.168.1.254:80/?custom=1&cmd=3001&par=" + mode
        val param = object : HttpRequest(url_NewRecord) {
            override fun actionBeforeExecute() {}
            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }
        }
        param.tag(TAG)
        param.isXml(true)
        param.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(data: M2CommonBean) {
                loadingDissmiss()
            }

            override fun onError(msg: String) {
                if (mode == "1") {
                    loadingDissmiss()
                }else{
                    loadingDissmiss()
                    showToast(getString(string.check_wifilink))
                }

            }
        })
    }

    /**
     * If MMKV.d() returns null, nothing happens. If a("KEY_PERMISSION") is true, permissions are
     * requested at once. Otherwise it shows a dialog that back presses and outside touches cannot
     * dismiss. The dialog's btn_next calls f with KEY_PERMISSION and true, then requests
     * permissions.
     */
    private fun showPermissionDialog() {
        val needPrivacy =MMKV.d()
        if(needPrivacy==null) return
        if (needPrivacy.a("KEY_PERMISSION")) {
            requestAllPermission(true)
        } else {
            val dialog: BaseDialogFragment<DialogPermissionBinding> = PermissionDialog()
            dialog.setCanceledOnBack(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnClickListener(View.OnClickListener { view ->
                when (view.id) {
                    id.btn_next->{
                        val privacy = MMKV.d()
                        privacy?.f("KEY_PERMISSION", true)
                        requestAllPermission(true)
                    }
                }
            })
            dialog.showDialog(supportFragmentManager)
        }
    }


    /**
     * onResume shows this at most once per activity instance. The positive button opens the system
     * location settings in a new task.
     */
    fun askLocationSettings() {
        val title: String = getString(string.galvolix_service_tip)
        val negative: String = getString(string.galvolix_service_cancel)
        val positive: String = getString(string.galvolix_service_set)
        TipDialog(this, "", title, negative, positive) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }.show()
    }

    /**
     * Both objects are created only while null, so repeated calls keep the first instances. The
     * INI path sits in the same GoPlusCam directory as strSaveDirectory. The three directories are
     * checked again on every call.
     */
    fun initGPCam() {
        if(m_CamWrapper==null) {
            m_CamWrapper = CamWrapper()
        }
        if(m_GPINIReader==null)
        {
            m_GPINIReader = GPINIReader(getExternalFilesDirs("GoPlusCam")[0].absolutePath + "/GoPlusCamConf.ini")
        }

        crateDirectory();
        crateDirectory2();
        crateDirectory3();

    }

    fun linkWifi() {
        // Opens the system Wi-Fi settings. A new network shows up here through WifiHotManger
        // calling onConnected.
        startActivity(Intent("android.settings.WIFI_SETTINGS"))
    }

    /**
     * Both flags are reset first, so an SSID matching neither branch leaves the screen unlinked.
     * The !! on ssid throws if it is null.
     */
    override fun onConnected(ssid: String?, wifiSsid: String?, level: Int) {
        isLinkWifiM2C=false
        isLinkWifi=false
        // This marker is tested first, so an SSID that also carries the plainer marker is still
        // treated as the GP-camera kind.
        if (ssid!!.contains("DDL-M2S-A")) {
            isLinkWifiM2C = true
            val dir = getExternalFilesDir("GoPlusCam")
            // Builds the Thumbnail/ path under the GoPlusCam external files directory and passes
            // it to the helper calls below.
            val thumbnailPath = dir!!.path + "/Thumbnail/"
            val thumbnailDir = com.blankj.utilcode.util.FileUtils.getFileByPath(thumbnailPath)
            com.blankj.utilcode.util.FileUtils.createOrExistsDir(thumbnailDir)
        } else if (ssid.contains("DDL-M2") && ssid.contains("DDL-M2-A2") || ssid.contains("DDL-M2") && !ssid.contains("DDL-M2-B2")) {
            isLinkWifi = true
            isLinkWifiM2C = false
        }
        ssidName = ssid
        // The service and listener start only while DeviceManager is disconnected. If it is
        // already connected, the file list is asked for right away.
        if (!DeviceManager.getInstance().isConnected) {
            startService(Intent(this, CommunicationService::class.java))
            DeviceManager.getInstance().unregisterConnectStateListener(deviceConnectStateListener)
            DeviceManager.getInstance().registerConnectStateListener(deviceConnectStateListener)
        } else {
            requestDeviceMediaFileJSon()
        }
        // Refreshes the UI from the flags just set. For the non-GP kind, this also fires the HTTP
        // queries.
        showUi()
    }




    override fun onScanResults(results: List<AccessPoint?>?) {}
    override fun onWifiState(enabled: Boolean) {}

    companion object {
        /**
         * A null context is ignored.
         */
        fun startSelf(context: Context?) {
            if (context == null) return
            context.startActivity(IntentHelper.createIntent(context, MicDeviceM2Activity::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the service that onConnected may have started.
        stopService(Intent(this, CommunicationService::class.java))
        applicationContext.unregisterReceiver(mainReceiver)
        DeviceManager.getInstance().unregisterConnectStateListener(deviceConnectStateListener)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, so Wi-Fi callbacks reach this activity only while it is resumed.
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this,this)
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the network location provider is checked. If it is disabled, the settings prompt
        // appears once per instance.
        val enable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!enable && isFrist) {
            askLocationSettings()
            isFrist=false
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showUi() {
        // With neither flag set, it shows the unlinked images and texts; otherwise it shows the
        // linked ones with the current SSID.
        if (!isLinkWifi&&!isLinkWifiM2C) {
            binding.ivWifi.setImageDrawable(getDrawable(drawable.ic_m2_nolinkwifi))
            binding.tvYuan2.setImageDrawable(getDrawable(drawable.ic_m2_nolinkwifi2))
            binding.tvWifiLook.setText(getString(string.m2_linkwifi))
            binding.tvWifi.setText(getString(string.m2_nolink_wifi))
            binding.tvWifi.setCompoundDrawablesWithIntrinsicBounds(getDrawable(drawable.ic_m2_wifi_no), null, null, null)
        } else {
            binding.ivWifi.setImageDrawable(getDrawable(drawable.ic_m2_linkwifi))
            binding.tvYuan2
                .setImageDrawable(getDrawable(drawable.ic_m2_linkwifi2))
            binding.tvWifiLook.setText(ssidName)
            binding.tvWifi.setText(getString(string.m2_link_wifi))
            binding.tvWifi
                .setCompoundDrawablesWithIntrinsicBounds(getDrawable(drawable.ic_m2_wifi_link), null, null, null)
            // Applies only to the non-GP kind. The first showUi since creation sends record mode
            // "1", and every call refreshes the card status.
            if (isLinkWifi && !isLinkWifiM2C) {
                if (isFirst){
                    returnMovieRecord("1");
                    isFirst=false
                }
                returnCardStatus()
            }
        }
    }

    /**
     * Polls CamWrapper every 500 ms. Statuses 3 and 10 share a budget of 20 retries, so about 20 ×
     * 0.5 s = 10 s of those statuses passes before it gives up. bCheckConnectStatus ends true only
     * after status 2 and decides which UI branch runs.
     */
    inner class ConnectGPWifiDeviceRunnable : Runnable {
        private var i32RetryCount = 20
        private var i32Status = 0
        private var bCheckConnectStatus = false
        private var bCheckWifiStatus = false
        private val i32RetryCheckWifiStatusCount = 100
        private val i32CheckWifiStatusDelayTime = 200
        private var i32WaitStatusCount = i32RetryCheckWifiStatusCount

        override fun run() {
            // Sleeps one second first only if this same instance reached status 2 in an earlier
            // run. A fresh instance from the click starts with the flag false.
            if (bCheckConnectStatus) {
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }

            // check wifi status
            val wifiManager = MicroscopeApp.instance.getSystemService(Context.WIFI_SERVICE) as WifiManager
            if (wifiManager.connectionInfo != null) {
                // The Wi-Fi address arrives packed in an int. A value of 0 leaves bCheckWifiStatus
                // false, so the connection and polling are skipped and the failure branch runs.
                var ipAddress = wifiManager.connectionInfo.ipAddress
                if (ipAddress == 0) bCheckWifiStatus = false else try {
                    // WifiInfo packs the first octet in the low byte, so on little-endian hardware
                    // the int is reversed and toByteArray yields the octets in order.
                    if (ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
                        ipAddress = Integer.reverseBytes(ipAddress)
                    }
                    val ipByteArray = BigInteger.valueOf(ipAddress.toLong()).toByteArray()
                    // Keeps the first three octets and appends 1, so a.b.c.d becomes a.b.c.1. That
                    // host is what GPCamConnectToDevice gets on port 8081.
                    val ipAddressString = (ipByteArray[0].toInt() and 0x00000000000000FF
                            ).toString() + "." + (ipByteArray[1].toInt() and 0x00000000000000FF) + "." + (ipByteArray[2].toInt() and 0x00000000000000FF) + "."
                    CamWrapper.COMMAND_URL = ipAddressString + "1"
                    bCheckWifiStatus = true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            if (bCheckWifiStatus) {
                try {
                    // A failed connect is only printed, and status polling still runs.
                    val value = CamWrapper.getComWrapperInstance()
                        .GPCamConnectToDevice(CamWrapper.COMMAND_URL, 8081)
                    TAG
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                TAG
                // The loop ends when status 2 clears bCheckWifiStatus, or on a break once retries
                // run out. Statuses 0 and 1 keep it polling for up to i32RetryCheckWifiStatusCount
                // polls, and any unlisted value keeps it polling.
                while (bCheckWifiStatus) {
                    try {
                        TAG
                        Thread.sleep(500L)
                    } catch (e: InterruptedException) {
                        TAG
                        e.printStackTrace()
                    }
                    TAG
                    TAG
                    var value = CamWrapper.getComWrapperInstance().GPCamGetStatus()
                    value = CamWrapper.getComWrapperInstance().GPCamGetStatus()
                    i32Status = value
                    when (value) {
                        0 -> {
                            bCheckConnectStatus = false
                            bCheckWifiStatus = true
                            if (--i32WaitStatusCount == 0) {
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }
                        1 -> {
                            bCheckConnectStatus = false
                            bCheckWifiStatus = true
                            if (--i32WaitStatusCount == 0) {
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }
                        // Status 2 marks the connection done, and clearing bCheckWifiStatus ends
                        // the loop. The download path is strSaveDirectory from crateDirectory.
                        2 -> {
                            bCheckConnectStatus = true
                            bCheckWifiStatus = false
                            CamWrapper.getComWrapperInstance().SetGPCamSetDownloadPath(strSaveDirectory)
                            value = CamWrapper.getComWrapperInstance().GPCamGetStatus()
                        }
                        3 -> {
                            // Each status 3 uses one retry; on the twentieth, it disconnects and
                            // leaves as a failure. Status 10 draws on the same counter, so a mix
                            // of both adds up toward 20.
                            if (--i32RetryCount == 0) {
                                bCheckConnectStatus = false
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }
                        10 -> {
                            if (--i32RetryCount == 0) {
                                bCheckConnectStatus = false
                                bCheckWifiStatus = false
                                CamWrapper.getComWrapperInstance().GPCamDisconnect()
                                break
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
            // The outcome is handled on the main thread because it starts activities and shows
            // messages.
            this@MicDeviceM2Activity.runOnUiThread {
                if (bCheckConnectStatus) {
                    // Set file name mapping
                    val fileNameMap = "A=MOVI,mov;J=PICT,jpg;L=LOCK,mov;S=SOSO,mov;V=MOVI,avi;K=LOCK,avi;O=SOSO,avi"
                    CamWrapper.getComWrapperInstance().GPCamSetFileNameMapping(fileNameMap)
                    CamWrapper.getComWrapperInstance().GPCamCheckFileMapping()
                    M2GPCamAlbumActivity.startSelf(this@MicDeviceM2Activity)
                } else {
                    // On failure, the check-Wi-Fi text goes to the helper call and the Wi-Fi
                    // picker opens. Any exception from launching the picker is ignored.
                    com.bumptech.glide.c.n(this@MicDeviceM2Activity, getString(string.check_wifilink))
                    try {
                        startActivity(Intent(WifiManager.ACTION_PICK_WIFI_NETWORK))
                    } catch (e: Exception) {
                    }
                }
            }
            // Cleared on the worker thread right after posting, so the posted UI block may still
            // be pending at this point.
            m_connectGPWifiDeviceThread = null
        }
    }
}
