/*
 * Handles the result of a battery request. A function value of "5" starts an animated icon that is
 * kept in the model. Any other value stops that animation and shows a static battery icon chosen
 * by level.
 */
package app.cameras.tasks

import com.lorvalin.mic.R
import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.model.GalvoLixPlayingModel
import com.lorvalin.mic.m2.bean.M2CommonBean
import log.Logger
import app.http.RequestCallback
import com.blankj.utilcode.util.ResourceUtils

class BatteryIconCallback(private val model: GalvoLixPlayingModel, private val activity: DigitalCamerasPlayingActivity, private val view: ImageView) : RequestCallback<Any>() {
    override fun onSuccess(o: Any) {
        val value = (o as M2CommonBean).function
        val type= o.function.value=="5"
        // "0", "1" and "2" map to 3, 2 and 1, and anything else maps to 0. For example, "1"
        // selects ic_galvolix_battery_2.
        var battery_status= when (value.value) {
            "0" -> 3
            "1" -> 2
            "2" -> 1
            else -> 0
        }
        Logger.log("TAG", "setAnimation   ${type}   ${value.value}")
        if (type) {
            view.setImageResource(R.drawable.abunation_list_galvolix)
            // The drawable is stored in the model so that a later result other than "5" can stop
            // it.
            model.animationDrawable = view.drawable as AnimationDrawable
            model.animationDrawable.start()
        } else {
            // stop only an animation that has already been set up
            try {
                model.animationDrawable?.stop()
            } catch (e: UninitializedPropertyAccessException) {
            }
            // The icon is looked up by name at runtime from the level computed above.
            view.setImageResource(ResourceUtils.getDrawableIdByName("ic_galvolix_battery_$battery_status"))
        }
    }

    /**
     * Errors are ignored, so the icon keeps whatever it showed before.
     */
    override fun onError(errorMessage: String) {

    }


}
