/*
 * Handles clicks on the device screen according to its mode. Mode 0 closes the activity. Any other
 * mode opens the playing screen when a device is connected. Otherwise it asks for location
 * settings or shows a status toast. Connection state and address are read from the activity it was
 * built with.
 */
package app.ds.listener

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import com.lorvalin.mic.R
import com.lorvalin.mic.ds.activity.DsDeviceActivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity

class DsDeviceClickListener(
    private val activity: DsDeviceActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                with(activity) {
                    if (isDsConnected) {
                        // The activity's ip travels under the "fileName" extra, so the playing
                        // screen must read it by that key.
                        val ip = ip
                        val intent = Intent(this, SelsaRexActivity::class.java)
                        intent.putExtra("fileName", ip)
                        startActivity(intent)
                    } else {
                        // The location prompt appears only when the network location provider is
                        // off; with it on, the status toast is shown instead.
                        if (!(getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                            askLocationSettings()
                        } else {
                            showToast(getString(R.string.dsDeviceStatus4))
                        }
                    }
                }
            }
        }
    }
}
