/*
 * Dispatches every clickable control of the telescope playing screen through one listener, chosen
 * by action code. The branches either launch another screen, passing a snapshot of the playing
 * activity's state, or toggle the improve panel and light-level selectors. Shared state such as
 * isRecording, isPhotoBusy, isCaptureBlocked, defaultTakeMode and state lives on the activity.
 */
package app.telescope.handlers

import android.view.View
import app.lambda.TelescopeTestDialog
import app.util.IntentHelper
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity
import com.lorvalin.mic.util.SPUtil
import com.example.i4seasoncameralib.cameramanager.CameraManager

class PlayingClickHandler(
    private val activity: TelescopePlayingActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Copies the current recording flag, mode, improve-panel visibility and the two busy
            // flags into extras for TelescopeTransparentActivity. isUsb is always false from here.
            0 -> {
                CameraManager.getInstance().getDeviceFirmInfo()
                activity.binding.ivBottomOn.visibility=View.GONE
                if (activity.latestBitmap != null) {
                    activity.binding.video.width
                    activity.binding.video.height
                }
                val isrecording = activity.recording
                val isMode = activity.mode
                val improveVisibility = activity.binding.layoutImprove.layoutImproveItem.visibility == View.VISIBLE
                val isquwuVisibility = activity.deblurOn
                val qingxiduVisibility = activity.defogOn
                val intent = IntentHelper.create(activity, TelescopeTransparentActivity::class.java)
                intent.putExtra("isRecording", isrecording)
                intent.putExtra("timesClick", isMode)
                intent.putExtra("isUsb", false)
                intent.putExtra("isImprove", improveVisibility)
                // Key isqingxidu carries isPhotoBusy, and key isquwu carries isCaptureBlocked.
                intent.putExtra("isqingxidu", isquwuVisibility)
                intent.putExtra("isquwu", qingxiduVisibility)
                activity.startActivity(intent)
            }

            1 -> {
                activity.finish()
            }

            2 -> {
                // defaultTakeMode must be non-null. After the dialog shows, the stored count is
                // reset to 0, so it must climb above 30 again before it can matter.
                if (activity.improveState!!) {
                    if ((SPUtil.get(activity, "TELESCOPE_TEXT_BAD", 30) as Int) > 30) {
                        TelescopeTestDialog(activity).show()
                        activity.improveState = false
                        SPUtil.put(activity, "TELESCOPE_TEXT_BAD", 0)
                    }
                }
                // ivImprove's selection and the panel's visibility are flipped together, and 8 is
                // View.GONE. This keeps the two in step only while nothing else changes either
                // one.
                if (activity.binding.ivImprove.isSelected()) {
                    activity.binding.ivImprove.isSelected = false
                    activity.binding.layoutImprove.layoutImproveItem.visibility = 8
                } else {
                    activity.binding.ivImprove.isSelected = true
                    activity.binding.layoutImprove.layoutImproveItem.visibility = View.VISIBLE
                }
            }

            3 -> {
                // Ignored while recording. Otherwise it clears both switches and both busy flags
                // before opening the improve screen.
                if (!activity.recording) {
                    activity.binding.layoutImprove.sbResolution.setChecked(false)
                    activity.binding.layoutImprove.sbDemister.setChecked(false)
                    activity.deblurOn = false
                    activity.defogOn = false
                    activity.startActivity(IntentHelper.create(activity, TelescopeTextImpActivity::class.java))
                }
            }

            // Codes 4, 5 and every other code select one, two or all three lights in turn. state
            // runs the opposite way, so 3, 2 and 1 match one, two and three selected lights.
            4 -> {
                activity.binding.layoutImprove.ivLight0.isSelected = true
                activity.binding.layoutImprove.ivLight1.setSelected(false)
                activity.binding.layoutImprove.ivLight2.setSelected(false)
                activity.processMode=3
            }

            5 -> {
                activity.binding.layoutImprove.ivLight0.setSelected(true)
                activity.binding.layoutImprove.ivLight1.setSelected(true)
                activity.binding.layoutImprove.ivLight2.setSelected(false)
                activity.processMode=2
            }

            else -> {
                activity.binding.layoutImprove.ivLight0.setSelected(true)
                activity.binding.layoutImprove.ivLight1.setSelected(true)
                activity.binding.layoutImprove.ivLight2.setSelected(true)
                activity.processMode=1
            }
        }
    }
}
