/*
 * Guide screen whose start button is marked selected only while the phone is on a Wi-Fi network
 * whose name starts with "DDL-TW2-A". It registers with WifiHotManger while resumed and updates
 * the button from the onConnected callback. On each resume it also checks whether network location
 * is off and warns about it at most once.
 */
package com.lorvalin.mic.ui.mx.activity

import android.location.LocationManager
import android.os.Bundle
import app.click.ClickDispatcher2
import app.click.ClickDispatcher3
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityMxGuideBinding

class MXGuideActivity : AppActivity<ActivityMxGuideBinding>(),
    WifiHotManger.OnWifiStatusListener {
    @JvmField
    var connected = false
    @JvmField
    var fileName: String? = null

    /**
     * Stays true until the location warning has been shown once. It is never reset, so the toast
     * appears at most once per activity instance.
     */
    @JvmField
    var toastShown = true

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent extra yields the text "null", because toString is called on the nullable
        // result.
        fileName = intent.getStringExtra("fileName").toString()
        binding.ivBack.setOnClickListener(ClickDispatcher2(this, 29))
        binding.tvStart.setOnClickListener(ClickDispatcher3(this, 28))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so Wi-Fi callbacks stop while the screen is
        // paused.
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && toastShown) {
            showToast(getString(R.string.location_server))
            toastShown = false
        }
    }

    override fun onConnected(wifiName: String?, mac: String?, rssi: Int) {
        // Throws if wifiName is null. The selected state of tvStart always mirrors connected.
        connected = wifiName!!.startsWith("DDL-TW2-A")
        binding.tvStart.setSelected(connected)
    }

    override fun onWifiState(started: Boolean) {
    }

    override fun onScanResults(scanResults: List<AccessPoint?>?) {
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
