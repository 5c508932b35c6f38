/*
 * Dispatches clicks on the device screen by a fixed clickTypeId: 0 and 2 close it, 1 opens system
 * Wi-Fi settings, 3 opens the guide with no file name, 4 opens help, and 5 opens the album screen
 * with "0" and true. Id 6 asks for location settings only when the network location provider is
 * off. Any other id acts only on the btn_next view.
 */
package app.mx

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import com.lorvalin.mic.R
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity
import com.lorvalin.mic.ui.mx.activity.MXHelpActivity
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity
import com.tencent.mmkv.MMKV

class MxDeviceClickListener(
    private val mxDeviceActivity: MxDeviceActivity,
    private val clickTypeId: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickTypeId) {
            0 -> mxDeviceActivity.finish()
            1 ->mxDeviceActivity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            2-> mxDeviceActivity.finish()
            3-> mxDeviceActivity.startActivity(Intent(mxDeviceActivity, MXGuideActivity::class.java))
            4->mxDeviceActivity.startActivity(Intent(mxDeviceActivity, MXHelpActivity::class.java))
            5->mxDeviceActivity.startActivity(Intent(mxDeviceActivity, MXAlbumIntentActivity::class.java).putExtra("appMode", "0").putExtra("isOutSide", true))
            6->{
                val lm: LocationManager = mxDeviceActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
                   mxDeviceActivity.askLocationSettings()
                }
            }
            else -> {
                if (v?.id == R.id.btn_next) {
                    // The KEY_PERMISSION flag is written before permissions are requested, so it
                    // is stored whatever the request's outcome.
                    MMKV.defaultMMKV()?.encode("KEY_PERMISSION", true)
                    mxDeviceActivity.requestAllPermission(true)
                }
            }
        }

    }



}
