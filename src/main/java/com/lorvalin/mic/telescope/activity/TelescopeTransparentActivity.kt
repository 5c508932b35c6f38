/*
 * Runs the full-screen telescope camera view: it reads launch flags from the intent, attaches
 * listener objects to every button, checkbox and seek bar, and copies the camera's current
 * exposure and image parameters into sliders when a camera is connected. A right-side drawer holds
 * a pager of seven SimpleCardFragment pages. setMode chooses the single adjustment control that is
 * visible, and each showX method copies its slider's progress into the shared tvPrice label.
 * Exposure changes go through selectExposureRange into applyExposure, which rebuilds the exposure
 * slider range and sends values to CameraManager. Drawer open and close, touches and back presses
 * post CommonEvent values on the ACTIVITY_FINISH LiveDataBus channel, and a coroutine that runs
 * while the activity is resumed refreshes the battery icon about once a minute.
 */
package com.lorvalin.mic.telescope.activity


import app.event.LiveEventBus
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import com.lorvalin.baselibrary.dialog.LoadingDialog
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding
import com.lorvalin.mic.telescope.bean.TabEntity
import com.lorvalin.mic.telescope.fragment.SimpleCardFragment
import com.lorvalin.mic.util.SPUtil
import com.example.i4seasoncameralib.cameramanager.CameraManager
import com.flyco.tablayout.listener.CustomTabEntity
import com.jni.WifiCameraInfo.WifiCameraExposure
import com.jni.WifiCameraInfo.WifiCameraParameter
import com.warkiz.widget.IndicatorSeekBar
import kotlinx.coroutines.delay
import app.ui.ClickHandler
import app.ui.ActionClickListener
import app.callback2.DeferredAction
import app.click.MultiClickListener2
import app.click.ClickDispatcher
import app.click.ClickRouter
import app.album2.ClickActionListener
import app.telescope.ToolClickListener
import app.telescope.ImproveClickListener
import app.telescope.TransparentClickListener
import app.telescope.QuwuCheckListener
import app.telescope.QumohuCheckListener
import app.telescope.LightOneClickListener
import app.telescope.LightTwoClickListener
import app.telescope.TransparentTimerListener
import app.telescope.handlers.CameraSeekBarListener
import app.telescope.handlers.CameraSettingSwitchListener
import app.telescope.TransparentSeekBarListener
import app.telescope.SharpnessSeekListener
import app.telescope.ContrastSeekListener
import app.telescope.SaturationSeekListener
import app.telescope.GainSeekListener
import app.telescope.LiveDataObserver
import com.lorvalin.mic.common.activity.CommonEventLambda
import app.ds.listener.SelsaRexCheckedListener
import app.ds.listener.SwitchCheckChangeListener
import app.callback3.ParamSwitchListener
import app.media.AppUtils
import app.media.DensityUtils
import log.Logger
/**
 * @Description: 望远镜
 */
class TelescopeTransparentActivity : AppActivity<ActivityTelescopeTransparentBinding>(),
    DrawerLayout.DrawerListener, View.OnTouchListener {

    /**
     * 当前选中的调节项
     */
    var currentMode = 0

    /**
     * 自动调节模式:自动，手动
     */
    var exposureAutoMode = 0

    /**
     * 曝光时间
     */
    @JvmField
    var exposureAbsolute = 0

    /**
     * setMode is called with this index at startup, so the exposure control is the first one
     * shown.
     */
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Kept so that a charging animation started in updateBatteryIcon can be stopped once charging
     * ends.
     */
    var batteryAnimation: AnimationDrawable? = null

    var loadingDialog: LoadingDialog? = null

    /**
     * Filled from CameraManager in onCreate and later read with !!, so a null value there throws.
     */
    @JvmField
    var cameraExposure: WifiCameraExposure? = null

    @JvmField
    var cameraParameter: WifiCameraParameter? = null

    /**
     * Holds one SimpleCardFragment per entry of pageTitles, built in onCreate; MyPagerAdapter
     * takes both its page count and its pages from this list.
     */
    var fragments: ArrayList<Fragment> = ArrayList()
    var pageTitles: Array<String>? = null
    var pagerAdapter: MyPagerAdapter? = null
    /**
     * Epoch millis at which the battery loop next queries the camera. It starts one minute after
     * onCreate and moves a minute forward after each check, even when the camera returns no
     * status.
     */
    var nextBatteryCheckTime: Long = 0

    /**
     * 是否录像中
     */
    var isRecording = false

    /**
     * 是否usb
     */
    @JvmField
    var isUsb = false

    /**
     * 是否有特殊功能
     */
    var isImprove = false


    /**
     * 去雾
     */
    var isDemister = false

    /**
     * 清晰度false普清  ture高清
     */
    var isHighResolution = false

    /**
     * 是否拍照模式
     */
    var isTakeMode: Boolean = true

    /**
     * Four empty labels make the bottom tabs icon-only. The loop in onCreate indexes both icon
     * arrays by these indices, so all three arrays must keep the same length.
     */
    val tabTitles = arrayOf("", "", "", "")

    var stepSeekbar = 1

    /**
     * TabLayout的自定义Icon：未选中
     */
    val tabIconsUnselected = intArrayOf(
        R.drawable.ic_one_times,
        R.drawable.ic_two_times,
        R.drawable.ic_three_times,
        R.drawable.ic_four_times
    )

    /**
     * TabLayout的自定义Icon：选中
     */
    val tabIconsSelected = intArrayOf(
        R.drawable.ic_one_times_click,
        R.drawable.ic_two_times_click,
        R.drawable.ic_three_times_click,
        R.drawable.ic_four_times_click
    )

    /**
     * TabLayout的数据源
     */
    val tabEntities: ArrayList<CustomTabEntity> = ArrayList<CustomTabEntity>()

    /**
     * Starts non-null, so onWindowFocusChanged moves ivTouch to this point on every focus change
     * unless it is set to null.
     */
    var touchPoint: PointF? = PointF()

    /**
     * One-based tab number: onWindowFocusChanged sets it to clickCount, while tbLayout.currentTab
     * gets clickCount - 1.
     */
    var selectedTab = 1

    /**
     * Step of the touch guide that TransparentClickListener (mode 0) walks through; a "TOUCH"
     * event starts it again at 1.
     */
    var spareState = 0

    /**
     * Taken from the timesClick extra, with 1 when that extra is absent.
     */
    var clickCount = 1

    var defaultTakeModeValue: Boolean? = true


    /**
     * Each range array is laid out as [min, max, default], and setupSeekBar reads only the first
     * two entries. onCreate narrows this one to 1..2500 when resolution_view is false.
     */
    var exposureRange = intArrayOf(1, 5000, 166)

    val brightnessRange = intArrayOf(-64, 64, 0)

    /**
     * For sharpness, gain, saturation and contrast, the third value also serves as the auto
     * marker. onCreate checks the matching auto box and disables the slider when the camera
     * reports exactly this value; for example, sharpness 75 counts as auto and 74 does not.
     */
    val sharpnessRange = intArrayOf(1, 100, 75)

    val gainRange = intArrayOf(0, 128, 64)

    val saturationRange = intArrayOf(0, 128, 80)

    val contrastRange = intArrayOf(0, 100, 36)

    val whiteBalanceRange = intArrayOf(2801, 6499, 4600)


    /**
     * The order of steps matters: pageTitles must exist before the fragment loop, and the intent
     * flags read here drive the recording icon, the improve panel and the enabling of controls
     * that follow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while the live view is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        pageTitles = arrayOf(
            getString(R.string.setting_camera_exposure),
            getString(R.string.setting_camera_gian),
            getString(R.string.setting_camera_times),
            getString(R.string.setting_camera_ruihua),
            getString(R.string.setting_camera_duibi),
            getString(R.string.setting_camera_baohe),
            getString(R.string.setting_camera_baipingheng),
        )

        /** 获取intent参数**/
        isRecording = intent.getBooleanExtra("isRecording", false)
        // Boolean extras that are missing fall back to false.
        isUsb = intent.getBooleanExtra("isUsb", false)
        isImprove = intent.getBooleanExtra("isImprove", false)
        isDemister = intent.getBooleanExtra("isquwu", false)
        isHighResolution = intent.getBooleanExtra("isqingxidu", false)
        clickCount = intent.getIntExtra("timesClick", 1)

        // The observer is bound to this activity's lifecycle, so it stops receiving
        // RECORDING_START once the activity is destroyed.
        LiveEventBus.get("RECORDING_START")
            .observe(this, LiveDataObserver(CommonEventLambda(23, this), 1))
        // The recording button's icon is picked from the isRecording flag passed in the intent.
        binding.ivRecording.setImageDrawable(
            getDrawable(
                if (isRecording) R.drawable.ic_wyj_recording_s
                else R.drawable.ic_wyj_recording
            )
        )

        //去雾 高分辨率
        binding.layoutImprove.layoutImproveItem.visibility =
            if (isImprove) View.VISIBLE else View.GONE
        binding.layoutImprove.sbResolution.isChecked = isHighResolution
        binding.layoutImprove.sbDemister.isChecked = isDemister
        // While recording, the setting, HD, photo, capture and back controls start out disabled.
        setControlsEnabled(!isRecording)

        /** 拍照状态更新UI**/
        refreshTakeModeView()
        //设置手势模式
        binding.idDrawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT
        ) //LOCK_MODE_LOCKED_CLOSED表示不可以通过手势打开或者关闭侧边栏，但可以通过函数的方法打开或者关闭侧边栏
        //使侧边栏下的部分透明
        binding.idDrawerLayout.setScrimColor(Color.TRANSPARENT)

        binding.ivBottomOff.setOnClickListener(ClickHandler(this, 21))


        //设置
        binding.ivSetting.setOnClickListener(ActionClickListener(this, 23))

        binding.titleBarBackIv.setOnClickListener(ImproveClickListener(this, 1))

        //拍照
        binding.ivTakePic.setOnClickListener(app.callback2.ClickDispatcher(this, 23))

        binding.ivRecording.setOnClickListener(MultiClickListener2(this, 24))

        //曝光调节模式小:瞬时
        binding.tvSmall.setOnClickListener(ClickDispatcher(this, 19))


        //曝光调节模式大：延时
        binding.tvBig.setOnClickListener(ToolClickListener(this, 1))

        binding.ivImprove.setOnClickListener(TransparentClickListener(this, 1))

        // Only the last click listener set on a view is kept, so tvTextImp ends up with
        // ToolClickListener(this, 0) from the later call.
        binding.layoutImprove.tvTextImp.setOnClickListener(ClickRouter(this, 25))
        binding.layoutImprove.sbDemister.setOnCheckedChangeListener(QuwuCheckListener.instance)
        binding.layoutImprove.sbResolution.setOnCheckedChangeListener(QumohuCheckListener.instance)
        binding.layoutImprove.tvTextImp.setOnClickListener(ImproveClickListener(this, 0))
        binding.layoutImprove.ivLight0.setOnClickListener(ClickActionListener.FINISH_CLICK)
        binding.layoutImprove.ivLight1.setOnClickListener(LightOneClickListener.instance)
        binding.layoutImprove.ivLight2.setOnClickListener(LightTwoClickListener.instance)


        //打开相册
        binding.ivPhoto.setOnClickListener(ToolClickListener(this, 0))

        binding.layoutChukong.setOnClickListener(TransparentClickListener(this, 0))


        // Touches on ivTouch go to onTouch, which forwards them back to ivTouch and also
        // broadcasts them.
        binding.ivTouch.setOnTouchListener(this)

        binding.ivTouch.listener = androidx.core.view.a_2(this, 3)

        // ivTouch is stretched to the full screen size and made fully transparent, so it catches
        // touches over the whole preview without drawing anything visible.
        val screenHeight = DensityUtils.screenHeight()
        val screenWidth = DensityUtils.screenWidth()

        val params = binding.ivTouch.layoutParams as FrameLayout.LayoutParams
        params.width = screenWidth
        params.height = screenHeight
        params.gravity = Gravity.CENTER
        binding.ivTouch.layoutParams = params
        binding.ivTouch.alpha = 0f

        val liveEventBus = LiveEventBus.Holder.INSTANCE
        androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.postAndGet(
            "ACTIVITY_BITMAP",
            liveEventBus.with("ACTIVITY_FINISH"),
            liveEventBus,
            "ACTIVITY_FINISH"
        ).setValue(CommonEvent("exposure"))
        // Snapshot of the exposure and image settings. The exposureAbsolute read further down uses
        // !! outside the connection check, so it throws if exposureGet returned null.
        cameraExposure = CameraManager.getInstance().exposureGet()
        cameraParameter = CameraManager.getInstance().cameraParameter

        /*********************************侧边栏代码start****************************************/
        binding.idDrawerLayout.addDrawerListener(this)

        // Seven titles give seven pages, and the pager's count follows fragments.size.
        for (title in pageTitles!!) {
            val fragment = SimpleCardFragment()
            fragment.text = title
            fragments.add(fragment)
        }
        pagerAdapter = MyPagerAdapter(supportFragmentManager)
        binding.vp.adapter = pagerAdapter
        binding.tabFunction.setViewPager(binding.vp)
        // The second setViewPager call also hands the tab strip the titles and fragments, so its
        // labels match the pager order.
        binding.tabFunction.setViewPager(binding.vp, pageTitles, this, fragments)
        binding.vp.currentItem = 0
        /*********************************侧边栏代码end****************************************/
        /*********************************开始配置Tablayout****************************************/
        //Tab点击相应
        binding.tabFunction.setOnTabSelectListener(CameraSeekBarListener(this, 0))
        // Each TabEntity pairs a label with its selected and unselected icon at the same index.
        for (i in tabTitles.indices) {
            tabEntities.add(
                TabEntity(
                    tabTitles[i], tabIconsSelected[i],
                    tabIconsUnselected[i]
                )
            )
        }
        binding.tbLayout.setTabData(tabEntities)
        binding.tbLayout.setOnTabSelectListener(TransparentTimerListener(this))
        // The times tabs start hidden; setMode(2) shows them through showTabControl.
        binding.tbLayout.visibility = View.GONE
        /*********************************Tablayout配置完成****************************************/

        /********************************开始配置SeekBar********************************/
        setMode(defaultIndex)

        // The auto mode is read fresh from CameraManager. A value of 1 is treated as auto below:
        // it checks cbExposureTimeAuto and disables the exposure slider.
        exposureAutoMode = CameraManager.getInstance().exposureGet().GetExposureAuto()

        Logger.e(TAG, "showCameraControls: aaaaabbbbbbaaaaaa$exposureAutoMode")


        exposureAbsolute = cameraExposure!!.GetExposureAbsolute()
        // Sliders get their ranges, current camera values and listeners only when a camera is
        // connected. Otherwise they keep their layout state and have no listeners attached.
        if (AppUtils.checkDeviceReady(this, isUsb)) {
            //曝光秒数 清晰度0-2500
            val isResolution = SPUtil.get(this, "resolution_view", false) as Boolean

            // When resolution_view is stored as false or was never stored, the exposure slider is
            // capped at 2500 and tvBig shows that range.
            if (!isResolution) {
                exposureRange = intArrayOf(1, 2500, 166)
                binding.tvBig.text = "0-2500"
            }


            // The range comes from exposureRange, possibly narrowed above, and the progress comes
            // from the camera's absolute exposure.
            setupSeekBar(
                binding.isbExposureTime,
                true,
                exposureRange,
                exposureAbsolute
            )


            binding.isbExposureTime.isEnabled = (exposureAutoMode != 1)

            setCheckBoxState(
                binding.cbExposureTimeAuto,
                true,
                exposureAutoMode == 1
            )
            //brightness
            setupSeekBar(binding.isbBrightness, true, brightnessRange, cameraParameter!!.brightness)

            //锐化
            setupSeekBar(binding.isbSharpen, true, sharpnessRange, cameraParameter!!.sharpness)

            setupSeekBar(binding.isbContrast, true, contrastRange, cameraParameter!!.contrast)

            setupSeekBar(binding.isbSaturation, true, saturationRange, cameraParameter!!.saturation)

            setupSeekBar(binding.isbGain, true, gainRange, cameraParameter!!.gain)

            //自动白平衡 white_balance_temperature auto_white_balance
            setupSeekBar(
                binding.isbWhite,
                true,
                whiteBalanceRange,
                cameraParameter!!.white_balance_temperature
            )


            // An auto_white_balance of 1 means auto: the white balance box is checked and the
            // slider is disabled.
            binding.isbWhite.isEnabled =
                (cameraParameter!!.auto_white_balance != 1)//开启自动时禁用timeseekbar

            setCheckBoxState(
                binding.cbWhiteAuto,
                true,
                cameraParameter!!.auto_white_balance == 1
            )

            // Contrast of exactly 36, the default in contrastRange, checks the auto box and
            // disables the slider. For example, contrast 50 leaves the box unchecked and the
            // slider enabled.
            setCheckBoxState(
                binding.cbContrastAuto,
                true,
                cameraParameter!!.contrast == 36
            )
            binding.isbContrast.isEnabled = (cameraParameter!!.contrast != 36)

            setCheckBoxState(
                binding.cbSharpenAuto,
                true,
                cameraParameter!!.sharpness == 75
            )
            binding.isbSharpen.isEnabled = (cameraParameter!!.sharpness != 75)

            setCheckBoxState(
                binding.cbSaturationAuto,
                true,
                cameraParameter!!.saturation == 80
            )
            binding.isbSaturation.isEnabled = (cameraParameter!!.saturation != 80)

            setCheckBoxState(
                binding.cbGain,
                true,
                cameraParameter!!.gain == 64
            )
            binding.isbGain.isEnabled = (cameraParameter!!.gain != 64)

            // Index 2 gives tvSmall and tvBig the same background. Because auto is true, it sends
            // the camera's own auto mode back together with the slider's current progress, and it
            // also sets tvPrice.
            selectExposureRange(2, true)

            // All listeners are attached only after the initial ranges, progress values and
            // checkbox states have been set.
            binding.isbExposureTime.setOnSeekChangeListener(CameraSeekBarListener(this, 0))
            binding.cbExposureTimeAuto.setOnCheckedChangeListener(
                SelsaRexCheckedListener(this, 1)
            )

            binding.isbBrightness.setOnSeekChangeListener(CameraSeekBarListener(this, 1))

            binding.isbSharpen.setOnSeekChangeListener(SharpnessSeekListener(this))
            binding.isbContrast.setOnSeekChangeListener(ContrastSeekListener(this))
            binding.isbSaturation.setOnSeekChangeListener(SaturationSeekListener(this))
            binding.isbGain.setOnSeekChangeListener(GainSeekListener(this))
            binding.isbWhite.setOnSeekChangeListener(TransparentSeekBarListener(this))

            binding.cbWhiteAuto.setOnCheckedChangeListener(SwitchCheckChangeListener(this, 1))
            binding.cbContrastAuto.setOnCheckedChangeListener(ParamSwitchListener(this, 3))
            binding.cbSharpenAuto.setOnCheckedChangeListener(CameraSettingSwitchListener(this, 3))
            binding.cbSaturationAuto.setOnCheckedChangeListener(CameraSettingSwitchListener(this, 4))
            binding.cbGain.setOnCheckedChangeListener(CameraSettingSwitchListener(this, 5))
        }

        /**
         * 添加电量
         */
        nextBatteryCheckTime = System.currentTimeMillis() + 60 * 1000
        // launchWhenResumed suspends the loop while the activity is not resumed, and the loop ends
        // with the lifecycle scope. Each pass wakes every second and queries the camera only once
        // nextBatteryCheckTime has passed.
        lifecycleScope.launchWhenResumed {
            repeat(Int.MAX_VALUE) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis >= nextBatteryCheckTime) {
                    val wifiCameraStatusInfo = CameraManager.getInstance().getWifiCameraStatusInfo()
                    // With no status, the next check moves a minute ahead and return@repeat ends
                    // only this pass, skipping the delay. The next pass then fails the time check
                    // and sleeps.
                    if (wifiCameraStatusInfo == null) {
                        nextBatteryCheckTime = System.currentTimeMillis() + 60 * 1000
                        return@repeat
                    }
                    //每分钟检查一次
                    updateBatteryIcon(
                        wifiCameraStatusInfo.isCharge != 0,
                        wifiCameraStatusInfo.battery
                    )
                    // After a successful update the next query is scheduled a minute from now.
                    nextBatteryCheckTime = System.currentTimeMillis() + 60 * 1000
                }
                delay(1000L)
            }
        }

    }


    /**
     * 切换显示的调节项
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun setMode(index: Int) {
        // Exactly one control group is shown for each index from 0 to 7; any other index changes
        // only currentMode. Index 2 shows the times tabs and hides tvPrice through showTabControl.
        // Every other branch calls showTabControl(false), which makes tvPrice visible again.
        currentMode = index
        when (index) {
            0 -> {
                showExposureControl(true)
                showBrightnessControl(false)
                showTabControl(false)
                showSharpenControl(false)
                showContrastControl(false)
                showGainControl(false)
                showSaturationControl(false)
                showWhiteBalanceControl(false)
            }
            1 -> {
                showExposureControl(false)
                showBrightnessControl(false)
                showTabControl(false)
                showSharpenControl(false)
                showContrastControl(false)
                showGainControl(true)
                showSaturationControl(false)
                showWhiteBalanceControl(false)
            }
            2 -> {
                showExposureControl(false)
                showTabControl(true)
                showBrightnessControl(false)
                showSharpenControl(false)
                showContrastControl(false)
                showGainControl(false)
                showSaturationControl(false)
                showWhiteBalanceControl(false)
            }
            3 -> {
                showExposureControl(false)
                showBrightnessControl(false)
                showTabControl(false)
                showSharpenControl(true)
                showContrastControl(false)
                showGainControl(false)
                showSaturationControl(false)
                showWhiteBalanceControl(false)
            }
            4 -> {
                showExposureControl(false)
                showBrightnessControl(false)
                showTabControl(false)
                showSharpenControl(false)
                showContrastControl(true)
                showGainControl(false)
                showSaturationControl(false)
                showWhiteBalanceControl(false)
            }
            5 -> {
                showExposureControl(false)
                showBrightnessControl(false)
                showTabControl(false)
                showSharpenControl(false)
                showContrastControl(false)
                showGainControl(false)
                showSaturationControl(true)
                showWhiteBalanceControl(false)
            }
            6 -> {
                showExposureControl(false)
                showBrightnessControl(false)
                showTabControl(false)
                showSharpenControl(false)
                showContrastControl(false)
                showGainControl(false)
                showSaturationControl(false)
                showWhiteBalanceControl(true)
            }
            // Brightness uses index 7, after white balance, so index order differs from the
            // pageTitles order.
            7 -> {
                showExposureControl(false)
                showBrightnessControl(true)
                showTabControl(false)
                showSharpenControl(false)
                showContrastControl(false)
                showGainControl(false)
                showSaturationControl(false)
                showWhiteBalanceControl(false)
            }
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun showWhiteBalanceControl(show: Boolean) {
        // Hidden controls use GONE. A shown control writes its slider's progress into the shared
        // tvPrice label, so the label always reflects the control that setMode made visible.
        binding.cbWhiteAuto.visibility = if (show) View.VISIBLE else View.GONE
        binding.isbWhite.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.tvPrice.text = binding.isbWhite.progress.toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showGainControl(show: Boolean) {
        binding.isbGain.visibility = if (show) View.VISIBLE else View.GONE
        binding.cbGain.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // Gain has its own auto box, cbGain, which is shown and hidden together with the
            // slider.
            binding.tvPrice.text = binding.isbGain.progress.toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showBrightnessControl(show: Boolean) {
        binding.isbBrightness.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            // Brightness has no auto checkbox, so only its slider toggles.
            binding.tvPrice.text = binding.isbBrightness.progress.toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showSharpenControl(show: Boolean) {
        binding.isbSharpen.visibility = if (show) View.VISIBLE else View.GONE
        binding.cbSharpenAuto.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.tvPrice.text = binding.isbSharpen.progress.toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showContrastControl(show: Boolean) {
        binding.isbContrast.visibility = if (show) View.VISIBLE else View.GONE
        binding.cbContrastAuto.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.tvPrice.text = binding.isbContrast.progress.toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showSaturationControl(show: Boolean) {
        binding.isbSaturation.visibility = if (show) View.VISIBLE else View.GONE
        binding.cbSaturationAuto.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.tvPrice.text = binding.isbSaturation.progress.toString()
        }
    }



    /**
     * Mirrors openSettingsDrawer. It posts IMPROVE_GONE with true (the opener posts false), locks
     * the right drawer closed, swaps the setting icon back and rereads TAKE_MODE so the capture
     * button matches the stored mode.
     */
    override fun onDrawerClosed(drawerView: View) {
         //刷新拍照状态（优化）
        LiveEventBus.get("ACTIVITY_FINISH")
            .setValue(CommonEvent("IMPROVE_GONE", true))
        binding.idDrawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT
        )
        binding.ivSetting.setImageDrawable(getDrawable(R.drawable.ic_wyj_setting))
        refreshTakeModeView()
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    fun showExposureControl(show: Boolean) {
        // The exposure slider uses INVISIBLE rather than GONE, so it keeps its layout space while
        // another control is shown.
        binding.isbExposureTime.visibility = if (show) View.VISIBLE else View.INVISIBLE
        binding.cbExposureTimeAuto.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvSmall.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvBig.visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            binding.tvPrice.text = binding.isbExposureTime.progress.toString()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showTabControl(show: Boolean) {
        // The times tabs and the tvPrice value label are never visible at the same time.
        binding.tbLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.tvPrice.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun setCheckBoxState(checkBox: CheckBox, isEnabled: Boolean, isChecked: Boolean) {
        // When isEnabled is false, the checked state is left as it was.
        checkBox.isEnabled = isEnabled
        if (isEnabled) {
            checkBox.isChecked = isChecked
        }

    }


    /**
     * 拍照和录像模式切换
     */
    fun refreshTakeModeView() {
        // TAKE_MODE is true (photo mode) when nothing is stored. The right padding depends on the
        // mode: 30 dp for photo and 19 dp otherwise.
        isTakeMode = SPUtil.get(this, "TAKE_MODE", true) as Boolean
        binding.ivTakePic.setImageResource(if (isTakeMode) R.drawable.selector_wyj_takepic else R.drawable.selector_wyj_takepic_ten)
        binding.ivTakePic.setPadding(
            DensityUtils.dp(23), DensityUtils.dp(10), if (isTakeMode) DensityUtils.dp(30) else DensityUtils.dp(19), DensityUtils.dp(10)
        )
    }


    /**
     * 电量图标，充电时播放动画
     */
    fun updateBatteryIcon(isCharge: Boolean, value: Int) {
        Logger.log(TAG, "setAnimation   $isCharge   $value")
        val battery = binding.ivBattery
        battery.visibility = View.VISIBLE
        // The percentage maps to five levels. Above 80 gives 5, 61..80 gives 4, 41..60 gives 3,
        // 21..40 gives 2, and anything else, including 0 or negative, gives 1. For example, 80
        // gives 4 and 81 gives 5.
        var current: Int = when {
            value > 80 -> 5
            61 <= value && value < 81 -> 4
            41 <= value && value < 61 -> 3
            21 <= value && value < 41 -> 2
            else -> 1
        }
        if (isCharge) {
            // While charging, the new drawable is cast to AnimationDrawable and started; the cast
            // throws if that resource is not an animation drawable.
            binding.ivBattery.setImageResource(R.drawable.abunation_list)
            (battery.drawable as AnimationDrawable).also { batteryAnimation = it }
                .start()
        } else {
            // Any earlier charging animation is stopped before the level icon replaces it. The
            // level chooses the drawable named ic_battery_1 through ic_battery_5.
            if (batteryAnimation != null) {
                batteryAnimation!!.stop()
            }
            binding.ivBattery.setImageResource(
                AppUtils.getDrawableId("ic_battery_$current", this)
            )
        }
    }

    override fun onDrawerStateChanged(newState: Int) {}

    /**
     * The main content, the first child of the DrawerLayout, slides with the drawer by the
     * drawer's width times offset: right for a drawer tagged LEFT, left otherwise. A LEFT drawer
     * also fades from alpha 0.6 when closed to 1.0 when open; for example, offset 0.5 gives 0.8.
     */
    override fun onDrawerSlide(drawerView: View, offset: Float) {
        //获取主页面View
        val content = binding.idDrawerLayout.getChildAt(0)
        if ("LEFT" == drawerView.tag) {
            drawerView.alpha = 0.4f * offset + 0.6f
            content.translationX = drawerView.measuredWidth * offset
            content.invalidate()
        } else {
            content.translationX = -drawerView.measuredWidth * offset
            content.invalidate()
        }
    }

    override fun onDrawerOpened(drawerView: View) {

    }

    /**
     * Runs on every focus change. runOnUiThread runs DeferredAction at once, because this callback
     * already runs on the UI thread. Then ivTouch moves to touchPoint and the bottom tab is
     * selected from clickCount; for example, clickCount 3 selects tab index 2.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        runOnUiThread(DeferredAction(this, 10))
        touchPoint?.let { point ->
            binding.ivTouch.translationImage(point)
            binding.tbLayout.currentTab = clickCount - 1
            selectedTab = clickCount
        }
    }


    /**
     * Serves the prebuilt fragments by position. Titles come from pageTitles at the same index, so
     * both lists must keep the same order and length, and the title is null if pageTitles is null.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? {
            return pageTitles?.get(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }


    }

    fun openSettingsDrawer() {

        // Posts IMPROVE_GONE with false, the counterpart of the true value posted in
        // onDrawerClosed.
        LiveEventBus.get("ACTIVITY_FINISH").setValue(CommonEvent("IMPROVE_GONE", false))

        binding.idDrawerLayout.openDrawer(Gravity.RIGHT)
        // The drawer is unlocked after opening so it can also be swiped closed; onDrawerClosed
        // restores the icon and the lock.
        binding.idDrawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT
        )
        binding.ivSetting.setImageDrawable(getDrawable(R.drawable.ic_wyj_setting_s))
    }

    override fun onResume() {
        super.onResume()

        // The battery icon is refreshed right away on every resume, without waiting for the
        // one-minute loop. With no camera status the icon is hidden; a nonzero isCharge counts as
        // charging.
        val status = CameraManager.getInstance().wifiCameraStatusInfo
        if (status != null) {
            val battFull = status.isCharge != 0 // 0:未充电
            //充电动画
            updateBatteryIcon(battFull, status.battery)
        } else {
            binding.ivBattery.visibility = View.GONE
        }

    }

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Every touch is both handled by ivTouch and broadcast as VIDEO_TOUCH with the raw
        // MotionEvent. Returning true consumes the event.
        binding.ivTouch.onTouch(binding.ivTouch, event)
        LiveEventBus.get("ACTIVITY_FINISH")
            .setValue(CommonEvent("VIDEO_TOUCH", event))
        return true
    }


    /**
     * 返回
     */
    override fun onBackPressed() {
        // While recording, back presses are ignored and the activity stays open. Otherwise a
        // FINISH value is handed off with the ACTIVITY_FINISH channel before the normal back
        // handling.
        if (!isRecording) {
            androidx.appcompat.view.a_2.j("FINISH", LiveEventBus.get("ACTIVITY_FINISH"))
            super.onBackPressed()
        }
    }


    /** 设置与停止**/
    fun setControlsEnabled(isEnabled: Boolean) {
        // ivHd and titleBarBackIv are disabled without dimming; only the setting, photo and
        // capture icons drop to 30% alpha.
        binding.ivSetting.isEnabled = isEnabled
        binding.ivHd.isEnabled = isEnabled
        binding.ivPhoto.isEnabled = isEnabled
        binding.ivTakePic.isEnabled = isEnabled
        binding.titleBarBackIv.isEnabled = isEnabled
        binding.ivSetting.alpha = if (isEnabled) 1.0f else 0.3f
        binding.ivPhoto.alpha = if (isEnabled) 1.0f else 0.3f
        binding.ivTakePic.alpha = if (isEnabled) 1.0f else 0.3f
    }

    fun setupSeekBar(
        seekBar: IndicatorSeekBar,
        isEnabled: Boolean,
        range: IntArray,
        default: Int
    ) {
        // When isEnabled is false, only the enabled state changes and the range and progress stay
        // as they were. When true, range[0] and range[1] set the bounds and default sets the
        // progress.
        seekBar.isEnabled = isEnabled
        if (isEnabled) {
            seekBar.setMax(range[1].toFloat())
            seekBar.setMin(range[0].toFloat())
            seekBar.setProgress(default.toFloat())
        }
    }

    fun selectExposureRange(
        int: Int,
        autoExposureOn: Boolean
    ) {
        // Index 0 swaps the tvSmall and tvBig backgrounds and forces progress 166 on the short
        // range. Index 1 reverses the backgrounds and keeps the current progress. Index 2 gives
        // both buttons the same background. Other values do nothing.
        when (int) {

            0 -> {
                binding.tvSmall.setBackgroundResource(R.drawable.shape_circle_42a9e2)
                binding.tvBig.setBackgroundResource(R.drawable.shape_circle_44495d)
                applyExposure(
                    int,
                    166,
                    autoExposureOn
                )
            }
            1 -> {
                binding.tvSmall.setBackgroundResource(R.drawable.shape_circle_44495d)
                binding.tvBig.setBackgroundResource(R.drawable.shape_circle_42a9e2)
                applyExposure(
                    int,
                    binding.isbExposureTime.progress,
                    autoExposureOn
                )
            }
            2 -> {
                binding.tvSmall.setBackgroundResource(R.drawable.shape_circle_44495d)
                binding.tvBig.setBackgroundResource(R.drawable.shape_circle_44495d)
                applyExposure(
                    int,
                    binding.isbExposureTime.progress,
                    autoExposureOn
                )
            }
        }
    }

    fun applyExposure(
        index: Int,
        progress: Int,
        auto: Boolean
    ) {
        // Index 0 uses the range 1..166. Any other index uses 1..2500, or 1..5000 when
        // resolution_view is true. For example, index 1 with resolution_view false sets bounds
        // 1..2500 and then the given progress.
        val extra = intArrayOf(1, 166, 166)
        //延时
        val exposureRangeMax = intArrayOf(1, 5000, exposureAbsolute)
        val isResolution = SPUtil.get(this, "resolution_view", false) as Boolean
        var exposureRangeMin = intArrayOf(1, 2500, exposureAbsolute)

        if (isResolution) {
            exposureRangeMin = exposureRangeMax
        }

        setupSeekBar(
            binding.isbExposureTime,
            true,
            if (index == 0) extra else exposureRangeMin,
            progress
        )
        // The slider stays disabled while auto exposure is checked, even though setupSeekBar just
        // enabled it.
        binding.isbExposureTime.isEnabled = (!binding.cbExposureTimeAuto.isChecked)
        binding.tvPrice.text = progress.toString()

        // With auto true, the camera's current auto mode is sent again with the new progress.
        // Otherwise values are sent only when the auto box is unchecked: the gain slider resets to
        // 16 and manual mode 0 is sent with the progress.
        if (auto) {
            CameraManager.getInstance().exposureSet(
                CameraManager.getInstance()
                    .exposureGet().GetExposureAuto(), progress
            )
        } else {
            if (!binding.cbExposureTimeAuto.isChecked) {
                resetGain()
                CameraManager.getInstance().exposureSet(0, progress)
            }

        }
    }

    fun resetGain() {
        // Moves the gain slider to 16, below the value 64 that onCreate treats as auto gain; the
        // only direct effect here is on the slider.
        binding.isbGain.setProgress(16f)
    }

    /**
     * AppActivity hook: this screen reports false for light mode.
     */
    override fun isLightMode(): Boolean {
        return false
    }

    /**
     * AppActivity hook: this screen asks for the status bar.
     */
    override fun isNeedStatusBar(): Boolean {
        return true
    }


}
