/*
 * Handles every clickable control of the telescope transparent screen through one listener class.
 * Each instance is bound to a single action code, and onClick branches on it. Most branches change
 * that activity's bindings and flags, such as recording, improveMode, spareState and defaultFlag.
 * Several branches also send a CommonEvent through the ACTIVITY_FINISH LiveEventBus channel. The
 * state each branch changes lives on the activity and is shared by every handler attached to it.
 */
package app.telescope.handlers


import app.event.LiveEventBus
import android.view.View
import android.widget.RelativeLayout
import app.helper.CommonUtils
import app.lambda.TelescopeTestDialog
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.utils.AppUtils
import app.media.DensityUtils
import app.util.IntentHelper
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity
import com.lorvalin.mic.util.SPUtil

class TransparentClickHandler(
    private val activity: TelescopeTransparentActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Clears both improve switches, then passes the "tvTextImp" key with the
            // ACTIVITY_FINISH channel to CommonUtils.postCommonEvent.
            0 -> {
                activity.binding.layoutImprove.sbResolution.isChecked = false
                activity.binding.layoutImprove.sbDemister.isChecked = false

                CommonUtils.postCommonEvent("tvTextImp", LiveEventBus.get("ACTIVITY_FINISH"))
            }

            1 -> {
                AppUtils.throttleClick(activity.binding.ivPhoto)
                CommonUtils.postCommonEvent("Album",LiveEventBus.get("ACTIVITY_FINISH"))
            }

            2 -> {
                activity.binding.ivBg.visibility
                // spareState advances the overlay one step per click, and its old value chooses
                // the step. For example, 0 falls into the else branch and becomes 1, then 1 shows
                // the chukong2 step and becomes 2, then 2 shows chukong3 and becomes 3.
                val state = activity.spareState
                when (state) {
                    1 -> {
                        // -1, -1 is MATCH_PARENT for both width and height. The bottom margin of
                        // 66 dp keeps layoutCk above the bottom edge.
                        val layoutParams = RelativeLayout.LayoutParams(-1, -1)
                        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        layoutParams.setMargins(0, 0, 0, DensityUtils.dp(66))
                        activity.binding.layoutCk.layoutParams = layoutParams
                        activity.binding.layoutCk.requestLayout()
                        activity.binding.ivBg.setImageResource(R.drawable.ic_chukong2)
                        activity.binding.tvText2.text = activity.getString(R.string.telescope_transparent_chukong2)
                        activity.binding.tvText.visibility = View.GONE
                        activity.binding.tvText2.visibility = View.VISIBLE
                        val layoutParamsTwo = activity.binding.layoutCk.layoutParams
                    }

                    2 -> {
                        activity.binding.ivBg.setImageResource(R.drawable.ic_chukong3)
                        activity.binding.tvText2.text = activity.getString(R.string.telescope_transparent_chukong3)
                        activity.binding.tvText.visibility = View.GONE
                        activity.binding.tvText2.visibility = View.VISIBLE
                    }

                    else -> {
                        // This branch covers 0 and every value from 3 up. It uses wrap-content
                        // height (-2), shows the first hint, hides layoutChukong, reapplies
                        // currentMode and opens the settings drawer.
                        val layoutParamsThree = RelativeLayout.LayoutParams(-1, -2)
                        layoutParamsThree.setMargins(0, 0, 0, DensityUtils.dp(66))
                        layoutParamsThree.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        activity.binding.layoutCk.layoutParams = layoutParamsThree
                        activity.binding.layoutCk.requestLayout()
                        activity.binding.ivBg.setImageResource(R.drawable.ic_chukong1)
                        activity.binding.tvText.text = activity.getString(R.string.telescope_transparent_chukong1)
                        activity.binding.tvText2.visibility = View.GONE
                        activity.binding.tvText.visibility = View.VISIBLE
                        activity.binding.layoutChukong.visibility = View.GONE
                        activity.setMode(activity.currentMode)
                        activity.openSettingsDrawer()
                    }
                }
                // Increments after the branch runs, so the branch always sees the value from
                // before the click.
                activity.spareState=activity.spareState+1

            }

            // Codes 3 and 5 differ only in the payload: "FINISH_THIS" here and "FINISH" in code 5.
            // Both set the channel value before finishing this activity.
            3 -> {
                LiveEventBus.get("ACTIVITY_FINISH").value=CommonEvent("FINISH_THIS")
                activity.finish()
            }

            4 -> {
                activity.openSettingsDrawer()
            }

            5 -> {
                LiveEventBus.get("ACTIVITY_FINISH").value=CommonEvent("FINISH")
                activity.finish()
            }

            // Capture is attempted only when checkTelescopeConnected accepts
            // activity.usbConnected.
            6 -> {
                if (AppUtils.checkTelescopeConnected(activity,activity.isUsb)) {
                    AppUtils.throttleClick(activity.binding.ivTakePic)
                    CommonUtils.postCommonEvent("TAKE_PIC",LiveEventBus.get("ACTIVITY_FINISH"))
                }
            }

            7 -> {
                if (AppUtils.checkTelescopeConnected(activity,activity.isUsb)) {
                    AppUtils.throttleClick(activity.binding.ivRecording)
                    // The recording flag and disabled controls are set only on the first press.
                    // The icon and the RECORDING event repeat on every connected press.
                    if (!activity.isRecording) {
                        activity.setControlsEnabled(false)
                        activity.isRecording = true
                    }
                    activity.binding.ivRecording.setImageResource(R.drawable.ic_wyj_recording_s)
                    CommonUtils.postCommonEvent("RECORDING",LiveEventBus.get("ACTIVITY_FINISH"))

                }
            }

            // Codes 8 and 9 switch off automatic exposure, then pass mode 0 or 1 with false to
            // updateExposureMode.
            8 -> {
                activity.binding.cbExposureTimeAuto.isChecked = false
                activity.selectExposureRange(0, false)
            }

            9 -> {
                activity.binding.cbExposureTimeAuto.isChecked = false
                activity.selectExposureRange(1, false)
            }

            10 -> {
                activity.isImprove = !activity.isImprove
                // 8 is View.GONE. The CHECK_IMPROVE event carries the new, already toggled
                // improveMode.
                activity.binding.layoutImprove.layoutImproveItem.visibility = if (activity.isImprove) View.VISIBLE else 8
                LiveEventBus.get("ACTIVITY_FINISH").value=CommonEvent("CHECK_IMPROVE",activity.isImprove)

                // defaultFlag must be non-null here, or !! throws. The test dialog appears at most
                // once while the flag stays true. It needs a stored TELESCOPE_TEXT_BAD above 30,
                // with 30 passed as the default.
                if (activity.defaultTakeModeValue!!) {
                    if ((SPUtil.get(activity, "TELESCOPE_TEXT_BAD", 30) as Int) > 30) {
                        TelescopeTestDialog(activity).show()
                        activity.defaultTakeModeValue = false
                    }
                }
            }

            else -> {
                // Every unlisted action code ends up here. It opens the improve screen with both
                // switches cleared, but only when not recording.
                if (!activity.isRecording) {
                    activity.binding.layoutImprove.sbResolution.isChecked = false
                    activity.binding.layoutImprove.sbDemister.isChecked = false
                    activity.startActivity(IntentHelper.create(activity, TelescopeTextImpActivity::class.java))
                }
            }
        }
    }
}
