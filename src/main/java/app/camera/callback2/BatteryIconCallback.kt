/*
 * Turns a request result into a battery icon. When the reported value is "5" it shows a charging
 * animation, and otherwise it shows a static level image. The animation is stored in the playing
 * model so that a later call can stop it.
 */
package app.camera.callback2

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView
import com.lorvalin.mic.R
import app.media.AppUtils
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.ds.model.SelsaRexModel
import com.lorvalin.mic.m2.bean.M2CommonBean
import net.rentarex.RequestCallback

/**
 * @classname BatteryIconCallback
 * @description 电池图标回调类
 */
class BatteryIconCallback(
    private val playingModel: SelsaRexModel,
    private val playingActivity: SelsaRexActivity,
    private val batteryView: ImageView
) : RequestCallback<Any>() {

    /**
     * Errors leave the current icon unchanged.
     */
    override fun onError(error: String?) {

    }

    override fun onSuccess(data: Any?) {
        // Any data other than an M2CommonBean makes this cast throw.
        val bean = data as M2CommonBean
        val function = bean.function
        if (function?.value != null) {
            val isCharging = function.value == "5"
            // Maps the value to an image level. For example, "2" gives 1 and the name
            // ic_ds_battery_1, and unlisted values fall through to 3.
            val batteryLevel = when (function.value) {
                "1" -> 2
                "2" -> 1
                "3" -> 0
                else -> 3
            }
            if (isCharging) {
                batteryView.setImageResource(R.drawable.abunation_list_ds)
                // Assumes the resource just set is an AnimationDrawable; otherwise this cast
                // throws.
                val mAnimationDrawable = batteryView.drawable as AnimationDrawable
                playingModel.loadingAnimation = mAnimationDrawable
                mAnimationDrawable.start()
            } else {
                // Stops any earlier charging animation before the static icon replaces it.
                playingModel.loadingAnimation?.stop()
                val resourceName = "ic_ds_battery_$batteryLevel"
                val resourceId = AppUtils.getDrawableId(resourceName, playingActivity)
                batteryView.setImageResource(resourceId)
            }
        }
    }
}
