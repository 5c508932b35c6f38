/*
 * Shows whether the phone is on the device's Wi-Fi and sets the start button to match. On create
 * it wires the click handlers. It then either requests permissions at once or first shows a
 * permission dialog, depending on a stored KEY_PERMISSION value. On resume it registers with
 * WifiHotManger and may prompt once for location settings. WifiHotManger reports connections
 * through onConnected, which records the SSID, redraws the status views through showUi and sends a
 * wifiIsLink HTTP request to port 8082 on the network's DHCP server, with the reply handled by
 * IpConnectCallback. onPause unregisters and clears the connected flag, so the state is rebuilt
 * after every resume.
 */
package com.lorvalin.mic.ui.mx.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.b_2
import android.text.format.Formatter
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.alert.ConfirmDialog
import app.media.edit.ActivityClickListener
import app.media.edit.AlbumOptionClickListener
import app.media.edit.IpConnectCallback
import app.media.edit.ViewClickHandler as LayoutClickHandler
import album.UrlRequest as StringRequest
import app.tw2.listener.AlbumClickHandler
import app.tw2.listener.ViewActionClickListener
import app.tw2.listener.ViewClickHandler
import app.ui.listener.ActionClickListener
import app.click.ClickDispatcher3
import album.ResultDispatcher
import app.http.BaseRequest
import app.ui.ActivityCallbackAdapter as PermissionResultCallback
import app.callback.ResultCallback
import app.http.RequestCallback
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityMxDeviceBinding
import com.lorvalin.mic.util.ContextExtKt.getSharedPreferences
import com.lorvalin.mic.util.DeviceHost
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.functions.Consumer
import com.tbruyelle.rxpermissions3.RxPermissions
class MxDeviceActivity : AppActivity<ActivityMxDeviceBinding>(),
    WifiHotManger.OnWifiStatusListener {

    /**
     * Registered in a field initializer so it exists before the activity starts, as the Activity
     * Result API requires; the grant results go to PermissionResultCallback with code 6.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultCallback(this, 6) as ActivityResultCallback<Map<String, Boolean>>)
    /**
     * Starts true and is cleared the first time the location prompt opens, so askLocationSettings
     * runs at most once per activity instance even if onResume repeats with the provider still
     * off.
     */
    var locationPromptShown: Boolean = true

    /**
     * Last SSID reported by onConnected; showUi prints it in tvWifiName while connected.
     */
    var wifiSsid: String? = null
    /**
     * Set only by onConnected and reset by onPause; true only while the current SSID contains the
     * device marker checked in onConnected.
     */
    var wifiConnected: Boolean = false

    /**
     * Builds a confirm dialog with an empty title and the location-service strings; the chosen
     * button is handled by ResultDispatcher with code 11.
     */
    fun askLocationSettings() {
        val content: String = getString(R.string.galvolix_service_tip)
        val cancelText: String = getString(R.string.galvolix_service_cancel)
        val confirmText: String = getString(R.string.galvolix_service_set)
        val createDialog = ConfirmDialog(
            this,
            "",
            content,
            cancelText,
            confirmText, ResultDispatcher(this, 11) as ResultCallback<Void>
        )
        createDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start in the disconnected state until onConnected reports a network.
        binding.tvWifiName.setText(getString(R.string.disconnected))
        val mxIp = SPUtils.getInstance().getString("MX_IP", "")
        binding.ivBack.setOnClickListener(ViewClickHandler(this, 5))
        val instance = MMKV.d()
        if (instance != null) {
            // When the KEY_PERMISSION lookup with default false yields true, permissions are
            // requested straight away with guide checking on. Otherwise a dialog is shown first
            // and its button goes to ViewActionClickListener with code 8. If the MMKV instance is
            // null, neither path runs.
            if (instance.a("KEY_PERMISSION", false)) {
                requestAllPermission(true)
            } else {
                val createPermission =
                    b_2.c(false, false)
                createPermission.setOnClickListener(ViewActionClickListener(this, 8))
                createPermission.showDialog(supportFragmentManager)

            }
        }
        binding.layoutWifi.setOnClickListener(LayoutClickHandler(this, 3))

        // A view keeps only one click listener, so this replaces the ViewClickHandler set earlier
        // and is the one that runs for ivBack.
        binding.ivBack.setOnClickListener(
            ActionClickListener(
                this
                , 5
            )
        )
        binding.layoutGuide.setOnClickListener(AlbumClickHandler(this, 7))
        binding.layoutHelp.setOnClickListener(
            ActivityClickListener(
                this
                , 3
            )
        )

        binding.layoutAlbum.setOnClickListener(AlbumOptionClickListener(this, 0))
        // showUi switches tvStart's selected state and text; its clicks go to ClickDispatcher3
        // with code 29.
        binding.tvStart.setOnClickListener(
            ClickDispatcher3(
                this,
                29
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Cleared here so no earlier connection is shown after the screen returns; it becomes true
        // again only through a later onConnected.
        wifiConnected = false
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Registers this activity as the status listener; the callbacks below are delivered
        // through this registration.
        WifiHotManger.getInstance().onResume(this, this)
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the network location provider is checked, so the prompt still opens when GPS alone
        // is enabled.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (locationPromptShown) {
                locationPromptShown = false
                askLocationSettings()
            }
        }

    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return true
    }

    /**
     * Scan results and Wi-Fi on/off changes are ignored; only onConnected changes the screen.
     */
    override fun onScanResults(p0: List<AccessPoint>?) {
    }

    override fun onWifiState(isEnabled: Boolean) {
    }

    override fun onConnected(ssid: String?, connDns: String?, netId: Int) {
        wifiConnected = false
        // ssid must be non-null or the !! throws. Any SSID containing the fixed marker counts as
        // connected, and every other SSID shows as disconnected.
        wifiConnected = ssid!!.contains("DDL-TW2-A")
        wifiSsid = ssid
        LogUtils.d("这是哪里的1")
        // Redraw from the new flag before starting the loading indicator and the link check.
        showUi()
        LogUtils.d("这是哪里的3")
        loadingShow()


        // Address of the DHCP server of the connected Wi-Fi, empty without a WifiManager
        val wifiManager = Utils.getApp().getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val url = "http://" +
                (if (wifiManager == null) "" else DeviceHost.map(Formatter.formatIpAddress(wifiManager.dhcpInfo.serverAddress))) +
                ":8082/wifiIsLink"
        // The request carries the activity's TAG, and its outcome goes to IpConnectCallback.
        val request: BaseRequest<String> = StringRequest(url)
        request.tag(TAG)
        request.execute(
            IpConnectCallback(
                this
            ) as RequestCallback<String>
        )
    }

    @SuppressLint("CheckResult")
    fun requestAllPermission(checkGuide: Boolean) {
        // API 34 and above and API 33 request the same media and location permissions through
        // permissionLauncher; only the API 34 branch logs. checkGuide is used only on the path for
        // older APIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                    , Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
            LogUtils.d("权限申请，SDK34")

        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
                    , Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        } else {
            // Below API 33, the legacy storage permissions plus location go through g instead, and
            // the outcome goes to GuideCheckConsumer.
            RxPermissions(this)
                .request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                )
                .subscribe(GuideCheckConsumer<Boolean>(checkGuide))
        }
    }

    /**
     * Receives the outcome of the request made below API 33; when checkGuide is set it reads
     * CZ_IS_GUIDE with default true.
     */
    class GuideCheckConsumer<T>(val checkGuide: Boolean) : Consumer<Boolean> {
        override fun accept(t: Boolean) {
            if (checkGuide) {
                getSharedPreferences().getBoolean("CZ_IS_GUIDE", true)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showUi() {
        LogUtils.d("DS的啊", wifiConnected, wifiSsid)
        // Example: with wifiConnected true and SSID X, the name reads WiFi：X, both views are
        // selected and the button shows ready_connect. Otherwise the screen shows disconnected and
        // ready_open_ap.
        if (wifiConnected) {
            binding.ivWifi.setSelected(true)
            binding.tvWifiName.setText("WiFi：" + wifiSsid)
            binding.tvStart.setSelected(true)
            binding.tvStart.setText(getString(R.string.ready_connect))
        } else {
            binding.ivWifi.setSelected(false)
            binding.tvWifiName.setText(getString(R.string.disconnected))
            binding.tvStart.setSelected(false)
            binding.tvStart.setText(getString(R.string.ready_open_ap))
        }
    }

}
