/*
 * Shows a full-screen touch overlay and a right-side drawer of camera settings for a USB camera
 * that this activity does not own. It reads `TelescopePlayingUSBActivity.camera` through a weak
 * reference. In onStart it copies ranges and current values from the camera's `UVCControl` into
 * IndicatorSeekBars and auto checkboxes, then attaches listener objects that carry user changes
 * back to the control. Requests to the capture side (photo, recording, touch, finish) are posted
 * as `CommonEvent` values on the "ACTIVITY_FINISH" `LiveDataBus` channel, and "RECORDING_START"
 * values flow back to lock the controls while recording. onCreate must run before onStart because
 * onStart dereferences the `cameraRef` that onCreate assigns.
 */
package com.lorvalin.mic.telescope.activity


import app.event.LiveEventBus
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding
import com.lorvalin.mic.telescope.bean.TabEntity
import com.lorvalin.mic.telescope.fragment.SimpleCardFragment
import com.lorvalin.mic.util.SPUtil
import com.serenegiant.usb.UVCControl
import com.warkiz.widget.IndicatorSeekBar
import app.devices.CameraPreviewController
import app.telescope.ActivityPSeekListener
import app.telescope.ContrastSwitchListener
import app.telescope.ControlRSeekListener
import app.telescope.ExposureToggleListener
import app.telescope.ActivityVSeekListener
import app.telescope.GainToggleListener
import app.telescope.ActivityUSeekListener
import app.telescope.SaturationToggleListener
import app.telescope.ActivityTSeekListener
import app.telescope.SharpnessToggleListener
import app.telescope.TouchTimesCallback
import app.telescope.UsbTouchCallback
import app.telescope.ControlWSeekListener
import app.telescope.WhiteBalanceToggleListener
import com.flyco.tablayout.listener.CustomTabEntity
import app.media.DensityUtils
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * 透视功能
 */
class TelescopeTransparentUsbActivity : AppActivity<ActivityTelescopeTransparentBinding>(),
    DrawerLayout.DrawerListener, View.OnTouchListener {
    /**
     * One `SimpleCardFragment` per entry of `titles`, built in onCreate; `MyPagerAdapter` serves
     * this list, so the page count equals the number of titles, seven.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Assigned once in onCreate; its order fixes the page order and the labels returned by
     * `getPageTitle`.
     */
    var titles: Array<String>? = null

    /**
     * Starts from the "isRecording" intent extra and is then overwritten by every Boolean on
     * "RECORDING_START"; while true, back and the take-picture button do nothing.
     */
    var isRecording = false
    /**
     * Copied from the "isUsb" intent extra, false when the extra is absent.
     */
    var isUsb = false

    /**
     * Holds the last argument given to `showMode`, even values that match no branch and so change
     * nothing on screen.
     */
    @JvmField
    var currentMode = 0

    /**
     * 是否拍照模式
     */
    var isTakeMode: Boolean = true

    /**
     * The four bottom tabs have empty titles, so only icons show; onCreate walks
     * `tabTitles.indices` into both icon arrays, so all three arrays must keep the same length.
     */
    val tabTitles: Array<String> = arrayOf("", "", "", "")
    /**
     * Index i here is the selected icon for the same tab as `unselectedIcons[i]`.
     */
    val selectedIcons: IntArray = intArrayOf(
        R.drawable.icon_timelapse_photography_s,
        R.drawable.icon_video_s,
        R.drawable.icon_slow_s,
        R.drawable.icon_fast_s
    )
    val unselectedIcons: IntArray = intArrayOf(
        R.drawable.icon_timelapse_photography,
        R.drawable.icon_video,
        R.drawable.icon_slow,
        R.drawable.icon_fast
    )

    /**
     * Created in onCreate with `supportFragmentManager` and set on `binding.vp`.
     */
    var pagerAdapter: MyPagerAdapter? = null
    /**
     * Filled in onCreate with one `TabEntity` per `tabTitles` index and then handed to
     * `tbLayout.setTabData`.
     */
    val tabEntities = ArrayList<CustomTabEntity>()


    /**
     * 激活camera
     */
    var cameraRef: WeakReference<CameraPreviewController>? = null

    /**
     * 点击对焦
     */
    var touchPoint: PointF = PointF()
    /**
     * Set equal to `timesClick` whenever the window focus changes.
     */
    var previousTimes: Int = 1
    /**
     * One-based tab number taken from the "timesClick" extra (default 1); onWindowFocusChanged
     * selects tab `timesClick - 1`, so 1 selects tab 0 and 4 selects tab 3.
     */
    @JvmField
    var timesClick: Int = 1

    companion object {
        const val DEFAULT_ZERO = 0
        /** DEFAULT_ZERO under the names the Java dispatchers read. */
        const val defaultValue = DEFAULT_ZERO
        const val defaultIndex = DEFAULT_ZERO
    }

    /**
     * Last exposure unit picked through `tvSmall` (1) or `tvBig` (2); the `setExposureUnit(2)`
     * call in onStart does not write it.
     */
    var defaultTab = 1

    /**
     * Step of the touch guide that ClickHandler (kind 22) walks through on each tap.
     */
    @JvmField
    var guideStep = 0

    /**
     * Shows or hides the brightness slider. When shown, the shared `tvPrice` readout takes the
     * slider's current progress. Hidden calls leave `tvPrice` untouched.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setBrightnessVisible(visible: Boolean) {
        binding.isbBrightness.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.tvPrice.text = binding.isbBrightness.progress.toString()
            val currentBright = binding.isbBrightness.progress
            val TAG = TAG

        }
    }

    /**
     * Contrast also shows or hides its auto checkbox together with the slider.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setContrastVisible(visible: Boolean) {
        binding.isbContrast.visibility = if (visible) View.VISIBLE else View.GONE
        binding.cbContrastAuto.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.tvPrice.text = binding.isbContrast.progress.toString()
            val currentContrast = binding.isbContrast.progress
            val TAG = TAG

        }
    }


    /**
     * The exposure slider becomes INVISIBLE rather than GONE, so it keeps its layout space while
     * hidden. Its auto checkbox and the `tvSmall`/`tvBig` unit buttons collapse with GONE.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setExposureVisible(visible: Boolean) {
        binding.isbExposureTime.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.cbExposureTimeAuto.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvSmall.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvBig.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.tvPrice.text = binding.isbExposureTime.progress.toString()
            val currentExposure = binding.isbExposureTime.progress
            val TAG = TAG

        }
    }

    /**
     * Only the gain slider is toggled here; the `cbGain` checkbox keeps its visibility.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setGainVisible(visible: Boolean) {
        binding.isbGain.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.tvPrice.text = binding.isbGain.progress.toString()
            val currentGain = binding.isbGain.progress
            val TAG = TAG

        }
    }

    /**
     * Toggles the saturation slider together with its auto checkbox; when shown, the readout takes
     * the slider's progress.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setSaturationVisible(visible: Boolean) {
        binding.isbSaturation.visibility = if (visible) View.VISIBLE else View.GONE
        binding.cbSaturationAuto.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.tvPrice.text = binding.isbSaturation.progress.toString()
            val currentSaturation = binding.isbSaturation.progress
            val TAG = TAG

        }
    }

    /**
     * Toggles the sharpness slider together with its auto checkbox; when shown, the readout takes
     * the slider's progress.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setSharpenVisible(visible: Boolean) {
        binding.isbSharpen.visibility = if (visible) View.VISIBLE else View.GONE
        binding.cbSharpenAuto.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.tvPrice.text = binding.isbSharpen.progress.toString()
            val currentSaturation = binding.isbSharpen.progress
            val TAG = TAG

        }
    }

    /**
     * Toggles the white-balance auto checkbox and slider; when shown, the readout takes the
     * slider's progress.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setWhiteVisible(visible: Boolean) {
        binding.cbWhiteAuto.visibility = if (visible) View.VISIBLE else View.GONE
        binding.isbWhite.visibility = if (visible) View.VISIBLE else View.GONE

        if (visible) {
            binding.tvPrice.text = binding.isbWhite.progress.toString()
        }
    }

    /**
     * The bottom tab bar and the `tvPrice` readout are mutually exclusive: showing the tabs hides
     * the number, and hiding them shows it.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setTabVisible(visible: Boolean) {
        binding.tbLayout.visibility = if (visible) View.VISIBLE else View.GONE

        binding.tvPrice.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * 设置操作按钮是否可用
     */
    fun setControlsEnabled(enabled: Boolean) {
        // The HD and back buttons are disabled without dimming; only settings, photo and
        // take-picture fade to 30% alpha.
        binding.ivSetting.isEnabled = enabled
        binding.ivHd.isEnabled = enabled
        binding.ivPhoto.isEnabled = enabled
        binding.ivTakePic.isEnabled = enabled
        binding.titleBarBackIv.isEnabled = enabled
        binding.ivSetting.alpha = if (enabled) 1.0f else 0.3f
        binding.ivPhoto.alpha = if (enabled) 1.0f else 0.3f
        binding.ivTakePic.alpha = if (enabled) 1.0f else 0.3f
    }

    /**
     * 刷新拍照/录像模式图标
     */
    fun refreshTakeModeIcon() {
        // Rereads the persisted "TAKE_MODE" flag, which is true when nothing is stored, and picks
        // the take-picture icon from it. Photo mode uses a 30dp right padding and video mode uses
        // 19dp; the other sides stay 23/10/10dp.
        isTakeMode = SPUtil.get(this, "TAKE_MODE", true) as Boolean
        binding.ivTakePic.setImageResource(
            if (isTakeMode) {
                R.drawable.reflective_lens_parameter_bar_2
            } else {
                R.drawable.selector_wyj_takepic_ten
            }
        )
        binding.ivTakePic.setPadding(
            DensityUtils.dp(23),
            DensityUtils.dp(10),
            DensityUtils.dp(if (isTakeMode) 30 else 19),
            DensityUtils.dp(10)
        )
    }

    /**
     * onCreate locks the right drawer closed, so the drawer is unlocked right after opening; this
     * lets the user swipe it shut. onDrawerClosed swaps the icon back.
     */
    fun openSettingsDrawer() {
        binding.idDrawerLayout.openDrawer(Gravity.RIGHT)
        binding.idDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT)
        binding.ivSetting.setImageDrawable(getDrawable(R.drawable.parameter_control_open_1))
    }

    /**
     * 初始状态
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)  //锁亮屏

        /**
         * 曝光
         * 增益
         * 倍数
         * 锐化
         * 对比度
         * 饱和度
         * 白平衡
         */
        titles = arrayOf(
            getString(R.string.setting_camera_exposure),
            getString(R.string.setting_camera_gian),
            getString(R.string.setting_camera_times),
            getString(R.string.setting_camera_ruihua),
            getString(R.string.setting_camera_duibi),
            getString(R.string.setting_camera_baohe),
            getString(R.string.setting_camera_baipingheng)
        )

        // Initial recording state, USB flag and tab number come from the launching intent, with
        // false, false and 1 when the extras are missing.
        isRecording = intent.getBooleanExtra("isRecording", false)
        isUsb = intent.getBooleanExtra("isUsb", false)
        timesClick = intent.getIntExtra("timesClick", 1)

        // The observer is bound to this activity's lifecycle, so it stops with the activity.
        // Non-Boolean values on the channel are ignored.
        val bus = LiveEventBus.Holder.INSTANCE
        bus.get("RECORDING_START").observe(this) {
            if (it is Boolean) {
                isRecording = it
                // While recording, the record icon switches to its active drawable and the other
                // controls are disabled; the take-mode icon is refreshed each time.
                binding.ivRecording.setImageDrawable(
                    getDrawable(
                        if (it) R.drawable.control_icon_record_2 else R.drawable.control_icon_record_1
                    )
                )
                setControlsEnabled(!it)
                refreshTakeModeIcon()
            }
        }

        // Applies the intent's recording state at once, before any bus value arrives; LiveData
        // later delivers its latest value when the activity starts, and that value overrides this
        // one.
        binding.ivRecording.setImageDrawable(
            getDrawable(
                if (isRecording
                ) R.drawable.control_icon_record_2 else R.drawable.control_icon_record_1
            )
        )
        setControlsEnabled(!isRecording)

        refreshTakeModeIcon()

        /***********************************属性面板***************************************/

        //禁止拉
        binding.idDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
        //设置阴影
        binding.idDrawerLayout.setScrimColor(Color.TRANSPARENT)
        // The bottom close button only closes the drawer; relocking and the icon swap happen in
        // onDrawerClosed.
        binding.ivBottomOff.setOnClickListener { binding.idDrawerLayout.closeDrawer(Gravity.RIGHT) }
        binding.ivSetting.setOnClickListener { openSettingsDrawer() }
        binding.titleBarBackIv.setOnClickListener { onBackPressed() }
        // The take-picture tap is dropped while recording. Otherwise it reads "TAKE_MODE" fresh
        // from storage, not from the `isTakeMode` field, and asks the capture side for a photo or
        // a movie.
        binding.ivTakePic.setOnClickListener {
            if (isRecording) {
                return@setOnClickListener
            }
            val isTakeMode = SPUtil.get(this, "TAKE_MODE", true) as Boolean
            LiveEventBus.get("ACTIVITY_FINISH").value =
                CommonEvent(if (isTakeMode) "TAKE_PIC" else "RECORDING")
        }
        // Record always posts RECORDING, even while recording, so the receiver must handle
        // repeated taps itself.
        binding.ivRecording.setOnClickListener {
            LiveEventBus.get("ACTIVITY_FINISH").value = CommonEvent("RECORDING")
        }

        // `tvSmall` selects unit 0 and `tvBig` unit 2; both pass through `setExposureUnit`, which
        // also restyles the buttons and reapplies exposure.
        binding.tvSmall.setOnClickListener {
            defaultTab = 1
            setExposureUnit(0)
        }

        binding.tvBig.setOnClickListener {
            defaultTab = 2
            setExposureUnit(defaultTab)
        }

        // Toggles the tab container's visibility on each tap.
        binding.ivPhoto.setOnClickListener {
            binding.clTabContainer.isVisible = !binding.clTabContainer.isVisible
        }
        // Each tap flips the reticle overlay between shown and hidden.
        binding.layoutChukong.setOnClickListener { //中心显示
            binding.reticleLayout.isVisible = !binding.reticleLayout.isVisible
        }

        /***********************************属性面板***************************************/

        // 点击对焦
        binding.ivTouch.setOnTouchListener(this)
        // Clears the overlay's touch marker only when an event is present and the camera is still
        // reachable through the weak reference.
        binding.ivTouch.listener = { v: MotionEvent? ->
            if (v != null && cameraRef?.get() != null) {
                binding.ivTouch.touchClear()
            }
        }
        // The touch overlay is sized to the whole screen, centered, and set to alpha 0. It
        // therefore catches touches anywhere without being seen.
        val height: Int = DensityUtils.screenHeight()
        val width: Int = DensityUtils.screenWidth()
        val params: FrameLayout.LayoutParams = binding.ivTouch.layoutParams as FrameLayout.LayoutParams
        params.width = width
        params.height = height
        params.gravity = Gravity.CENTER
        binding.ivTouch.setLayoutParams(params)
        binding.ivTouch.setAlpha(0f)

        // Posted once per creation so the capture side receives ACTIVITY_BITMAP as soon as this
        // screen exists.
        bus.get("ACTIVITY_FINISH").value = CommonEvent("ACTIVITY_BITMAP")

        binding.idDrawerLayout.addDrawerListener(this)

        // `titles` was assigned a few lines above, so the `!!` cannot fail here.
        for (title in titles!!) {
            val simpleCardFragment = SimpleCardFragment()
            simpleCardFragment.text = title
            fragments.add(simpleCardFragment)
        }

        // ViewPager适配器
        pagerAdapter = MyPagerAdapter(supportFragmentManager)
        binding.vp.adapter = pagerAdapter
        binding.tabFunction.setViewPager(binding.vp)

        binding.tabFunction.setViewPager(binding.vp, titles, this, fragments)

        // 默认选中第一页
        binding.vp.currentItem = 0

        binding.tabFunction.setOnTabSelectListener(UsbTouchCallback(this))

        // Pairs each tab index with its unselected and selected icon; a mismatched array length
        // would throw here.
        for (i in tabTitles.indices) {
            tabEntities.add(
                TabEntity(
                    tabTitles[i],
                    unselectedIcons[i],
                    selectedIcons[i]
                )
            )
        }

        binding.tbLayout.setTabData(tabEntities)
        binding.tbLayout.setOnTabSelectListener(TouchTimesCallback(this))

        // The bottom tab bar starts hidden; only `showMode(2)` makes it visible.
        binding.tbLayout.visibility = View.GONE

        // The exposure panel is the default. Every other panel and the tab bar start hidden, and
        // `tvPrice` shows the exposure value.
        showMode(0)

        // Holds the camera weakly, so this screen never keeps it alive. Every later use reads
        // `get()` and returns early on null.
        cameraRef = WeakReference(TelescopePlayingUSBActivity.camera)

        binding.ivBattery.visibility = View.GONE
    }

    /**
     * 显示模式
     *
     * @param all 要显示的参数面板序号
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun showMode(all: Int) {
        // Each branch calls every visibility setter, so exactly one panel remains visible. Hidden
        // calls never write `tvPrice`, so the readout ends up showing the visible slider's
        // progress. For example, showMode(4) leaves only the contrast slider and its auto box,
        // with `tvPrice` equal to `isbContrast.progress`. Mode 2 shows the tab bar instead of a
        // slider and hides `tvPrice`. Values outside 0..7 change nothing.
        currentMode = all
        when (all) {
            0//曝光
            -> {
                setExposureVisible(true)
                setBrightnessVisible(false)
                setTabVisible(false)
                setSharpenVisible(false)
                setContrastVisible(false)
                setGainVisible(false)
                setSaturationVisible(false)
                setWhiteVisible(false)

            }

            7//亮度
            -> {
                setExposureVisible(false)
                setBrightnessVisible(true)
                setTabVisible(false)
                setSharpenVisible(false)
                setContrastVisible(false)
                setGainVisible(false)
                setSaturationVisible(false)
                setWhiteVisible(false)

            }

            2//标签栏
            -> {
                setExposureVisible(false)
                setTabVisible(true)
                setBrightnessVisible(false)
                setSharpenVisible(false)
                setContrastVisible(false)
                setGainVisible(false)
                setSaturationVisible(false)
                setWhiteVisible(false)
            }

            4//对比度
            -> {
                setExposureVisible(false)
                setBrightnessVisible(false)
                setTabVisible(false)
                setSharpenVisible(false)
                setContrastVisible(true)
                setGainVisible(false)
                setSaturationVisible(false)
                setWhiteVisible(false)
            }

            3//锐度
            -> {
                setExposureVisible(false)
                setBrightnessVisible(false)
                setTabVisible(false)
                setSharpenVisible(true)
                setContrastVisible(false)
                setGainVisible(false)
                setSaturationVisible(false)
                setWhiteVisible(false)
            }

            1//增益
            -> {
                setExposureVisible(false)
                setBrightnessVisible(false)
                setTabVisible(false)
                setSharpenVisible(false)
                setContrastVisible(false)
                setGainVisible(true)
                setSaturationVisible(false)
                setWhiteVisible(false)
            }

            5//饱和度
            -> {
                setExposureVisible(false)
                setBrightnessVisible(false)
                setTabVisible(false)
                setSharpenVisible(false)
                setContrastVisible(false)
                setGainVisible(false)
                setSaturationVisible(true)
                setWhiteVisible(false)
            }

            6//色温
            -> {
                setExposureVisible(false)
                setBrightnessVisible(false)
                setTabVisible(false)
                setSharpenVisible(false)
                setContrastVisible(false)
                setGainVisible(false)
                setSaturationVisible(false)
                setWhiteVisible(true)
            }

            else -> {}

        }


    }

    override fun onStart() {
        super.onStart()

        // The `!!` relies on onCreate having set `cameraRef`. With no camera or no control the
        // method returns, leaving the sliders at their layout defaults and with no listeners
        // attached.
        val camera = cameraRef!!.get()
        if (camera == null || camera.getUvcControl() == null) return

        // The exposure slider starts disabled; `setupSeekBar` below may enable it again.
        binding.isbExposureTime.isEnabled = false

        val control: UVCControl = camera.getUvcControl()
        // The range and current value are applied only when a limit array is returned; otherwise
        // the slider keeps its earlier range.
        if (control.updateExposureTimeAbsoluteLimit() != null) {
            setupSeekBar(
                binding.isbExposureTime,
                control.i(),
                control.updateExposureTimeAbsoluteLimit(),
                control.c()
            )
        }
        // Each query on the control runs inside `synchronized(control)`, so it cannot interleave
        // with other blocks that lock the same control instance.
        if (synchronized(control) { control.a(2L) }) {
            binding.isbExposureTime.isEnabled = false
        }

        // 设置复选框
        setAutoCheckBox(
            binding.cbExposureTimeAuto,
            synchronized(control) { control.a(2L) },
            control.j()
        )

        //******************************************************************************** WhiteBalance Controls
        // 白平衡控制相关方法
        // 设置SeekBar属性
        setupSeekBar(
            binding.isbWhite,
            synchronized(control) { control.a(-2147483584L) },
            control.updateWhiteBalanceLimit(),
            control.g()
        )
        // The white-balance slider's enabled state is overwritten by a second query, replacing
        // what `setupSeekBar` set just above.
        binding.isbWhite.isEnabled = synchronized(control) { control.a(-2147479552L) }
        // 设置复选框
        setAutoCheckBox(
            binding.cbWhiteAuto,
            synchronized(control) { control.a(-2147479552L) },
            control.h()
        )

        //******************************************************************************** Sharpening Controls
        // 锐化控制相关方法
        // 设置SeekBar属性
        setupSeekBar(
            binding.isbSharpen,
            synchronized(control) { control.a(-2147483632L) },
            control.updateSharpnessLimit(),
            control.f()
        )
        // Sharpness is loaded but its slider is then disabled regardless, and its auto box is
        // forced enabled and checked.
        binding.isbSharpen.isEnabled = false
        // 设置复选框
        setAutoCheckBox(binding.cbSharpenAuto, true, true)

        //******************************************************************************** Contrast Controls
        // 对比度控制相关方法
        // 设置SeekBar属性
        setupSeekBar(
            binding.isbContrast,
            synchronized(control) { control.a(-2147483646L) },
            control.updateContrastLimit(),
            control.b()
        )
        // Contrast is loaded, then its slider is disabled and its auto box is forced enabled and
        // checked.
        binding.isbContrast.isEnabled = false
        // 设置复选框
        setAutoCheckBox(binding.cbContrastAuto, true, true)

        //******************************************************************************** Saturation Controls
        // 饱和度控制相关方法
        // 设置SeekBar属性
        setupSeekBar(
            binding.isbSaturation,
            synchronized(control) { control.a(-2147483640L) },
            control.updateSaturationLimit(),
            control.e()
        )
        // Saturation is loaded, then its slider is disabled and its auto box is forced enabled and
        // checked.
        binding.isbSaturation.isEnabled = false
        // 设置复选框
        setAutoCheckBox(binding.cbSaturationAuto, true, true)

        //******************************************************************************** Gain Controls
        // 增益控制相关方法
        // 设置SeekBar属性
        setupSeekBar(
            binding.isbGain,
            synchronized(control) { control.a(-2147483136L) },
            control.updateGainLimit(),
            control.d()
        )
        // Gain is loaded, then its slider is disabled and the `cbGain` box is forced enabled and
        // checked.
        binding.isbGain.isEnabled = false
        // 设置复选框
        setAutoCheckBox(binding.cbGain, true, true)
        // Unit 2 gives both unit buttons the `unit_bg_2` background. It reapplies the exposure
        // slider with the 1..10000 range and its current progress; `defaultTab` is not changed.
        setExposureUnit(2)

        // 曝光时间滑块更改监听器
        binding.isbExposureTime.setOnSeekChangeListener(ControlRSeekListener(control, this))

        // 曝光自动复选框更改监听器
        binding.cbExposureTimeAuto.setOnCheckedChangeListener(ExposureToggleListener(control, this))
        // 白平衡滑块更改监听器
        binding.isbWhite.setOnSeekChangeListener(ControlWSeekListener(control, this))
        // 白平衡自动复选框更改监听器
        binding.cbWhiteAuto.setOnCheckedChangeListener(WhiteBalanceToggleListener(control, this))
        // 对比度自动复选框更改监听器
        binding.cbContrastAuto.setOnCheckedChangeListener(ContrastSwitchListener(control, this))
        // 锐度自动复选框更改监听器
        binding.cbSharpenAuto.setOnCheckedChangeListener(SharpnessToggleListener(control, this))
        // 饱和度自动复选框更改监听器
        binding.cbSaturationAuto.setOnCheckedChangeListener(SaturationToggleListener(control, this))
        // 增益自动复选框更改监听器
        binding.cbGain.setOnCheckedChangeListener(GainToggleListener(control, this))

        // All listeners are attached only after the initial values are loaded, so the loading
        // above does not fire them. The toggle listeners take (control, activity) and these seek
        // listeners take (activity, control).
        binding.isbContrast.setOnSeekChangeListener(ActivityPSeekListener(this, control))

        binding.isbSharpen.setOnSeekChangeListener(ActivityTSeekListener(this, control))

        binding.isbSaturation.setOnSeekChangeListener(ActivityUSeekListener(this, control))

        binding.isbGain.setOnSeekChangeListener(ActivityVSeekListener(this, control))
    }

    override fun onBackPressed() {
        // Back is ignored completely while recording. Otherwise "FINISH" and the ACTIVITY_FINISH
        // channel are passed on before the normal back handling.
        if (isRecording) return
        androidx.appcompat.view.a_2.j("FINISH", LiveEventBus.get("ACTIVITY_FINISH"))
        super.onBackPressed()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // Focus callbacks arrive on the UI thread, so `runOnUiThread` runs the clear immediately.
        runOnUiThread {
            binding.ivTouch.touchClear()
        }

        // `touchPoint` has a non-null type, so this branch runs on every focus change. It redraws
        // the marker at `touchPoint`, selects tab `timesClick - 1` and records `previousTimes`.
        if (touchPoint != null) {
            binding.ivTouch.translationImage(touchPoint)
            binding.tbLayout.currentTab = timesClick - 1
            previousTimes = timesClick
        }
    }

    /**
     * The main content (child 0 of the drawer layout) slides with the drawer. A drawer tagged
     * "LEFT" fades from alpha 0.6 to 1.0 and pushes the content right; any other drawer pushes it
     * left. For example, offset 0.5 and width 400 give alpha 0.8 and a shift of ±200.
     */
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        val drawerContentView = binding.idDrawerLayout.getChildAt(0)
        val isLeft = drawerView.tag == "LEFT"

        if (isLeft) {
            drawerView.alpha = 0.4F * slideOffset + 0.6F
            drawerContentView.translationX = slideOffset * drawerView.measuredWidth
            drawerContentView.invalidate()
        } else {
            drawerView.measuredWidth
            drawerContentView.translationX = -1 * slideOffset * drawerView.measuredWidth
            drawerContentView.invalidate()
        }
    }

    override fun onDrawerStateChanged(newState: Int) {
    }

    /**
     * Restores the closed settings icon and rereads the take mode; the lock here is applied to the
     * right gravity.
     */
    override fun onDrawerClosed(drawerView: View) {
        binding.idDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
        binding.ivSetting.setImageDrawable(getDrawable(R.drawable.parameter_control_close_1))

        refreshTakeModeIcon()
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    /**
     * Every touch is drawn by the overlay and then forwarded raw as VIDEO_TOUCH on
     * ACTIVITY_FINISH. Returning true consumes the gesture, so later move and up events also
     * arrive here.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null) {
            Objects.toString(event)
            val width = v.width
            val height = v.height
        }
        binding.ivTouch.onTouch(binding.ivTouch, event)

        LiveEventBus.get("ACTIVITY_FINISH").value = CommonEvent("VIDEO_TOUCH", event)
        return true
    }


    /**
     * An inner class, so it reads the activity's `fragments` and `titles` directly. `getItem`
     * returns the same prebuilt fragment instances; a null manager throws at the `!!`.
     */
    inner class MyPagerAdapter(manager: FragmentManager?) :
        FragmentPagerAdapter(manager!!) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Returns null while `titles` is unset instead of throwing.
            return titles?.get(position)
        }
    }

    override fun isLightMode(): Boolean =
            false

    override fun isNeedStatusBar(): Boolean =
            true

    /**
     * The checked state is written only when the box is enabled; a disabled box keeps whatever
     * checked state it had.
     */
    fun setAutoCheckBox(
        check: CheckBox, enable: Boolean,
        checked: Boolean
    ) {
        check.setEnabled(enable)
        if (enable) check.setChecked(checked)
    }

    /**
     * 设置相机参数滑块
     *
     * @param seekbar [IndicatorSeekBar]
     * @param enable  该uvc控制是否可用
     * @param range   最小值和最大值
     * @param current 当前值
     */
    fun setupSeekBar(
        seekbar: IndicatorSeekBar,
        enable: Boolean,
        range: IntArray,
        current: Int
    ) {
        // `range[0]` becomes min and `range[1]` becomes max, so the array needs at least two
        // elements. When `enable` is false the slider is only disabled, and its range and progress
        // stay as they were.
        seekbar.isEnabled = enable
        if (enable) {
            seekbar.setMax(range[1].toFloat())
            seekbar.setMin(range[0].toFloat())
            seekbar.progress = current
        }
    }

    /**
     * 按拍摄单位设置曝光时间
     *
     * @param position 拍摄单位，0 使用较小的范围
     * @param value    曝光时间
     */
    fun applyExposure(
        position: Int,
        value: Int
    ) {
        // Position 0 selects the range 1..166 and any other position selects 1..10000.
        // `setupSeekBar` reads only the first two elements of either array.
        val camera = cameraRef!!.get()
        if (camera == null || camera.getUvcControl() == null) return

        val control: UVCControl = camera.getUvcControl()
        if (control.updateExposureTimeAbsoluteLimit() != null) {
            val autoExposureRange = intArrayOf(1, 166, 166)
            val manualExposureRange = intArrayOf(1, 10000, 166)

            setupSeekBar(
                binding.isbExposureTime,
                control.i(),
                if (position == 0) autoExposureRange else manualExposureRange,
                value
            )
            // Whatever `setupSeekBar` decided, the slider ends up enabled exactly when the
            // auto-exposure box is unchecked.
            binding.isbExposureTime
                .isEnabled = !binding.cbExposureTimeAuto.isChecked
            // The readout shows the value that is applied, not the slider's clamped progress.
            binding.tvPrice.text = value.toString()
            control.r(value)
        }
    }


    /**
     * 调整拍摄的单位
     *
     */
    fun setExposureUnit(unit: Int) {
        // Unit 0 highlights the small button and resets exposure to 166, the top of the 1..166
        // range. Units 1 and 2 keep the slider's current progress and, being non-zero, use the
        // 1..10000 range; they differ only in the button backgrounds. Any other unit does nothing.
        when (unit) {
            0 -> {

                binding.tvSmall.setBackgroundResource(R.drawable.unit_bg)
                binding.tvBig.setBackgroundResource(R.drawable.unit_bg_2)
                applyExposure(unit, 166)

            }

            1 -> {

                binding.tvSmall.setBackgroundResource(R.drawable.unit_bg_2)
                binding.tvBig.setBackgroundResource(R.drawable.unit_bg)
                applyExposure(unit, binding.isbExposureTime.progress)

            }

            2 -> {

                binding.tvSmall.setBackgroundResource(R.drawable.unit_bg_2)
                binding.tvBig.setBackgroundResource(R.drawable.unit_bg_2)
                applyExposure(unit, binding.isbExposureTime.progress)

            }

        }
    }
}
