/*
 * Drives the screen for a Wi-Fi camera device. WifiHotManger reports connection changes, and the
 * SSID prefix decides whether the device counts as joined. The device is then controlled by HTTP
 * GET commands built from fixed URLs that carry a cmd query value, and their responses are mapped
 * to M2CommonBean. On a detected connection the mode-switch command is sent, and its result goes
 * to GpCamResultDispatcher. onResume sends the parameter command while the device is joined and
 * firstConnection is already false; on success that command chains into sendParamCommand.
 * Permission and location prompts start from onCreate and onResume, and clicks go to listener
 * objects built from this activity and an integer action code.
 */
package com.lorvalin.mic.tw2.activity

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.support.v4.media.b_2
import androidx.activity.result.contract.ActivityResultContracts
import app.alert.ConfirmDialog
import app.callback.ResultCallback
import app.callback2.ClickDispatcher
import app.callback3.ActionResultCallback2
import app.callback3.DispatchCallback
import app.click.ClickRouter
import app.click.MultiClickListener
import app.click.MultiClickListener2
import app.event.DateUtils2
import app.harmonize.MediaRecord
import app.http.BaseRequest
import app.http.RequestCallback
import app.media.RealmDeviceUtil
import app.tw2.listener.DeviceClickListener
import app.tw2.listener.DeviceCommandCallback
import app.tw2.listener.M2CommonRequest3
import app.tw2.listener.ViewActionClickListener
import app.ui.ActionClickListener
import app.ui.ClickHandler
import com.lorvalin.baselibrary.dialog.BaseDialogFragment
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsDeviceBinding
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher
import com.lorvalin.mic.util.ContextExtKt
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import com.tencent.mmkv.MMKV

import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
class TW2DeviceActivity : AppActivity<ActivityDsDeviceBinding>(), WifiHotManger.OnWifiStatusListener {
    /**
     * Set from the SSID prefix in onConnected and cleared in onPause. onResume re-sends the
     * parameter command only while this is true.
     */
    var isTw2Connected = false
    @JvmField var lastUrl: String? = null
    private var connectedSsid: String? = null
    private var settingBean: MediaRecord? = null
    /**
     * Chooses between the mode switch and the date and time sync in onConnected. onResume also
     * checks it before calling setParam.
     */
    private var firstConnection = true
    /**
     * Cleared the first time the location dialog is shown and never set again, so the dialog
     * appears at most once per activity instance across repeated resumes.
     */
    private var locationPromptPending: Boolean = true

    /**
     * Sends the current date in yyyy-MM-dd form as the str query value. Both outcomes only dismiss
     * the loading indicator, and no toast is shown.
     */
    fun syncDate() {
        val request = SetDateRequest(
            "http://192.168.1.254:80/?custom=1&cmd=3005&str=${DateUtils2.formatNow("yyyy-MM-dd")}"
        )
        // Every request from this activity carries the same getTAG() value, so all of them share
        // one tag.
        request.tag(TAG)
        // Marks the response for XML handling before it is mapped to the class that getTypeClass
        // returns.
        request.isXml(true)
        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(msg: String) {
                 loadingDissmiss()
            }

            override fun onSuccess(data: M2CommonBean) {
                 data.toString()
                 loadingDissmiss()
            }
        })
    }
    /**
     * Follows the same pattern as syncDate but sends the time of day as HH:mm:ss, so nine seconds
     * past 14:05 becomes 14:05:09.
     */
    fun syncTime() {
        val request = SetTimeRequest(
            "http://192.168.1.254:80/?custom=1&cmd=3006&str=${DateUtils2.formatNow("HH:mm:ss")}"
        )
        request.tag(TAG)
        request.isXml(true)
        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(msg: String) {
                loadingDissmiss()
            }

            override fun onSuccess(data: M2CommonBean) {
                data.toString()
                loadingDissmiss()
            }
        })
    }

    /**
     * Chooses one of two command URLs from enable. With enable true, the callback receives true
     * whether the request fails or succeeds. With enable false, the activity finishes on either
     * outcome, and on success the callback still receives true afterwards. Only the success path
     * dismisses the loading indicator.
     */
    fun switchMode(enable: Boolean, callback: ResultCallback<Boolean>) {
        val url = if (enable) {
            "http://192.168.1.254:80/?custom=1&cmd=3035"
        } else {
            "http://192.168.1.254:80/?custom=1&cmd=3036"
        }
        val request = SetModeRequest(url)
        request.tag(TAG)
        request.isXml(true)
        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(msg: String) {
                if (!enable) {
                    finish()
                } else {
                    callback.onResult(true)
                }
            }
            override fun onSuccess(data: M2CommonBean) {
                loadingDissmiss()
                if (!enable) {
                    finish()
                }
                callback.onResult(true)
            }
        })
    }

    /**
     * Shows the loading indicator and sends param as the par value. On error it dismisses the
     * indicator and shows a toast. On success it calls sendParamCommand with "0" and does not
     * dismiss the indicator itself.
     */
    fun setParam(param: String) {
        loadingShow()
        val request = SetParamRequest(
            "http://192.168.1.254:80/?custom=1&cmd=2015&par=$param"
        )
        request.tag(TAG)
        request.isXml(true)
        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(msg: String) {
                loadingDissmiss()
                showToast(getString(R.string.tw2_set_param_error))
            }

            override fun onSuccess(data: M2CommonBean) {
                sendParamCommand(this@TW2DeviceActivity, "0")
            }
        })
    }

    /**
     * Shows a confirm dialog with an empty title, the location tip text and cancel and settings
     * buttons. The button result goes to ActionResultCallback2 tagged with
     * RESULT_LOCATION_SETTINGS.
     */
    fun askLocationSettings() {
        val message = getString(R.string.galvolix_service_tip)
        val cancelText = getString(R.string.galvolix_service_cancel)
        val settingsText = getString(R.string.galvolix_service_set)
        ConfirmDialog(
            this,
            "",
            message,
            cancelText,
            settingsText,
            ActionResultCallback2(this, RESULT_LOCATION_SETTINGS) as ResultCallback<Void>
        ).show()
    }

    /**
     * The device counts as joined only when the SSID starts with DDL-TW2-A, so DDL-TW2-A12 matches
     * and DDL-TW2-B12 does not. The !! assertion makes a null ssid throw before any state or view
     * is updated.
     */
    override fun onConnected(ssid: String?, bssid: String?, rssi: Int) {
        isTw2Connected = false
        firstConnection = true
        isTw2Connected = ssid!!.startsWith("DDL-TW2-A")
        connectedSsid = ssid


        LogUtils.d("DS的啊", isTw2Connected, connectedSsid, firstConnection)
        // When joined, the Wi-Fi icon and start button are selected and the real SSID is shown.
        // Otherwise the placeholder name returns and both are deselected.
        if (isTw2Connected){
            binding.ivWifi.isSelected = true
            binding.tvWifiName.text = "WiFi：$connectedSsid"
            binding.tvStart.isSelected = true
            // firstConnection was set to true a few lines above, so this branch sends the mode
            // switch and then clears the flag. Once cleared, onResume may send setParam.
            if(firstConnection){
                switchMode(isTw2Connected,GpCamResultDispatcher(this@TW2DeviceActivity, RESULT_SWITCH_MODE) as ResultCallback<Boolean>)
                firstConnection = false
            }else{
                syncDate()
                syncTime()
            }

        }else{
            binding.ivWifi.isSelected = false
            binding.tvWifiName.text = "WiFi：DDL-TW2-XXXX"
            binding.tvStart.isSelected = false
        }
    }

    override fun onWifiState(enabled: Boolean) {
    }

    override fun onScanResults(accessPoints: MutableList<AccessPoint>?) {
    }

    /**
     * Sets the title and placeholder texts and seeds a default TW2_info MediaRecord when none is
     * stored. It then either requests permissions directly or first shows a tip dialog, depending
     * on the KEY_PERMISSION flag in MMKV. initView runs last. The live view's image parameters
     * "galvolix_info" are seeded the same way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b1 = ImmersionBar.with(this)
        b1.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        b1.init()
        binding.tvTitle.text = getString(R.string.m2_title)
        binding.tvDevice.text = "DDL-TW2"
        binding.tvWifiName.text = "DDL-TW2-XXXX"
        binding.ivBack.setOnClickListener(DeviceClickListener(this,BACK))
         // The lookup stops a second TW2_info record from being inserted on each launch. When the
         // record already exists, settingBean stays null.
         if (RealmDeviceUtil.findGroupById("TW2_info") == null) {
             settingBean = (MediaRecord().apply {
                 id = "TW2_info"
                 label = "1"
                 value = "0"
                 enabled = false
                 extra = "0"
             })
             RealmDeviceUtil.insertGroup(settingBean)
             LogUtils.d("mGalvoLixSettingBean加入数据库k" + settingBean)
        }
        // The live view's image parameters, with the defaults the DT1 device screen stores
        if (RealmDeviceUtil.findDeviceById("galvolix_info") == null) {
            RealmDeviceUtil.insertDevice(app.harmonize.CameraParams().apply {
                id = "galvolix_info"; ev = "60"; wb = "1"; iso = "1"; duibidu = "32"; ruihua = "1"; baohedu = "1"; mode = "1"; wdr = "1"
            })
        }

        val mmkv = MMKV.defaultMMKV()
        // If the default MMKV instance is null, neither the permission request nor the tip dialog
        // runs, but initView still does.
        if (mmkv != null) {
            if (mmkv.decodeBool("KEY_PERMISSION", false)) {
                requestAllPermission(true)
            } else {
                // Until KEY_PERMISSION is true, a tip dialog is shown instead of the permission
                // request, and its clicks go to DeviceClickListener with the ROBOT code.
                val fragment: BaseDialogFragment<*> = b_2.c(false, false)
                fragment.setOnClickListener(
                    DeviceClickListener(
                        this@TW2DeviceActivity,
                        ROBOT
                    )
                )
                fragment.showDialog(supportFragmentManager)
            }
        }
        // initView sets ivBack's listener again, and setOnClickListener replaces the earlier one.
        // So the BACK handler set above is overwritten by ActionClickListener with code 28.
        initView()
    }

    /**
     * Attaches one listener object per view, each built from this activity and an integer code.
     * Three views share code 28 but use different listener classes.
     */
    private fun initView(){
       binding.layoutWifi.setOnClickListener(  ViewActionClickListener(this, BTN_WIFI))
        binding.layoutTianwen.setOnClickListener(  ClickHandler(this, BTN_ASTROGRAPHY))
        binding.ivBack.setOnClickListener(  ActionClickListener(this, 28))
        binding.layoutGuide.setOnClickListener(  MultiClickListener(this,  BTN_GUIDE))
        binding.layoutHelp.setOnClickListener(  ClickDispatcher(this,   28))
        binding.layoutAlbum.setOnClickListener(  MultiClickListener2(this,  28))
        binding.tvStart.setOnClickListener(  app.click.ClickDispatcher(this,  BTN_START))
    }

    /**
     * Chooses the permission set by API level. On API 34 and above, and on exactly API 33, it uses
     * the activity-result launcher with media and location permissions, and the result reaches
     * DispatchCallback with RESULT_PERMISSION. Lower levels use PermissionRequester with
     * external-storage and location permissions and pass the result to GuideCheckConsumer.
     */
    @SuppressLint("CheckResult")
    fun requestAllPermission(allowSkip: Boolean){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE){
            permissionLauncher.launch(arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ))
            LogUtils.d("权限申请，SDK34")
        }else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU){
            permissionLauncher.launch(arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        }else{
            RxPermissions(this)
                .request(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .subscribe(GuideCheckConsumer(allowSkip))
        }
    }

    /**
     * Registers with WifiHotManger again so connection callbacks resume. It also checks location
     * and the device state before the screen is used.
     */
    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The one-shot flag is needed as well as the provider check. Without it, the dialog would
        // reopen on every resume while network location stays off.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && locationPromptPending) {
            locationPromptPending = false
            askLocationSettings()
        }
        if (!firstConnection && isTw2Connected){
            setParam("0")
        }
    }

    /**
     * Unregisters from WifiHotManger and clears isTw2Connected. The next onResume then skips
     * setParam unless onConnected has reported the device again by that point.
     */
    override fun onPause() {
        super.onPause()
        isTw2Connected = false
        WifiHotManger.getInstance().onPause(this)
    }

    /**
     * Receives the PermissionRequester result. When allowSkip is true it reads CZ_IS_GUIDE from
     * shared preferences with a default of true; the granted flag itself is not examined.
     */
    private class GuideCheckConsumer internal constructor(private val allowSkip: Boolean) :
        Consumer<Boolean> {
        override fun accept(aBoolean: Boolean) {
            if (allowSkip) {
                ContextExtKt.getSharedPreferences().getBoolean("CZ_IS_GUIDE", true)
            }
        }
    }

    /**
     * Request code attached to the location-settings dialog callback in askLocationSettings.
     */
    private val RESULT_LOCATION_SETTINGS = 9
    /**
     * Initialised as a property, so it is registered while the activity is being constructed.
     * registerForActivityResult requires registration before the activity reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), DispatchCallback(this, RESULT_PERMISSION))

    /**
     * Action and result codes are offsets from INIT_VALUE. BTN_WIFI and ROBOT share the value 1
     * but are handed to different listener classes.
     */
    companion object {
        const val INIT_VALUE = 0

        private val BACK = INIT_VALUE + 0
        private val BTN_START = INIT_VALUE + 23
        private val BTN_GUIDE = INIT_VALUE + 26
        private val BTN_WIFI = INIT_VALUE + 1
        private val ROBOT = INIT_VALUE + 1
        private val BTN_ASTROGRAPHY = INIT_VALUE + 25

        private val RESULT_PERMISSION = INIT_VALUE + 4

        private val RESULT_SWITCH_MODE = INIT_VALUE + 7

        // The four request classes differ only in name. Each maps the response to M2CommonBean and
        // does nothing in actionBeforeExecute.
        class SetParamRequest(url: String) : BaseRequest<M2CommonBean>(url) {
            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }

            override fun actionBeforeExecute() {
            }
        }
        class SetModeRequest(url: String) : BaseRequest<M2CommonBean>(url) {
            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }

            override fun actionBeforeExecute() {
            }
        }


        class SetTimeRequest(url: String) : BaseRequest<M2CommonBean>(url) {
            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }

            override fun actionBeforeExecute() {
            }
        }

        class SetDateRequest(url: String) : BaseRequest<M2CommonBean>(url) {
            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }

            override fun actionBeforeExecute() {
            }
        }


        // Sends param as the par value of a separate command and hands the response to
        // DeviceCommandCallback with param and the activity. setParam calls it with "0" once its
        // own request succeeds.
        fun sendParamCommand(
            activity: TW2DeviceActivity,
            param: String
        ){
            val baseRequest: BaseRequest<M2CommonBean> = M2CommonRequest3("http://192.168.1.254:80/?custom=1&cmd=3001&par=$param")
            baseRequest.tag(activity.TAG)
            baseRequest.isXml(true)
            baseRequest.execute(DeviceCommandCallback(param,activity))
        }




    }



}
