/*
 * Handles taps on the guide screen by action code: 0 closes the activity and any other code tries
 * to open live view. Live view opens only when isDs1Connected is true. Otherwise, a no-Wi-Fi toast
 * is shown if the network location provider is on; if it is off, a TipDialog appears and its
 * buttons are routed to DialogActionCallback with code 3.
 */
package app.callback2

import android.content.Context
import android.location.LocationManager
import android.view.View
import com.lorvalin.mic.R
import com.lorvalin.mic.ds.activity.DsGuideActivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import app.lambda.TipDialog
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher

class DsGuideClickListener(
    private val activity: DsGuideActivity,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()
            else -> with(activity) {
                if (connectedToDs) {
                    startActivity(android.content.Intent(this, SelsaRexActivity::class.java).putExtra("fileName", fileName))
                } else if ((getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    showToast(getString(R.string.mic_nowifi))
                } else {
                    // The dialog has an empty title and shows the service tip, with cancel and
                    // settings as its two buttons.
                    TipDialog(
                        this,
                        "",
                        getString(R.string.galvolix_service_tip),
                        getString(R.string.galvolix_service_cancel),
                        getString(R.string.galvolix_service_set),
                        GpCamResultDispatcher(this, 3),
                    ).show()
                }
            }
        }
    }
}
