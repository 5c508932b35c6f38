/*
 * Handles taps on the device screen. Each instance is tied to one DsDeviceActivity and one action
 * code, and onClick branches on that code rather than on the tapped view. Codes 0 to 7 close the
 * screen, open Wi-Fi settings, open the celestial-body screen, set a device option, or open the
 * guide, help, album or live-view screen. Any other code serves the permission button.
 */
package app.callback2

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import com.lorvalin.mic.R
import com.lorvalin.mic.common.utils.AppUtils
import com.lorvalin.mic.ds.activity.DsDeviceActivity
import com.lorvalin.mic.ds.activity.DsGuideActivity
import com.lorvalin.mic.ds.activity.DsHelpActivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity
import com.tencent.mmkv.MMKV
import net.rentarex.HttpRequest
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity
import app.ds.listener.DsDeviceResultListener

class DsDeviceClickListener(
    private val activity: DsDeviceActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            // The layoutTianwen view is throttled before the launch so that quick repeated taps
            // are damped.
            2 -> with(activity.binding) {
                AppUtils.throttleClick(layoutTianwen)
                activity.startActivity(Intent(activity, CelestialBodyActivity::class.java))
            }
            3 -> activity.switchMode(false, DsDeviceResultListener.instance as app.callback.ResultCallback<Boolean>)
            4 -> activity.startActivity(Intent(activity, DsGuideActivity::class.java).putExtra("fileName", activity.ip))
            5 -> activity.startActivity(Intent(activity, DsHelpActivity::class.java))
            // With isDsConnected true, the device's video list is requested over HTTP, parsed as
            // XML under the given tag and passed to VideoListCallback; without a connection the
            // album opens instead.
            6 -> with(activity) {
                if (isDsConnected) {
                    // Ask the connected device for its video list
                    app.camera.callback.BeanTypeRequest(
                        "http://192.168.1.254:80/?custom=1&cmd=3015",
                        13,
                    ).apply {
                        tag("M2VideoBean")
                        isXml(true)
                        execute(VideoListCallback(this@with))
                    }
                } else {
                    DsAlbumIntentActivity.start(activity, "0", true)
                }
            }
            7 -> with(activity) {
                if (isDsConnected) {
                    startActivity(Intent(activity, SelsaRexActivity::class.java).putExtra("fileName", ip))
                } else if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    askLocationSettings()
                } else {
                    showToast(getString(R.string.mic_nowifi))
                }
            }
            else -> with(activity) {
                // The fallback code acts only when btn_next is tapped; any other view with an
                // unlisted code does nothing.
                if (view.id == R.id.btn_next) {
                    MMKV.defaultMMKV()?.f("KEY_PERMISSION", true)
                    requestAllPermission(true)
                }
            }
        }
    }
}
