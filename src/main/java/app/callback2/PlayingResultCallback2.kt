/*
 * Handles results from the playing screen's device queries, with the action code deciding how the
 * value is read. Code 0 reads a time from an M2CommonBean into the shared IntRef, starts a
 * CountdownController on the activity when the time is positive, then runs ModeQueryJob in the
 * view model's scope. Code 1, the default of the secondary constructor, takes a status string and
 * updates timerValue, the countdown and the on-screen controls. Any other code repeats the
 * countdown start without setting isRestoring.
 */
package app.callback2

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.m2.bean.M2CommonBean
import app.callback.ResultCallback
import app.camera.callback2.ModeQueryJob
import cn.priridex.ui.countdown.CountDownController

class PlayingResultCallback2(
    private val time: Ref.IntRef,
    private val activity: SelsaRexActivity,
    private val action: Int,
) : ResultCallback<Any?> {

    constructor(activity: SelsaRexActivity, time: Ref.IntRef) : this(time, activity, 1)

    override fun onResult(value: Any?) {
        when (action) {
            0 -> {
                val bean = value as M2CommonBean?
                val functionValue = bean?.function?.value
                if (functionValue != null) {
                    // toInt throws on text that is not numeric. For example, "30" stores 30 and
                    // starts a 30 countdown, while 0 or below is stored but starts no countdown.
                    val parseInt = functionValue.toInt()
                    time.element = parseInt
                    if (parseInt > 0) {
                        with(this@PlayingResultCallback2.activity) {
                            // isRestoring is set before the countdown starts; status "15" checks
                            // it later to avoid fetching device info again.
                            isRefreshing = true
                            cameraClient = CountDownController().apply {
                                callback = this@PlayingResultCallback2.activity
                                setTotalSeconds(parseInt)
                            }
                            cameraClient!!.start()
                        }
                    }
                }
                // The mode query runs whether or not a time was read, and uses a
                // PlayingActionHandler with code 16 as its dispatcher.
                val viewModel = this@PlayingResultCallback2.activity.getViewModel()
                val dispatcher = SelsaRexResultCallback(this@PlayingResultCallback2.activity, 16)
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    ModeQueryJob(
                        this@PlayingResultCallback2.activity,
                        viewModel,
                        dispatcher, null
                    ).invoke(this, null)
                }
            }

            1 -> {
                // A value that is not a String throws ClassCastException here.
                value as String
                with(this@PlayingResultCallback2.activity) {
                    // Every status is recorded, even the ones the switch ignores.
                    countdownTime = value
                    // Unlisted statuses only update timerValue; "16" and "17" return early, which
                    // has the same effect.
                    when (value) {
                        "2", "12", "14" -> {
                            // Statuses 2, 12 and 14 stop a running countdown and hide its label,
                            // hide the settings icon, show the full-screen icon, refresh the UI
                            // and clear isLoading. sessionClient must be non-null here, or !!
                            // throws.
                            cameraClient!!.apply {
                                if (isRunning) {
                                    binding.tvTickTime.visibility = View.GONE
                                    release()
                                }
                            }
                            binding.ivSetting.visibility = View.GONE
                            binding.ivFull.visibility = View.VISIBLE
                            this@PlayingResultCallback2.activity.refreshUi()
                            isLoading = false
                        }
                        "16", "17" -> return
                        "15" -> {
                            // Status 15 fetches device info only when action 0 has not started a
                            // countdown, passing a new callback with code 2 and the same IntRef so
                            // that the fetched time is shared.
                            if (!isRefreshing) {
                                getViewModel().requestDeviceState(
                                    this@PlayingResultCallback2.activity,
                                    PlayingResultCallback2(
                                        time,
                                        this@PlayingResultCallback2.activity, 2
                                    ) as ResultCallback<M2CommonBean>
                                )
                            }
                        }

                        "1" -> {
                            // Status 1 hides both the settings icon and the full-screen icon.
                            binding.ivSetting.visibility = View.GONE
                            binding.ivFull.visibility = View.GONE
                        }

                        "19" -> {
                            // Status 19 follows the same steps as statuses 2, 12 and 14.
                            cameraClient!!.apply {
                                if (isRunning) {
                                    binding.tvTickTime.visibility = View.GONE
                                    release()
                                }
                            }

                            binding.ivSetting.visibility = View.GONE
                            binding.ivFull.visibility = View.VISIBLE
                            refreshUi()
                            isLoading = false
                        }

                        "20" -> binding.ivYaokong.isSelected = true
                        "21" -> binding.ivYaokong.isSelected = false
                    }
                }
            }

            else -> {
                // This path parses the time as action 0 does, but it leaves isRestoring unchanged
                // and runs no mode query. For example, "0" stores 0 and starts nothing.
                val bean = value as M2CommonBean?
                val functionValue = bean?.function?.value
                if (functionValue != null) {
                    time.element = functionValue.toInt()
                    activity.TAG
                    bean.toString()
                    val value2 = time.element
                    if (value2 > 0) {
                        activity.cameraClient = CountDownController().apply {
                            callback = this@PlayingResultCallback2.activity
                            setTotalSeconds(value2)
                        }
                        activity.cameraClient!!.start()
                    }
                }
            }
        }
    }
}
