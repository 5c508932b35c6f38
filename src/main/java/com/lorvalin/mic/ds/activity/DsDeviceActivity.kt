/*
 * Runs the home screen for a DS camera reached over Wi-Fi. It seeds a default "DS_info" record in
 * the local database, asks for media and location permissions, and sends HTTP requests to the
 * camera whose XML replies are parsed into M2CommonBean. WifiHotManger reports connections through
 * onConnected, which treats the camera as reachable only when the SSID starts with "DDL-DS1-A" and
 * then sends a mode-switch request. The start button, and onResume when a connection has already
 * been handled, send a parameter request whose success leads into sendCommand("0"). isDsConnected
 * and firstConnect are shared between the lifecycle callbacks and the Wi-Fi listener, and every
 * request is tagged with TAG. The live view's image parameters "galvolix_info" are seeded beside
 * "DS_info" when none are stored.
 */
package com.lorvalin.mic.ds.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import app.callback2.DeviceResultCallback
import app.harmonize.MediaRecord
import app.callback.ResultCallback
import app.media.RealmDeviceUtil
import app.alert.ConfirmDialog
import app.http.BaseRequest
import app.http.RequestCallback
import app.ds.listener.DeviceLoadCallback
import app.ds.listener.DeviceVideoListCallback
import app.ds.listener.DsDeviceClickListener
import app.ds.listener.VideoListRequest
import app.ds.listener.SelsaRexCommandRequest
import app.event.DateUtils2

import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsDeviceBinding
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.util.ContextExtKt
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.tencent.mmkv.MMKV


import io.reactivex.rxjava3.functions.Consumer
import com.tbruyelle.rxpermissions3.RxPermissions
/**
 * DS设备主页
 */
class DsDeviceActivity : AppActivity<ActivityDsDeviceBinding>(), WifiHotManger.OnWifiStatusListener {

    /**
     * Set only when onCreate had to create the "DS_info" group; on later launches the group
     * already exists and this stays null.
     */
    private var mGalvoLixSettingBean: MediaRecord? = null

    /**
     * True only after onConnected saw an SSID with the DS prefix; onPause clears it, so a value
     * from before the pause is never reused.
     */
    var isDsConnected: Boolean = false
    private var wifiName: String? = null
    @JvmField var ip: String? = null
    /**
     * Lets the location-settings dialog appear at most once per activity instance, although
     * onResume runs many times.
     */
    private var locationPermissionDeniedFirstShow = true

    /**
     * Registered while the activity is being constructed, because the Activity Result API needs
     * registration before the activity starts; the result map is ignored.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
        }
    // 是否第一次连接
    private var firstConnect = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The group is created with mode "1", status "0", level "0" and disabled, and only when
        // the lookup by id returns null, so repeated launches never insert a duplicate.
        if (RealmDeviceUtil.findGroupById("DS_info") == null) {
            val groupBean = MediaRecord().apply {
                id = "DS_info"
                setLabel("1")
                setValue("0")
                setEnabled(false)
                setExtra("0")
            }
            //存入数据库
            RealmDeviceUtil.insertGroup(groupBean)
            mGalvoLixSettingBean = groupBean
            LogUtils.d("mGalvoLixSettingBean加入数据库k$mGalvoLixSettingBean")
        }
        // The live view's image parameters, with the defaults the DT1 device screen stores
        if (RealmDeviceUtil.findDeviceById("galvolix_info") == null) {
            RealmDeviceUtil.insertDevice(app.harmonize.CameraParams().apply {
                id = "galvolix_info"; ev = "60"; wb = "1"; iso = "1"; duibidu = "32"; ruihua = "1"; baohedu = "1"; mode = "1"; wdr = "1"
            })
        }

        // KEY_PERMISSION in the default MMKV store remembers that the explanation dialog was
        // accepted once; after that, permissions are requested directly on every create. If
        // defaultMMKV returns null, the whole block is skipped and nothing is requested.
        MMKV.defaultMMKV()?.apply {
            if (a("KEY_PERMISSION", false)) {
                requestAllPermission(true)
            } else {
                var dialogRequestParams = android.support.v4.media.b_2.c(false, false)
                dialogRequestParams.setOnClickListener {
                    requestAllPermission(true)
                    // The flag is written only from this click handler, so until it runs the
                    // dialog is shown again on each create.
                    MMKV.defaultMMKV()?.encode("KEY_PERMISSION", true)
                }
                dialogRequestParams.showDialog(supportFragmentManager)
            }
        }
        binding.layoutWifi.setOnClickListener {
            app.callback2.DsDeviceClickListener(this, 1).onClick(it)
        }
        binding.layoutTianwen.setOnClickListener {
            sendCommand("1")
            startActivity(Intent(this@DsDeviceActivity, CelestialBodyActivity::class.java))
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.layoutGuide.setOnClickListener {
            val sharedPreferences = ContextExtKt.getSharedPreferences()
            if (sharedPreferences.getBoolean("CZ_IS_GUIDE", true)) {
                startActivity(Intent(this@DsDeviceActivity, DsGuideActivity::class.java))
            } else {
                startActivity(Intent(this@DsDeviceActivity, DsGuideActivity::class.java))
            }
        }
        binding.layoutHelp.setOnClickListener {
            startActivity(Intent(this@DsDeviceActivity, DsHelpActivity::class.java))
        }
        // Connected: the device's file list is fetched into M2FileManager first, and its callbacks
        // open DsAlbumIntentActivity; otherwise the album chooser opens at once.
        binding.layoutAlbum.setOnClickListener {
            if (isDsConnected) {
                val request = VideoListRequest("http://192.168.1.254:80/?custom=1&cmd=3015")
                request.tag("M2VideoBean")
                request.isXml(true)
                request.execute(DeviceVideoListCallback(this, true))
            } else {
                DsAlbumIntentActivity.start(this, "0", true)
            }
        }
        // sendParam shows the loading indicator, and on success it follows up with
        // sendCommand("0"); DsDeviceClickListener opens the live view when connected.
        binding.tvStart.setOnClickListener {
            sendParam("0");
            DsDeviceClickListener(this, 1).onClick(it)
        }
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    // 切模式
    fun switchMode(isCameraSetting: Boolean, callBack: ResultCallback<Boolean>) {
        // The flag picks one of two command numbers: cmd 3035 when true, cmd 3036 otherwise.
        val url = if (isCameraSetting) {
            "http://192.168.1.254:80/?custom=1&cmd=3035"
        } else {
            "http://192.168.1.254:80/?custom=1&cmd=3036"
        }
        var baseRequestParams = ToggleModeRequest(url)
        baseRequestParams.tag(TAG)
        baseRequestParams.isXml(true)
        // On success the loading indicator is dismissed, and the activity also finishes when not
        // switching into camera setting; the callback always gets true. On error the non-setting
        // case finishes without calling back, while the setting case still reports true, so a
        // caller receives the same value either way.
        baseRequestParams.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(params: M2CommonBean) {
                params as M2CommonBean
                loadingDissmiss()
                if (!isCameraSetting) {
                    finish()
                }
                callBack.onResult(true)
            }

            override fun onError(errorMsg: String) {
                if (!isCameraSetting) {
                    finish()
                } else {
                    callBack.onResult(true)
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun sendCommand(par: String) {
        // par goes into the query string unchanged, and DeviceLoadCallback handles the reply using
        // the same par and this activity.
        val url = "http://192.168.1.254:80/?custom=1&cmd=3001&par=$par"
        val baseRequestParams = SelsaRexCommandRequest(url)
        baseRequestParams.tag(TAG)
        baseRequestParams.isXml(true)
        baseRequestParams.execute(DeviceLoadCallback(par, this))
    }


    @SuppressLint("CheckResult")
    fun syncDate() {
        // The current date is appended as yyyy-MM-dd, with no encoding; only the loading indicator
        // reacts to the outcome.
        val url = "http://192.168.1.254:80/?custom=1&cmd=3005&str=" + DateUtils2.formatNow("yyyy-MM-dd")
        var baseRequestParams = DateRequest(url)
        baseRequestParams.tag(TAG)
        baseRequestParams.isXml(true)
        baseRequestParams.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(params: M2CommonBean) {
                params as M2CommonBean
                params.toString()
                loadingDissmiss()
            }
            override fun onError(errorMsg: String) {
                loadingDissmiss()
            }
        })
    }
    @SuppressLint("CheckResult")
    fun syncTime() {
        // HH is the 24-hour clock, so five past two in the afternoon and nine seconds is sent as
        // str=14:05:09.
        val url = "http://192.168.1.254:80/?custom=1&cmd=3006&str=" + DateUtils2.formatNow("HH:mm:ss")
        var baseRequestParams = TimeRequest(url)
        baseRequestParams.tag(TAG)
        baseRequestParams.isXml(true)
        baseRequestParams.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(params: M2CommonBean) {
                params as M2CommonBean
                params.toString()
                loadingDissmiss()
            }
            override fun onError(errorMsg: String) {
                loadingDissmiss()

            }
        })
    }

    /**
     * The loading indicator is shown before the request. An error dismisses it and shows
     * strInvalid, while success chains into sendCommand with parameter "0".
     */
    fun sendParam(par: String) {
        loadingShow()
        val url = "http://192.168.1.254:80/?custom=1&cmd=2015&par=$par"
        var baseRequestParams = ParamRequest(url)
        baseRequestParams.tag(TAG)
        baseRequestParams.isXml(true)
        baseRequestParams.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(errorMsg: String) {
                loadingDissmiss()
                showToast(getString(R.string.strInvalid))
            }

            override fun onSuccess(params: M2CommonBean) {
                sendCommand("0")
            }
        })
    }


    /**
     * The connection state is derived from the SSID prefix alone: "DDL-DS1-A07" gives true, and
     * "DDL-DS2-A07" or a home network gives false.
     */
    override fun onConnected(ssid: String, security: String, networkId: Int) {
        isDsConnected = false
        firstConnect = true
        isDsConnected = ssid.startsWith("DDL-DS1-A")
        wifiName = ssid
        LogUtils.d("DS的啊", isDsConnected, wifiName)
        if (isDsConnected) {
            // The Wi-Fi icon and the start button use the selected state to show that a DS camera
            // is connected; the else branch clears both and shows a placeholder name.
            binding.ivWifi.isSelected = true
            binding.tvWifiName.text = "WiFi："+wifiName
            binding.tvStart.isSelected = true
            if (firstConnect) {
                //切模式
                switchMode(isDsConnected) {
                    DeviceResultCallback(this@DsDeviceActivity, 0).onResult(it)
                }
                firstConnect = false
            } else {
                //同步时间
                syncDate()
                syncTime()
            }
        } else {
            binding.ivWifi.isSelected = false
            binding.tvWifiName.text = "WiFi：DDL-DS-XXXX"
            binding.tvStart.isSelected = false
        }
    }

    /**
     * Unregisters from WifiHotManger and forgets the connection; the next onConnected after resume
     * sets the connection state again.
     */
    override fun onPause() {
        super.onPause()
        isDsConnected = false
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the Wi-Fi listener again, undoing the onPause unregistering.
        WifiHotManger.getInstance().onResume(this, this)

        // 获取wifi连接需要定位权限，没有权限获取不到ssid
        val locationManager =
            getSystemService(LOCATION_SERVICE) as LocationManager
        // Despite its name, gps reflects the network location provider. Without location turned on
        // the SSID cannot be read, so the user is pointed to settings once.
        val gps = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps && locationPermissionDeniedFirstShow) {
            locationPermissionDeniedFirstShow = false
            askLocationSettings()
        }
        // Re-sends parameter "0" only when a connection was already handled and the flag still
        // reads as connected.
        if (!firstConnect && isDsConnected) {
            sendParam("0")
        }
    }

    override fun onWifiState(enable: Boolean) {
    }

    override fun onScanResults(hotspots: MutableList<AccessPoint>) {
    }

    /**
     * Each request class ties BaseRequest to M2CommonBean, so the XML reply is parsed into that
     * type; actionBeforeExecute does nothing.
     */
    class ParamRequest(url: String) : BaseRequest<M2CommonBean>(url) {
        override fun getTypeClass(): Class<M2CommonBean> {
            return M2CommonBean::class.java
        }
        override fun actionBeforeExecute() {

        }
    }

    class DateRequest(url: String) : BaseRequest<M2CommonBean>(url) {
        override fun getTypeClass(): Class<M2CommonBean> {
            return M2CommonBean::class.java
        }
        override fun actionBeforeExecute() {

        }

    }
    class TimeRequest(url: String) : BaseRequest<M2CommonBean>(url) {
        override fun getTypeClass(): Class<M2CommonBean> {
            return M2CommonBean::class.java
        }
        override fun actionBeforeExecute() {

        }

    }
    class ToggleModeRequest(url: String) : BaseRequest<M2CommonBean>(url) {
        override fun getTypeClass(): Class<M2CommonBean> {
            return M2CommonBean::class.java
        }
        override fun actionBeforeExecute() {

        }

    }
    class GuideCallback<T : Any>(private val showGuide: Boolean) : Consumer<T> {
        @SuppressLint("CheckResult")
        override fun accept(t: T) {
            t as Boolean
            if (showGuide) {
                val sharedPreferences = ContextExtKt.getSharedPreferences()
                if (sharedPreferences.getBoolean("CZ_IS_GUIDE", true)) {
                }
            }
        }
    }
    @SuppressLint("CheckResult")
    fun requestAllPermission(showGuide: Boolean) {
        // TIRAMISU is API 33. Both the 33 and above-33 branches launch the same array through
        // permissionLauncher, with the per-media read permissions that exist from 33 on. Older
        // versions go through the d8 chain with READ_EXTERNAL_STORAGE instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION))
            LogUtils.d("权限申请，SDK34")
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION))
        } else {
            RxPermissions(this).request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ).subscribe(GuideCallback(showGuide))
        }
    }

    /**
     * The dialog has an empty title. Only a positive choice opens the system location-source
     * settings, in a new task: the dialog calls back for that button alone.
     */
    fun askLocationSettings() {
        ConfirmDialog(
            this,
            "",
            getString(R.string.galvolix_service_tip),
            getString(R.string.galvolix_service_cancel),
            getString(R.string.galvolix_service_set)
        ) {
            val locIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            locIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(locIntent)
        }.show()
    }
}
