/*
 * Turns a device status response into the battery icon. A value of "5" shows an animated drawable
 * and starts it. Any other value stops that animation, if one was ever started, and then shows a
 * static icon for the level. The running AnimationDrawable is kept on the model so that a later
 * response can stop it. Errors are ignored, so the icon stays as it was.
 */
package app.camera.callback

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.lorvalin.mic.common.utils.AppUtils
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel
import com.lorvalin.mic.m2.bean.M2CommonBean
import net.rentarex.RequestCallback
import log.Logger

class BatteryStatusCallback(private val model: GalvoLixPlayingModel, private val activity: DigitalCamerasPlayingActivity, private val batteryView: ImageView) : RequestCallback<Any>() {
    override fun onError(s: String?) {

    }

    override fun onSuccess(o: Any?) {

        val m2CommonBean = o as M2CommonBean


        var state = m2CommonBean.function.value == "5"

        Logger.print("setAnimation   " + state + "   " + m2CommonBean.function.value)

        // Maps "0" to 3, "1" to 2, "2" to 1, and anything else, including "5", to 0. For example,
        // "1" selects ic_galvolix_battery_2.
        val level = when (m2CommonBean.function.value) {
            "0" -> 3
            "1" -> 2
            "2" -> 1
            else -> 0
        }

        if (state) {
            batteryView.setImageResource(com.lorvalin.mic.R.drawable.abunation_list_galvolix)
            // The cast assumes the resource set just above yields an AnimationDrawable.
            val drawable = batteryView.drawable as AnimationDrawable

            model.animationDrawable = drawable
            drawable.start()

        } else {
            // animationDrawable is lateinit and stays unset until the charging animation was first shown
            val running = try {
                model.animationDrawable
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            running?.stop()
            // The icon is resolved by name, so level 3 looks up ic_galvolix_battery_3.
            batteryView.setImageResource(AppUtils.getDrawableId(activity, "ic_galvolix_battery_" + level))
        }
    }
}
