/*
 * Routes a click from the device screen to one of several actions, chosen by the integer passed at
 * construction, so one listener class can serve many buttons. Each action code closes the screen,
 * opens another screen, opens the system Wi-Fi settings or stops the stream. Some codes branch on
 * activity.isConnected: they talk to the camera when it is connected and fall back to offline
 * screens when it is not. Any code outside 0 to 7 acts only when the clicked view is btn_next.
 */
package app.events

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import app.callback2.ResultDispatcher
import app.camera.callback2.ResponseTypeRequest
import com.lorvalin.mic.R
import com.lorvalin.mic.common.utils.AppUtils
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity
import com.lorvalin.mic.tw2.activity.TW2GuideActivity
import com.lorvalin.mic.tw2.activity.TW2HelpActivity
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.tencent.mmkv.MMKV

class DeviceClickListener(
    private val activity: TW2DeviceActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            1 -> activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            2 -> {
                AppUtils.throttleClick(activity.binding.layoutTianwen)
                activity.startActivity(Intent(activity, CelestialBodyActivity::class.java))
            }
            3 -> {
                activity.switchMode(false, androidx.appcompat.app.NoOpResultCallback.INSTANCE)
            }
            4 -> activity.startActivity(Intent(activity, TW2GuideActivity::class.java).putExtra("fileName", activity.lastUrl))
            5 -> activity.startActivity(Intent(activity, TW2HelpActivity::class.java))
            6 -> {
                // When connected, the video list is fetched as XML and handed to
                // DeviceVideoListCallback. Otherwise the album screen opens directly with "0" and
                // true.
                if (activity.isTw2Connected) {
                    // Asks the camera for its video file list
                    ResponseTypeRequest("http://192.168.1.254:80/?custom=1&cmd=3015", 14).apply {
                        tag("M2VideoBean")
                        isXml(true)
                    }.execute(DeviceVideoListCallback(activity))
                } else {
                    TW2AlbumIntentActivity.start(activity, "0", true)
                }
            }
            7 -> {
                if (activity.isTw2Connected) {
                    activity.startActivity(Intent(activity, TW2PlayingActivity::class.java).putExtra("fileName", activity.lastUrl))
                } else {
                    // Only the network location provider is checked. When it is off, the user is
                    // sent to the location settings; when it is on, the missing connection is
                    // reported as a no-Wi-Fi toast.
                    val gpsStatus = (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    if (!gpsStatus) {
                        activity.askLocationSettings()
                    } else {
                        activity.showToast(activity.getString(R.string.mic_nowifi))
                    }
                }
            }
            else -> if (v.id == R.id.btn_next) {
                // The safe call skips the write when defaultMMKV returns null, but
                // requestAllPermission still runs in that case.
                MMKV.defaultMMKV()?.f("KEY_PERMISSION", true)
                activity.requestAllPermission(true)
            }
        }
    }
}
