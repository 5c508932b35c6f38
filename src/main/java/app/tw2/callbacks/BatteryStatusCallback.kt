/*
 * Sets the battery icon from a device status reply. A value of "5" loads an animated drawable and
 * starts it. Any other value stops that animation and shows a static level image. Replies without
 * a function value are ignored, and errors do nothing.
 */
package app.tw2.callbacks

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import app.http.RequestCallback
import app.media.AppUtils
import com.lorvalin.mic.R
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.lorvalin.mic.tw2.model.TW2PlayingModel

class BatteryStatusCallback(
    private val model: TW2PlayingModel,
    private val activity: TW2PlayingActivity,
    private val icon: ImageView
) : RequestCallback<M2CommonBean>() {

    override fun onSuccess(o: M2CommonBean) {
        val bean = o as M2CommonBean
        if (bean.function != null && bean.function.value != null) {
            val power = (if (bean.function.value == "5") true else false)
            // "1" maps to 2, "2" to 1 and "3" to 0, and anything else maps to 3. For example, "3"
            // loads ic_ds_battery_0.
            val powerIndex = when (bean.function.value) {
                "1" -> 2
                "2" -> 1
                "3" -> 0
                else -> 3
            }
            if (power) {
                icon.setImageResource(R.drawable.ic_ds_battery_running)
                // Kept in the model so that a later reply other than "5" can stop it.
                model.animation = (icon.drawable as AnimationDrawable).apply {
                    start()
                }
            } else {
                model.animation?.stop()
                val resId = AppUtils.getDrawableId("ic_ds_battery_$powerIndex", activity)
                icon.setImageResource(resId)
            }
        }
    }

    override fun onError(message: String?) {
    }
}
