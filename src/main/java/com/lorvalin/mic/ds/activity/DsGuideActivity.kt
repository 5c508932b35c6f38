/*
 * Builds a guide screen whose label carries a small help icon placed right after a keyword, and
 * tracks whether the phone is on the device's Wi-Fi network. Wi-Fi callbacks come from the shared
 * WifiHotManger instance: this screen registers as listener in onResume and is released in
 * onPause, so onConnected only runs while the screen is in the foreground. The start button's
 * selected state mirrors the connection flag. On each resume the network location provider is
 * checked, and a hint toast is shown at most once per instance.
 */
package com.lorvalin.mic.ds.activity

import android.location.LocationManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsGuideBinding
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.media.DensityUtils
import app.callback2.DsGuideClickListener

class DsGuideActivity : AppActivity<ActivityDsGuideBinding>(), WifiHotManger.OnWifiStatusListener {
    lateinit var fileName: String
    var connectedToDs = false
    private var showLocationHint = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            init()
        }
        // The string template turns a missing extra into the text "null" instead of a null value,
        // so fileName is always initialised.
        fileName = "${intent.getStringExtra("fileName")}"
        binding.ivBack.setOnClickListener { finish() }

        //开始采集
        binding.tvStart.setOnClickListener(DsGuideClickListener(this, 1))
        // 获取要显示的文本和图片资源
        val text = getString(R.string.DS_guide_ev_context3)
        val keyword = getString(R.string.DS_guide_ev_context)
        // If the keyword is absent, indexOf gives -1, and endIndex becomes keyword.length - 1.
        val startIndex = text.indexOf(keyword)
        // The icon covers the single character right after the keyword. For example, with the
        // keyword at index 4 and length 3, endIndex is 7 and the span covers index 7 only. The
        // text must have at least one character after the keyword, or setSpan throws.
        val endIndex = startIndex + keyword.length

        // 加载图片资源
        val drawable = ContextCompat.getDrawable(this, R.mipmap.icon_help_red)

        // 创建可变的 Spannable 对象
        val spannable = SpannableString(text)

        if (drawable != null) {
            // 设置图片大小
            drawable.setBounds(0, 0, DensityUtils.dpToPx(16), DensityUtils.dpToPx(16))

            // 将图片插入到文本中
            val imageSpan = ImageSpan(drawable)
            spannable.setSpan(imageSpan, endIndex, endIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // 将 Spannable 对象设置给 TextView
        binding.tvBaoguang.text = spannable

    }


    override fun onWifiState(state: Boolean) {

    }

    //wifi-连接
    override fun onConnected(ssid: String?, bssid: String?, security: Int) {
        // The connection counts as the device's network only when the SSID contains the given
        // marker. The selected state is what styles the start button as enabled.
        connectedToDs = (ssid!!.contains("DDL-DS1-A"))
        binding.tvStart.setSelected(connectedToDs)
    }

    override fun onPause() {
        super.onPause()
        // Must pair with the onResume registration so the manager stops calling back into a paused
        // screen.
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Only the network provider is checked; GPS being on alone still triggers the hint.
        if (!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            //没有打开位置
            //用户没有打开位置
            if (showLocationHint) {
                //没打开位置提示弹出一次
                showToast(getString(R.string.str_wifi_11))
                // The flag lives in the instance, so a recreated activity shows the hint again.
                showLocationHint = false
            }
        }
    }

    override fun onScanResults(accessPointList: List<AccessPoint>) {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
