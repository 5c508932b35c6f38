/*
 * Guides the user to connect to the TW2 device's Wi-Fi network before starting. It draws an inline
 * icon into the guide text and receives WifiHotManger callbacks between onResume and onPause. The
 * Start button is marked selected only while the connected network's SSID contains the device
 * prefix. A toast warns once when the network location provider is off.
 */
package com.lorvalin.mic.tw2.activity

import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat
import app.click.ClickDispatcher
import app.click.MultiClickListener2
import app.media.DensityUtils
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsGuideBinding
import com.gyf.immersionbar.ImmersionBar

import com.gyf.immersionbar.BarHide
class TW2GuideActivity : AppActivity<ActivityDsGuideBinding>(), WifiHotManger.OnWifiStatusListener {

    lateinit var fileName: String

    var isDdlTw2: Boolean = false

    private var isOpenWIFI = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        // A missing extra becomes the text "null" because Kotlin's toString works on a nullable
        // value, so fileName is always initialized.
        fileName = intent.getStringExtra("fileName").toString()
        binding.ivBack.setOnClickListener(MultiClickListener2(this, 29))
        binding.tvStart.setOnClickListener(ClickDispatcher(this, 24))
        val mirrorText = getString(R.string.DS_guide_ev_context3)
        val mirrorTextHightLight = getString(R.string.DS_guide_ev_context)
        val spannableString = SpannableString(mirrorText)
        // Example: if the highlight starts at index 10 and is 4 characters long, endIndext is 14,
        // and the icon takes the place of the character at 14. The full text therefore needs at
        // least one character after the phrase.
        val indextext = mirrorText.indexOf(mirrorTextHightLight)
        val endIndext = indextext + mirrorTextHightLight.length
        // Icon is placed on the character right after the highlighted phrase
        val drawable = ContextCompat.getDrawable(this, R.drawable.ds_component_text)
        // Width and height both use dX(16), which keeps the icon square; ImageSpan draws the
        // drawable at these bounds.
        drawable?.setBounds(0, 0, DensityUtils.dp(16), DensityUtils.dp(16))
        drawable?.let {
            spannableString.setSpan(
                ImageSpan(it), endIndext, endIndext + 1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvBaoguang.text = spannableString
    }

    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // Passes this activity to the manager as both the context and the status listener; onPause
        // hands it back, so the two calls form a pair around the foreground period.
        WifiHotManger.getInstance().onResume(this, this)
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // isOpenWIFI is cleared after the first warning and never set again, so the toast shows at
        // most once per activity instance, even though this check runs on every resume.
        if (!manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) and isOpenWIFI) {
            showToast(getString(R.string.negativepermission))
            isOpenWIFI = false
        }
    }

    override fun onWifiState(state: Boolean) {
    }

    override fun onScanResults(results: List<AccessPoint>) {
    }

    override fun onConnected(ssid: String?, ip: String?, networkID: Int) {
        // Start is only selectable while connected to the TW2 device hotspot
        isDdlTw2 = ssid!!.contains("DDL-TW2-A")
        // Example: an SSID containing DDL-TW2-A selects Start, and a later connection to any other
        // network unselects it.
        binding.tvStart.isSelected = isDdlTw2
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
