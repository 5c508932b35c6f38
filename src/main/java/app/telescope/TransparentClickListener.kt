/*
 * Handles taps on the transparent telescope screen in one of two ways, chosen by the mode given at
 * construction. Mode 0 steps through staged screens keyed on the activity's autoExposureFlag. Each
 * stage swaps the background image, tip text and layoutCk placement, and the flag then advances.
 * Any other mode toggles the improve panel and broadcasts its new state. It can also show an info
 * dialog, once, based on the time that InitTestCoroutine stored.
 */
package app.telescope

import android.view.View
import android.widget.RelativeLayout
import app.event.LiveEventBus
import app.media.DensityUtils
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import com.lorvalin.mic.util.SPUtil
import guide.InfoDialog

class TransparentClickListener(private val activity: TelescopeTransparentActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                (activity.binding as ActivityTelescopeTransparentBinding).ivBg.visibility
                // Flag values 1 and 2 show the frost_3 and frost_4 stages. Every other value,
                // including 0 and anything above 2, takes the default branch. So taps with flag 0,
                // 1, 2, 3 show frost_1, frost_3, frost_4, then frost_1 again.
                when (activity.spareState) {
                    1 -> {
                        // Stage 1 makes layoutCk fill the parent in both directions, anchored to
                        // the bottom with a 66 dp bottom margin converted to pixels.
                        val layoutBtn = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                        layoutBtn.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        layoutBtn.setMargins(0, 0, 0, DensityUtils.dp2px(66))
                        (activity.binding as ActivityTelescopeTransparentBinding).layoutCk.layoutParams = layoutBtn
                        (activity.binding as ActivityTelescopeTransparentBinding).layoutCk.requestLayout()
                        (activity.binding as ActivityTelescopeTransparentBinding).ivBg.setImageResource(R.drawable.ic_microscope_frost_3)
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText2.text = activity.getString(R.string.microscope_tip_8)
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText.visibility = View.GONE
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText2.visibility = View.VISIBLE
                        (activity.binding as ActivityTelescopeTransparentBinding).layoutCk.layoutParams

                    }

                    2 -> {
                        (activity.binding as ActivityTelescopeTransparentBinding).ivBg.setImageResource(R.drawable.ic_microscope_frost_4)
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText2.text = activity.getString(R.string.microscope_tip_9)
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText.visibility = View.GONE
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText2.visibility = View.VISIBLE
                    }

                    else -> {

                        // The default stage gives layoutCk a wrap-content height again, replacing
                        // the full-size params that stage 1 may have set.
                        val layoutBtn = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        layoutBtn.setMargins(0, 0, 0, DensityUtils.dp2px(66))
                        layoutBtn.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                        (activity.binding as ActivityTelescopeTransparentBinding).layoutCk.layoutParams = layoutBtn
                        (activity.binding as ActivityTelescopeTransparentBinding).layoutCk.requestLayout()
                        (activity.binding as ActivityTelescopeTransparentBinding).ivBg.setImageResource(R.drawable.ic_microscope_frost_1)
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText.text = activity.getString(R.string.microscope_tip_7)
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText2.visibility = View.GONE
                        (activity.binding as ActivityTelescopeTransparentBinding).tvText.visibility = View.VISIBLE
                        (activity.binding as ActivityTelescopeTransparentBinding).layoutChukong.visibility = View.GONE
                        // Reapplies the activity's current mode and then opens the settings
                        // drawer; both run on every tap that reaches this branch.
                        activity.setMode(activity.currentMode)
                        activity.openSettingsDrawer()
                    }
                }
                // The increment runs after the branch, so each tap acts on the value the flag held
                // before it. For example, a first tap with flag 0 shows frost_1 and leaves 1 for
                // the next tap.
                activity.spareState++
            }

            else -> {
                // The flag is toggled first, so the panel visibility, the published event and the
                // check below all see the same new value.
                activity.isImprove = !activity.isImprove
                if (activity.isImprove) {
                    (activity.binding as ActivityTelescopeTransparentBinding).layoutImprove.layoutImproveItem.visibility = View.VISIBLE
                } else {
                    (activity.binding as ActivityTelescopeTransparentBinding).layoutImprove.layoutImproveItem.visibility = View.GONE
                }
                // Publishes a CHECK_IMPROVE event carrying the new improve state on the
                // ACTIVITY_FINISH channel.
                LiveEventBus.get("ACTIVITY_FINISH").setValue(
                    CommonEvent("CHECK_IMPROVE", activity.isImprove)
                )

                // defaultTakeMode must be non-null here. Once the dialog has been shown, it is set
                // to false, so later taps skip this check.
                if (activity.defaultTakeModeValue!!) {
                    // Reads the value InitTestCoroutine stores, defaulting to 30 when unset. Only
                    // a stored value above 30 shows the dialog.
                    val time = SPUtil.get(activity, "TELESCOPE_TEXT_BAD", 30) as Int
                    if (time > 30) {
                        InfoDialog(activity).show()
                        activity.defaultTakeModeValue = false
                    }
                }
            }
        }
    }
}
