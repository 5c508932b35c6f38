/*
 * Handles a battery-status reply by reading the function value from an M2CommonBean and updating
 * an ImageView. A value of "5" starts a flashing animation and keeps it on the playing model. Any
 * other value stops that animation and shows a battery icon chosen by level. Errors are ignored.
 */
package app.camera

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.lorvalin.mic.R
import com.lorvalin.mic.common.utils.AppUtils
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.lorvalin.mic.tw2.model.TW2PlayingModel
import net.rentarex.RequestCallback

class BatteryStatusCallback(
    private val playingModel: TW2PlayingModel,
    private val playingAcitivity: TW2PlayingActivity,
    private val imageView: ImageView
) : RequestCallback<Any>() {
    override fun onError(msg: String?) {

    }

    override fun onSuccess(result: Any?) {
        val battery = result as M2CommonBean
        battery.function?.value?.let {
            val flicker=it=="5"
            // Maps the value to an icon index: "1" gives ic_ds_battery_2 and "3" gives
            // ic_ds_battery_0, while any unlisted value gives 3.
            var count =
                when (it) {
                    "1" -> 2
                    "2" -> 1
                    "3" -> 0
                    else -> 3
                }
            if (flicker) {
                imageView.setImageResource(R.drawable.abunation_list_ds)
                // The drawable is stored on the model so that a later non-flashing reply can stop
                // it.
                playingModel.animation = imageView.drawable as AnimationDrawable
                playingModel.animation.start()
            } else {
                // stop the animation only if one has been set before
                try {
                    playingModel.animation?.stop()
                } catch (e: UninitializedPropertyAccessException) {
                    // no animation has been started yet
                }
                imageView.setImageResource(AppUtils.getDrawableId(playingAcitivity, "ic_ds_battery_$count"))
            }
        }
    }
}
