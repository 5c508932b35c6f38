/*
 * Handles clicks on the digital camera device screen, with kind choosing the action. The actions
 * are: open Wi-Fi settings, close the activity, send a command request with a VideoListCallback,
 * open the local album, try playback, or open settings. Any other kind acts only when the clicked
 * view is btn_next, calling f on MMKV and then requesting all permissions.
 */
package app.galvolix.callback

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import com.lorvalin.mic.R
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity
import com.lorvalin.mic.digitalcameras.GalvoLixSettingAcitivity
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity
import com.tencent.mmkv.MMKV

class GalvoLixClickListener2(
    private val activity: GalvoLixDeviceActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
            1 -> activity.finish()
            2 -> {
                // Query the camera's file list over its local HTTP interface, then open the album
                activity.loadLatestFile(true)

            }

            3 -> activity.startActivity(Intent(activity, GalvoLixAlbumLocalAcitivity::class.java))
            4 -> {
                // For example, on a non-Dt1 device with the network location provider off, the
                // user is asked for location settings. With it on, the no-Wi-Fi toast is shown.
                if (activity.deviceMatched) {
                    activity.startActivity(Intent(activity, DigitalCamerasPlayingActivity::class.java).putExtra("fileName", activity.lastFileName))
                } else if (!(activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER
                    )
                ) {
                    activity.askLocationSettings()
                } else {
                    activity.showToast(activity.getString(R.string.mic_nowifi))
                }
            }

            5 -> activity.startActivity(Intent(activity, GalvoLixSettingAcitivity::class.java))
            else -> if (view.id == R.id.btn_next) {
                // When defaultMMKV() returns null, the safe call skips this step, but permissions
                // are still requested on the next line.
                MMKV.defaultMMKV()?.f("KEY_PERMISSION", true)
                activity.requestAllPermission(true)
            }
        }
    }
}
