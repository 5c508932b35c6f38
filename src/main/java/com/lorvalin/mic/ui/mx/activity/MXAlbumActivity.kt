/*
 * Hosts the album screen as two pages, photos and videos, in a ViewPager with swiping turned off,
 * so the radio group drives page changes. onCreate wires the group and the pager to follow each
 * other and opens on the photo page. It also listens on a message channel that hides the back
 * button and tabs or closes the screen. While resumed, the activity is registered with
 * WifiHotManger.
 */
package com.lorvalin.mic.ui.mx.activity

import android.os.Bundle
import android.view.View
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import app.event.LiveEventBus
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
/**
 * 相册显示的activity
 * 依赖项：viewPager和两个相册fragment，用于添加页面
 * */
class MXAlbumActivity :
    AppActivity<ActivityDsAlbumBinding>(), WifiHotManger.OnWifiStatusListener {

    /**
     * 初始为０页
     * */
    companion object {
        const val START_PAGE = 0
    }

    /**
     * 可禁止滑动的viewPager
     * */
    lateinit var viewPager: NoScrollViewPager

    /**
     * fragment页面的pagerAdapter
     * */
    private val pagerAdapter = MyPagerAdapter(supportFragmentManager)

    /**
     * Back closes the activity directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        val appMode: String? = intent.getStringExtra("appMode")
        binding.ivBack.setOnClickListener { finish() }

        viewPager = binding.vp
        viewPager.setNoScroll(true) //设置禁止滑动
        // A limit of 2 covers both pages, so neither fragment is torn down while the other one is
        // shown.
        viewPager.setOffscreenPageLimit(2) //打开更多页面

        // The order of adding fixes the page indexes: photos are page 0 and videos page 1, which
        // the tab and page listeners below rely on.
        pagerAdapter.addFragment(MXAlbumPhotoFragment())
        pagerAdapter.addFragment(MXAlbumVideoFragment())
        viewPager.setAdapter(pagerAdapter)

        // 切换标签时切换页面
        binding.LayoutRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnPhoto -> viewPager.currentItem = 0
                R.id.btnVideo -> viewPager.currentItem = 1
            }
        }

        @Suppress("CheckResult") viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                positon: Int,
                v: Float,
                offset: Int,
            ) {
            }

            // Checking the matching button fires the group listener above, which sets the same
            // page again, so tabs and pages stay in step whichever side changes.
            override fun onPageSelected(positon: Int) {
                when (positon) {
                    0 -> {
                        binding.btnPhoto.isChecked = true
                    }
                    1 -> {
                        binding.btnVideo.isChecked = true
                    }
                }
            }

            override fun onPageScrollStateChanged(positon: Int) { //0 1 2
            }

        })

        viewPager.setCurrentItem(START_PAGE)

        //监听相册选择状态和关闭页面的消息
        LiveEventBus
            .Holder
            .INSTANCE
            .get("MX_DSALBUMACTIVIT_SELECT")
            .observe(this) {
                // event.value is read as a Boolean for MX_SELECT: true hides the back button and
                // tabs, and false shows them again.
                val event = it as CommonEvent
                when (event.message) {
                    "MX_SELECT" -> {
                        binding.ivBack.visibility =
                            if (event.value as Boolean) View.GONE else View.VISIBLE
                        binding.LayoutRg.visibility =
                            if (event.value as Boolean) View.GONE else View.VISIBLE
                    }
                    "MX_ACTIVITY_FINISH" -> finish()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // This activity is passed to WifiHotManger as its listener on each resume and handed to
        // its onPause on each pause.
        WifiHotManger.getInstance().onPause(this)

    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
    }

    override fun onWifiState(open: Boolean) {

    }

    override fun onScanResults(list: MutableList<AccessPoint>?) {

    }

    override fun onConnected(ssid: String?, bssid: String?, isLast: Int) {

    }
}
