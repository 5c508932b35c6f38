/*
 * Sets up the home screen's right-side menu. Each menu view is wired to a click listener, and the
 * HD section is shown or hidden by a stored flag. The active resolution and shooting mode are
 * highlighted from values read through SPUtil. The resolution highlight is refreshed in
 * onActivityCreated, in onResume and whenever "resolution_ratio" is posted on LiveDataBus. Every
 * binding access uses !!, so these calls must run only while the view binding exists.
 */
package com.lorvalin.mic.telescope.fragment


import app.event.LiveEventBus
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.lorvalin.mic.base.AppFragment
import com.lorvalin.mic.databinding.FragmentHomeRightMenuBinding
import com.lorvalin.mic.util.SPUtil
import app.callback2.ClickDispatcher
import app.callback3.GalvoLixClickListener
import app.telescope.listener.CameraEntryClickListener
import app.telescope.listener.ResolutionClickListener
import app.telescope.listener.LightLevelClickListener
import app.telescope.listener.CallbackObserver
import app.telescope.listener.ResolutionChangeCallback
import app.album2.ClickActionListener
import app.clicklisteners.MenuClickListener
import app.galvolix.listeners.ClickHandler
import app.click.MultiClickListener
import app.menu.MainMenuRightClickListener
class MainMenuRightFragment : AppFragment<FragmentHomeRightMenuBinding>() {
    //是否点拍模式
    var singleShotMode: Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The "resolution_view" flag decides whether the HD layout appears; a missing flag
        // defaults to false, which hides it.
        binding!!.layoutHd.setVisibility(
            if (SPUtil.get(activity, "resolution_view", false) as Boolean) View.VISIBLE else View.GONE
        )
        val resolutionRatio = SPUtil.get(activity, "resolution_view", false).toString()

        binding!!.tvSingle.setOnClickListener(ClickDispatcher(this, 26))
        binding!!.tvTen.setOnClickListener(MultiClickListener(this, 24))
        binding!!.tvTouch.setOnClickListener(ClickActionListener.RECORD_CLICK)

        binding!!.tvTwo.setOnClickListener(CameraEntryClickListener(this, 1))
        binding!!.tvFive.setOnClickListener(ResolutionClickListener(this, 1))
        binding!!.tvFive2.setOnClickListener(LightLevelClickListener(this, 1))
        binding!!.tvFive3.setOnClickListener(MenuClickListener.RECORD_EVENT)
        binding!!.tvFive4.setOnClickListener(app.ds.listener.ClickActionListener.recordingListener)
        binding!!.tvFive5.setOnClickListener(GalvoLixClickListener.menuListener)
        binding!!.tvFive6.setOnClickListener(ClickHandler.mainMenuClick)

        binding!!.tvCamera.setOnClickListener(CameraEntryClickListener(this, 0))
        binding!!.ivLight0.setOnClickListener(ResolutionClickListener(this, 0))
        binding!!.ivLight1.setOnClickListener(LightLevelClickListener(this, 0))
        binding!!.ivLight2.setOnClickListener(MainMenuRightClickListener(this, 4))
        binding!!.ivLight3.setOnClickListener(MainMenuRightClickListener(this, 5))
        binding!!.ivLight4.setOnClickListener(
            app.ui.ClickHandler(this, 24)
        )

        loadResolutionRatio()
        // The observer is registered only when the fragment has an activity, and is bound to the
        // fragment's view lifecycle.
        if(activity!=null) {
            LiveEventBus.get( "resolution_ratio").observe(
                viewLifecycleOwner,
                CallbackObserver(ResolutionChangeCallback(this), 0)
            )
        }

        loadTakeModeHighlight()
    }

    fun loadResolutionRatio() {
        // The stored value is matched against exact numbers: 1920 highlights index 0, 2592 index 1
        // and 2560 index 2. Any other value, including the default 0, leaves the current colors as
        // they are.
        val last =
            SPUtil.get(activity, "resolution_ratio", DEFAULT_RESOLUTION_INDEX)
        when (last) {
            1920 -> highlightResolution(0)
            2592 -> highlightResolution(1)
            2560 -> highlightResolution(2)
        }
    }

    private val DEFAULT_RESOLUTION_INDEX: Int=0
    /**
     * Exactly one of tvTwo, tvFive and tvFive2 gets "#7684F8" and the other two get "#FFFFFF"; an
     * index outside 0..2 changes nothing.
     */
    private fun highlightResolution(i: Int) {
        when (i) {
            0 -> {
                binding!!.tvTwo.setTextColor(Color.parseColor("#7684F8"))
                binding!!.tvFive.setTextColor(Color.parseColor("#FFFFFF"))
                binding!!.tvFive2.setTextColor(Color.parseColor("#FFFFFF"))
            }

            1 -> {
                binding!!.tvFive.setTextColor(Color.parseColor("#7684F8"))
                binding!!.tvTwo.setTextColor(Color.parseColor("#FFFFFF"))
                binding!!.tvFive2.setTextColor(Color.parseColor("#FFFFFF"))
            }

            2 -> {
                binding!!.tvFive2.setTextColor(Color.parseColor("#7684F8"))
                binding!!.tvFive.setTextColor(Color.parseColor("#FFFFFF"))
                binding!!.tvTwo.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    /**
     * 加载点拍和连拍模式
     */
    fun loadTakeModeHighlight() {
        // A missing preference means single-shot mode. The two labels always get opposite colors,
        // so exactly one of them stands out.
        singleShotMode = SPUtil.get(activity, "TAKE_MODE", true) as Boolean
        binding!!.tvSingle.setTextColor(Color.parseColor(if (singleShotMode) "#7684F8" else "#FFFFFF"))
        binding!!.tvTen.setTextColor(Color.parseColor(if (singleShotMode) "#FFFFFF" else "#7684F8"))
    }

    /**
     * Re-reads the stored resolution so the highlight shows any change made while the fragment was
     * not resumed.
     */
    override fun onResume() {
        super.onResume()
        loadResolutionRatio()
    }
}
