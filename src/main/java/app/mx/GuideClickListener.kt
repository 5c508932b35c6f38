/*
 * Routes clicks on the guide screen by a fixed clickTypeId: 0 closes the screen, and any other id
 * opens the playing screen with the activity's fileName when its Wi-Fi has matched. Without a
 * match, the network location provider is checked. If it is off, a tip dialog with an empty title
 * is shown and its result goes through ResultDispatcher with code 10. If it is on, a no-Wi-Fi
 * toast is shown instead.
 */
package app.mx

import android.content.Context
import android.location.LocationManager
import android.view.View
import album.ResultDispatcher
import app.lambda.TipDialog
import com.lorvalin.mic.R
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity

class GuideClickListener(
    private val mxGuideActivity: MXGuideActivity,
    private val clickTypeId: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickTypeId) {
            0 -> mxGuideActivity.finish()
            else -> {
                if (mxGuideActivity.connected) mxGuideActivity.startActivity(android.content.Intent(mxGuideActivity, TW2PlayingActivity::class.java).putExtra("fileName", mxGuideActivity.fileName))
                else {
                    val lm: LocationManager = mxGuideActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (!lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                        val tips = mxGuideActivity.getString(R.string.galvolix_service_tip)
                        val cancel = mxGuideActivity.getString(R.string.galvolix_service_cancel)
                        val set = mxGuideActivity.getString(R.string.galvolix_service_set)
                        TipDialog(mxGuideActivity, "", tips, cancel, set, ResultDispatcher(mxGuideActivity, 10)).show()
                    } else mxGuideActivity.showToast(mxGuideActivity.getString(R.string.mic_nowifi))
                }
            }
        }
    }

}
