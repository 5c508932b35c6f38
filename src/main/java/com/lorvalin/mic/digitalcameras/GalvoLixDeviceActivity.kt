/*
 * Runs the home screen for a Wi-Fi camera. It watches the phone's Wi-Fi connection, and when the
 * joined network passes the DDL-DT1-A check it enables the album and start controls and talks to
 * the camera over HTTP. On create it stores a default recording-settings record and starts the
 * media and location permission request. On each matching connection it stores any missing preset
 * parameter records, fetches the camera's file list, sends the date and time, and sends a mode
 * command. Fields such as deviceMatched, deviceName, settingBean and lastFileName carry state
 * between these callbacks and are forwarded to the album and settings screens by the click
 * handlers.
 */
package com.lorvalin.mic.digitalcameras

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import app.callback3.ActivityResultHandler
import app.harmonize.CameraParams
import app.harmonize.MediaRecord
import app.callback3.DeviceCaptureCompletedListener
import app.callback3.DeviceCommandCallback
import app.callback3.DeviceDismissCallback
import app.callback3.DeviceLoadCallback
import app.callback3.DeviceLoadingCallback
import app.alert.ConfirmDialog
import app.http.RequestCallback
import app.callback.ResultCallback
import app.media.RealmDeviceUtil
import app.event.DateUtils2
import app.galvolix.callback.GalvoLixClickListener2

import com.lorvalin.mic.common.dialog.PermissionDialog
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityGalvolixDeviceBinding
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.tencent.mmkv.MMKV

import com.tbruyelle.rxpermissions3.RxPermissions
/**
 * Passes itself to WifiHotManger as the OnWifiStatusListener; only onConnected does work, while
 * the Wi-Fi state and scan callbacks are empty.
 */
class GalvoLixDeviceActivity : AppActivity<ActivityGalvolixDeviceBinding>(),
    WifiHotManger.OnWifiStatusListener {

    /**
     * Scratch holder for presets built in onConnected. Each missing preset overwrites it before
     * insertion, so afterwards it holds the last preset inserted, or stays null if no preset was
     * missing.
     */
    private var modeBean: CameraParams? = null
    /**
     * Holds the name of the camera's newest file, or the marker "nofile". It is set asynchronously
     * by loadLatestFile and is null until the first list reply arrives.
     */
    var lastFileName: String? = null
    /**
     * Assigned only in onCreate, and only when no record with id galvolix_info exists; on
     * launches where that record is already stored, this field is not set here.
     */
    private var settingBean: MediaRecord? = null
    /**
     * Holds the result of the SSID check in onConnected. It gates the person-album button and the
     * resend in onResume, and is passed to LocalAlbumActivity as camera_isConnected.
     */
    var deviceMatched: Boolean = false
    /**
     * SSID of the most recent connection, whether or not it matched; forwarded to both album
     * screens and the settings dialog.
     */
    @JvmField var deviceName: String? = null
    /**
     * Cleared the first time the location prompt is shown, so askLocationSettings runs at most
     * once per activity instance even though onResume repeats the check.
     */
    private var locationPromptAllowed: Boolean = true
    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; requestAllPermission launches it on API 33 and above.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        //本地没有设置记录时写入默认设置
        if (RealmDeviceUtil.findGroupById("galvolix_info") == null) {
            // Runs only when no group record with id galvolix_info is found. The defaults
            // (video mode "1", picture mode "0", index "0", unchecked) are therefore written once,
            // and later launches keep whatever values are stored.
            settingBean = MediaRecord()
            settingBean!!.setId("galvolix_info")
            settingBean!!.setLabel("1")
            settingBean!!.setValue("0")
            settingBean!!.setEnabled(false)
            settingBean!!.setExtra("0")
            //第一次要存入
            RealmDeviceUtil.insertGroup(settingBean)
            LogUtils.d("mGalvoLixSettingBean加入数据库k$settingBean")
        }
        //初始化权限相关
        val kv = MMKV.d()
        // With a non-null kv, a true KEY_PERMISSION lookup starts the permission request at once.
        // Otherwise a BaseDialogFragment is shown first, and its click starts the same request. If
        // kv is null, neither path runs.
        if (kv != null) {
            val flag = kv.a("KEY_PERMISSION", false)
            if (flag) {
                //true：通过
                requestAllPermission(true)
            } else {
                //false,显示权限弹窗
                val mBaseDialogFragment = PermissionDialog()
                mBaseDialogFragment.setCanceledOnBack(false)
                mBaseDialogFragment.setCanceledOnTouchOutside(false)
                mBaseDialogFragment.setOnClickListener(GalvoLixClickListener2(this, 6))
                mBaseDialogFragment.showDialog(supportFragmentManager)
            }
        }
        // Click handlers are bound after the permission flow has started, whichever branch ran.
        initClick()
    }

    /**
     * The handlers read the fields at click time, so they see whatever onConnected and
     * loadLatestFile have stored by then.
     */
    private fun initClick() {
        binding.run {
            ivWifi.setOnClickListener(GalvoLixClickListener2(this@GalvoLixDeviceActivity, 0))
            ivBack.setOnClickListener { finish() }
            // The local album opens whether or not a camera is connected.
            tvDeviceAlbum.setOnClickListener(GalvoLixClickListener2(this@GalvoLixDeviceActivity, 3))
            tvPersonAlbum.setOnClickListener {
                // Ignored unless the current network matched; when connected, it lists the
                // camera's files and then opens the device album.
                if (deviceMatched) {
                    GalvoLixClickListener2(this@GalvoLixDeviceActivity, 2).onClick(it)
                }
            }
            // Opens the live view when the camera is connected.
            tvStart.setOnClickListener(GalvoLixClickListener2(this@GalvoLixDeviceActivity, 4))
            ivSetting.setOnClickListener(GalvoLixClickListener2(this@GalvoLixDeviceActivity, 5))
        }
    }

    @SuppressLint("CheckResult")
    fun requestAllPermission(isShowGuide: Boolean) {
        // API 34+ and API 33 take identical branches: media and location permissions go through
        // permissionLauncher, and isShowGuide is not used. Example: on API 30 the else branch
        // requests legacy external storage plus location through PermissionRequester, and
        // GuideCallback receives the result.
        if (Build.VERSION.SDK_INT >= 34) {
            // Android 14 及以上
            permissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            LogUtils.d("权限申请，SDK34")

        } else if (Build.VERSION.SDK_INT == 33) {
            // Android 13
            permissionLauncher.launch(
                arrayOf(
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            // Android 13 以下：申请传统存储权限
            RxPermissions(this)
                .request(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribe(
                    GuideCallback<Any>(isShowGuide)
                )
        }
    }


    override fun onWifiState(enabled: Boolean) {}

    @SuppressLint("SetTextI18n")
    override fun onConnected(
        ssid: String?,
        password: String?,
        capabilities: Int,
    ) {
        // deviceName is stored before the check, so it reflects the latest network even when that
        // network is not the camera.
        deviceName = ssid
        // Every branch below depends on this result. ssid must be non-null here because of the !!
        // operator.
        deviceMatched = ssid!!.contains("DDL-DT1-A", false)

        if (deviceMatched) {
            binding.ivWifi.setImageDrawable(getDrawable(R.drawable.ic_device_wifi_connected))
            binding.tvNolink.text = "${getString(R.string.device_linked)}($deviceName)"
            binding.tvDeviceAlbum.isEnabled = true
            binding.tvStart.isSelected = true

            // firstLoad makes the first matching connection send mode "0" exactly once. After
            // that, onResume resends it on each resume while the device stays matched.
            if (firstLoad) {
                sendCameraCommand("0")
                firstLoad = false
            }

            //默认常规模式
            val settingBean =
                RealmDeviceUtil.findDeviceById("galvolix_info")
            // Each preset is inserted only when its id is not already stored, so reconnecting
            // never overwrites stored values. This local settingBean shadows the field of the same
            // name and does not change it.
            if (settingBean == null) {
                modeBean = CameraParams()
                modeBean!!.setDuibidu("32")
                modeBean!!.setEv("60")
                modeBean!!.setWb("1")
                modeBean!!.setIso("1")
                modeBean!!.setId("galvolix_info")
                modeBean!!.setRuihua("1")
                modeBean!!.setBaohedu("1")
                modeBean!!.setMode("1")
                modeBean!!.setWdr("1")
                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;k$modeBean")
            }
            //默认风景模式
            val defSettingBean =
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_FENGJING")
            // The remaining presets follow the same pattern. They differ in EV, WB, ISO, DUIBIDU,
            // RUIHUA, BAOHEDU and MODE; for example, the night preset uses EV "120", ISO "120" and
            // MODE "3". All presets share wDR "1" and set every boolean to false.
            if (defSettingBean == null) {
                modeBean = CameraParams()
                modeBean!!.setEv("60")
                modeBean!!.setWb("1")
                modeBean!!.setIso("1")
                modeBean!!.setDuibidu("32")
                modeBean!!.setRuihua("1")
                modeBean!!.setBaohedu("1")
                modeBean!!.setMode("1")
                modeBean!!.setId("GALVOLIX_MODE_FENGJING")
                modeBean!!.setWdr("1")

                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;风景$modeBean")
            }
            //默认人物模式
            val defSettingBean1 =
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_RENWU")
            if (defSettingBean1 == null) {
                modeBean = CameraParams()
                modeBean!!.setEv("80")
                modeBean!!.setWb("64")
                modeBean!!.setIso("96")
                modeBean!!.setDuibidu("32")
                modeBean!!.setRuihua("128")
                modeBean!!.setBaohedu("128")
                modeBean!!.setMode("2")
                modeBean!!.setId("GALVOLIX_MODE_RENWU")
                modeBean!!.setWdr("1")
                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;人物$modeBean")
            }
            //默认夜景模式
            val defSettingBean2 =
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YEJING")
            if (defSettingBean2 == null) {
                modeBean = CameraParams()
                modeBean!!.setEv("120")
                modeBean!!.setWb("64")
                modeBean!!.setIso("120")
                modeBean!!.setDuibidu("32")
                modeBean!!.setRuihua("128")
                modeBean!!.setBaohedu("128")
                modeBean!!.setMode("3")
                modeBean!!.setId("GALVOLIX_MODE_YEJING")
                modeBean!!.setWdr("1")
                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;夜景$modeBean")
            }

            //默认运动模式
            val defSettingBean3 =
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUNDONG")
            if (defSettingBean3 == null) {
                modeBean = CameraParams()
                modeBean!!.setEv("0")
                modeBean!!.setWb("32")
                modeBean!!.setIso("24")
                modeBean!!.setDuibidu("32")
                modeBean!!.setRuihua("64")
                modeBean!!.setBaohedu("64")
                modeBean!!.setMode("5")
                modeBean!!.setId("GALVOLIX_MODE_YUNDONG")
                modeBean!!.setWdr("1")
                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;运动$modeBean")
            }

            //默认阴天模式
            val defSettingBean4 =
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YINTIAN")
            if (defSettingBean4 == null) {
                modeBean = CameraParams()
                modeBean!!.setEv("80")
                modeBean!!.setWb("64")
                modeBean!!.setIso("72")
                modeBean!!.setDuibidu("64")
                modeBean!!.setRuihua("64")
                modeBean!!.setBaohedu("64")
                modeBean!!.setMode("6")
                modeBean!!.setId("GALVOLIX_MODE_YINTIAN")
                modeBean!!.setWdr("1")
                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;阴天$modeBean")
            }

            //默认月亮模式
            val defSettingBean5 =
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_YUELIANG")
            if (defSettingBean5 == null) {
                modeBean = CameraParams()
                modeBean!!.setEv("50")
                modeBean!!.setWb("96")
                modeBean!!.setIso("48")
                modeBean!!.setDuibidu("128")
                modeBean!!.setRuihua("128")
                modeBean!!.setBaohedu("128")
                modeBean!!.setMode("7")
                modeBean!!.setId("GALVOLIX_MODE_YUELIANG")
                modeBean!!.setWdr("1")
                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;月亮$modeBean")
            }

            //默认auto模式
            val defSettingBean6 =
                RealmDeviceUtil.findDeviceById("GALVOLIX_MODE_AUTO")
            // The auto preset repeats the moon preset's values except for MODE "8".
            if (defSettingBean6 == null) {
                modeBean = CameraParams()
                modeBean!!.setEv("50")
                modeBean!!.setWb("96")
                modeBean!!.setIso("48")
                modeBean!!.setDuibidu("128")
                modeBean!!.setRuihua("128")
                modeBean!!.setBaohedu("128")
                modeBean!!.setMode("8")
                modeBean!!.setId("GALVOLIX_MODE_AUTO")
                modeBean!!.setWdr("1")
                modeBean!!.setFangDou(false)
                modeBean!!.setJiangZao(false)
                modeBean!!.setJiangZao3D(false)
                modeBean!!.setQuWu(false)
                modeBean!!.setSeCai(false)
                modeBean!!.setSuanFaFangDou(false)
                RealmDeviceUtil.insertDevice(modeBean)
                LogUtils.d("adasdasdg.;月亮$modeBean")
            }

            // Fetches the file list with scanPath false. lastFileName is filled only when the
            // reply arrives, so an earlier album click passes its previous value.
            loadLatestFile(false)


            //指令 修改摄像机当前时间（日期）
            val dateStr = DateUtils2.formatNow("yyyy-MM-dd")
            val dateUrl = "http://192.168.1.254:80/?custom=1&cmd=3005&str=$dateStr"
            val dateRequest = CameraParamRequest(dateUrl)
            dateRequest.tag(TAG)
            dateRequest.isXml(true)
            dateRequest.execute(DeviceLoadCallback(this))

            //指令 更新时间（时间）
            val timeStr = DateUtils2.formatNow("HH:mm:ss")
            val timeUrl = "http://192.168.1.254:80/?custom=1&cmd=3006&str=$timeStr"
            val timeRequest = CameraParamRequest(timeUrl)
            timeRequest.tag(TAG)
            timeRequest.isXml(true)
            timeRequest.execute(DeviceLoadingCallback(this))


            // The loading indicator is shown just before the last command, whose callback is a
            // DeviceDismissCallback given this activity.
            loadingShow()
            val url4 = "http://192.168.1.254:80/?custom=1&cmd=2004&par=0"
            val request4 = CameraParamRequest(url4)
            request4.tag(TAG)
            request4.isXml(true)
            request4.execute(DeviceDismissCallback(this))
        } else {
            // On a non-matching network, the icon, text and controls are reset. firstLoad is left
            // unchanged, so if no camera has matched yet, the next matching connection still sends
            // the first-load command.
            binding.ivWifi.setImageDrawable(getDrawable(R.drawable.ic_device_wifi))
            binding.tvNolink.text = getString(R.string.device_unlinked)
            binding.tvDeviceAlbum.isEnabled = false
            binding.tvStart.isSelected = false
        }
    }

    /**
     * scanPath is only forwarded to the DeviceCaptureCompletedListener, which M2FileManager
     * receives along with the parsed list.
     */
    fun loadLatestFile(scanPath: Boolean) {
        val url = "http://192.168.1.254:80/?custom=1&cmd=3015"
        val request = VideoListRequest(url)
        request.tag("M2VideoBean")
        request.isXml(true)
        request.execute(object : RequestCallback<M2VideoBean>() {

            // A failure only logs and hides the loading indicator; lastFileName keeps its previous
            // value.
            override fun onError(text: String?) {
                LogUtils.dTag(
                    TAG,
                    "---------获取视频图片文件成功--------onError---$text"
                )
                loadingDissmiss()
            }

            override fun onSuccess(data: M2VideoBean) {
                //获取摄像机内的视频文件，并记下最后一个文件
                val m2VideoBean = data
                TAG

                m2VideoBean.getList()?.getALLFile()?.size
                // getInstance() is null-checked; when it returns null the list is not handed over,
                // but lastFileName is still computed below.
                val fileManager = M2FileManager.getInstance()
                fileManager?.setData(
                    m2VideoBean,
                    DeviceCaptureCompletedListener(this@GalvoLixDeviceActivity, scanPath)
                )
                if (m2VideoBean.getList() != null && m2VideoBean.getList()
                        .getALLFile() != null && m2VideoBean.getList().getALLFile().size > 0
                ) {
                    // The newest file is taken to be the last list entry. Example: if the last of
                    // three entries has SIZE 2000000, then 2000000 > 1572864, so lastFileName
                    // becomes its NAME. With SIZE 1000000, or with an empty or missing list, it
                    // becomes "nofile".
                    val file =
                        m2VideoBean.getList().getALLFile().get(m2VideoBean.getList().getALLFile()
                            .size - 1)
                    // 只记录大于 1.5MB 的文件
                    lastFileName =
                        if (file.getFile().getSIZE().toLong() > 1572864L) file.getFile()
                            .getNAME() else "nofile"
                } else {
                    lastFileName = "nofile"
                }
            }
        })
    }

    /**
     * Each resume restarts WifiHotManger with this activity as the listener, paired with the
     * onPause call.
     */
    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
        // 重新检测定位开关
        val locationManager =
            getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        // Checks the network location provider each time the activity resumes. If it is off and
        // the prompt has not yet been shown, the settings dialog opens.
        val gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
        if (!gpsEnabled && locationPromptAllowed) {
            locationPromptAllowed = false
            askLocationSettings()
        }
        // Once the first matching connection has sent its command, each later resume sends mode
        // "0" again while the device is still matched.
        if (!firstLoad && deviceMatched) {
            sendCameraCommand("0")
        }
    }

    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)
    }

    /**
     * Starts true and is cleared by the first matching onConnected after it sends mode "0". It is
     * declared below its first use, which Kotlin allows for properties.
     */
    private var firstLoad: Boolean =
        true

    override fun onScanResults(results: List<AccessPoint?>?) {}

    /**
     * The positive choice opens the system location settings and the negative one does nothing.
     * Because locationPromptAllowed is already false, the dialog does not return in this instance.
     */
    fun askLocationSettings() {
        val content = getString(R.string.galvolix_service_tip)
        val negative = getString(R.string.galvolix_service_cancel)
        val positive = getString(R.string.galvolix_service_set)
        // 跳设置: ActivityResultHandler kind 0 opens the location source settings
        val dialog = ConfirmDialog(this@GalvoLixDeviceActivity, "", content, negative, positive,
            ActivityResultHandler(this@GalvoLixDeviceActivity, 0) as ResultCallback<Void>)
        dialog.show()
    }


    /**
     * Two-step chain: the parameter request carrying paramsMode goes first. Only when it succeeds
     * is the DeviceCommandRequest sent, with a DeviceCommandCallback given "0" and this activity.
     * A null paramsMode is interpolated as the text "null".
     */
    fun sendCameraCommand(paramsMode: String?) {
        loadingShow()
        val url2 = "http://192.168.1.254:80/?custom=1&cmd=2015&par=$paramsMode"
        val request2 = CameraParamRequest(url2)
        request2.tag(TAG)
        request2.isXml(true)
        request2.execute(object : RequestCallback<M2CommonBean>() {
            // On failure the loading indicator shown at the start is hidden and a toast reports
            // it; the second request is never sent.
            override fun onError(text: String) {
                loadingDissmiss()
                showToast(getString(R.string.load_param_failed))
            }

            override fun onSuccess(data: M2CommonBean) {
                val url1 = "http://192.168.1.254:80/?custom=1&cmd=3001&par=0"
                val request1 = CameraParamRequest(url1)
                request1.tag(this@GalvoLixDeviceActivity.TAG)
                request1.isXml(true)
                request1.execute(DeviceCommandCallback("0", this@GalvoLixDeviceActivity))
            }
        })
    }

    companion object {
        const val defaultMode: Int = 0
    }
}
