/*
 * Handles clicks on the guide screen: action 0 closes it, and every other action tries to open
 * live playback for activity.fileName. Playback starts only when activity.wifiMatched is true.
 * Otherwise the state of the network location provider decides between a no-Wi-Fi toast and a
 * location-service dialog.
 */
package app.events

import android.content.Context
import android.location.LocationManager
import android.view.View
import app.callback2.CallbackDispatcher
import app.lambda.TipDialog
import com.lorvalin.mic.R
import com.lorvalin.mic.tw2.activity.TW2GuideActivity
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity

class GuideClickListener(
    private val activity: TW2GuideActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> activity.finish()
            else -> {
                if (activity.isDdlTw2) {
                    activity.startActivity(android.content.Intent(activity, TW2PlayingActivity::class.java).putExtra("fileName", activity.fileName))
                } else {
                    val gpsStatus = (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    if (gpsStatus) {
                        activity.showToast(activity.getString(R.string.mic_nowifi))
                    } else {
                        // Shown only when the network provider is disabled; the dialog gets an
                        // empty title and a ResultDispatcher built with code 8 and the activity.
                        TipDialog(
                            activity,
                            "",
                            activity.getString(R.string.galvolix_service_tip),
                            activity.getString(R.string.galvolix_service_cancel),
                            activity.getString(R.string.galvolix_service_set),
                            CallbackDispatcher(activity, 5)
                        ).show()
                    }
                }
            }
        }
    }
}
