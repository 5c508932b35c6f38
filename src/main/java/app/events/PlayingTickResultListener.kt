/*
 * Reacts to results from device requests on the playback screen, with behaviour set by a mode
 * fixed at construction. Mode 0 reads a remaining time, may start a CountdownController, then
 * launches a playback status coroutine. Mode 1 maps a device status string onto toolbar visibility
 * and recording state, and any other mode only reads the time and may start the countdown. The
 * shared Ref.IntRef receives each parsed time, and the activity holds the countdown object that
 * later status updates check and reset.
 */
package app.events

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import app.camera.PlaybackStatusCoroutine
import cn.priridex.ui.countdown.CountDownController
import app.callback.ResultCallback
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayingTickResultListener : ResultCallback<Any?> {

    private val mode: Int
    private val activity: TW2PlayingActivity
    private val timeRef: Ref.IntRef

    /**
     * This constructor always selects mode 1, the device-status branch.
     */
    constructor(activity: TW2PlayingActivity, timeRef: Ref.IntRef) {
        mode = 1
        this.activity = activity
        this.timeRef = timeRef
    }

    /**
     * Takes the mode explicitly; mode 2 is what the "15" status uses for its follow-up request.
     */
    constructor(timeRef: Ref.IntRef, activity: TW2PlayingActivity, mode: Int) {
        this.mode = mode
        this.timeRef = timeRef
        this.activity = activity
    }

    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                val response = result as M2CommonBean?
                if (response?.function != null && response.function.value != null) {
                    // toInt throws NumberFormatException on a non-numeric value. A value of 0 or
                    // less is stored but starts no countdown, while "30" gives timeRef 30 and
                    // setDuration(30).
                    val timeValue = response.function.value.toInt()
                    timeRef.element = timeValue
                    if (timeValue > 0) {
                        // The flag is set only in this mode, and it stops a later "15" status from
                        // requesting the time again.
                        activity.isCapturing = true
                        val countdown = CountDownController()
                        activity.countdownTimer = countdown
                        countdown.callback = activity
                        countdown.setTotalSeconds(timeValue)
                        activity.countdownTimer!!.start()
                    }
                }
                val model = activity.getViewModel()
                val callback = PlayingResultCallback(activity, 16)
                // The status coroutine is launched on Dispatchers.IO whether or not a time was
                // parsed.
                model.viewModelScope.launch(Dispatchers.IO, block = PlaybackStatusCoroutine(activity, model, callback, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                activity.tickStatus = result as String
                when (activity.tickStatus) {
                    "1" -> {
                        activity.binding.ivSetting.visibility = View.GONE
                        activity.binding.ivFull.visibility = View.GONE
                    }
                    "2", "12" -> {
                        // These statuses require activity.countdown to be assigned already. A
                        // running countdown is hidden and reset before the recording UI is
                        // cleared.
                        if (activity.countdownTimer!!.isRunning()) {
                            activity.binding.tvTickTime.visibility = View.GONE
                            activity.countdownTimer!!.release()
                        }
                        activity.binding.ivSetting.visibility = View.GONE
                        activity.binding.ivFull.visibility = View.VISIBLE
                        activity.refreshUi()
                        activity.isConnected = false
                    }
                    "14" -> Unit
                    "15" -> if (!activity.isCapturing) {
                        // Asks for the device status with a mode 2 listener, which starts a
                        // countdown without setting countdownStarted.
                        activity.getViewModel().fetchStatus(activity, PlayingTickResultListener(timeRef, activity, 2) as ResultCallback<M2CommonBean>)
                    }
                    "16", "17" -> Unit
                    "19" -> {
                        if (activity.countdownTimer!!.isRunning()) {
                            activity.binding.tvTickTime.visibility = View.GONE
                            activity.countdownTimer!!.release()
                        }
                        activity.binding.ivSetting.visibility = View.GONE
                        activity.binding.ivFull.visibility = View.VISIBLE
                        activity.refreshUi()
                        activity.isConnected = false
                    }
                    "20" -> activity.binding.ivYaokong.isSelected = true
                    "21" -> activity.binding.ivYaokong.isSelected = false
                }
            }
            else -> {
                val response = result as M2CommonBean?
                if (response?.function != null && response.function.value != null) {
                    val timeValue = response.function.value.toInt()
                    timeRef.element = timeValue
                    activity.TAG
                    response.toString()
                    val remaining = timeRef.element
                    // Unlike mode 0, this branch neither sets countdownStarted nor launches the
                    // status coroutine.
                    if (remaining > 0) {
                        if (activity.countdownTimer?.isRunning() == true) {
                            activity.countdownTimer!!.release()
                        }
                        val countdown = CountDownController()
                        activity.countdownTimer = countdown
                        countdown.callback = activity
                        countdown.setTotalSeconds(remaining)
                        activity.countdownTimer!!.start()
                    }
                }
            }
        }
    }
}
