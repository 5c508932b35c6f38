/*
 * Hosts the local album screen, with photo and video fragments on two pages of a ViewPager that
 * has swiping off and is switched through a radio group. onCreate links the group and the pager
 * both ways and starts on the photo page. It listens on the same selection channel as
 * MXAlbumActivity, but handles only the MX_SELECT message.
 */
package com.lorvalin.mic.ui.mx.activity

import android.os.Bundle
import android.view.View
import app.event.LiveEventBus
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
/**
 * function: 获取本地相册的活动
 */
class MXAlbumLocalActivity : AppActivity<ActivityDsAlbumBinding>() {

    /**
     * 第一个界面位置
     */
    companion object {
        const val START_PAGE = 0
    }

    /**
     * 分页组件
     */
    lateinit var viewPager: NoScrollViewPager

    /**
     * 分页组件适配器
     */
    private val pagerAdapter = MyPagerAdapter(supportFragmentManager)

    @Suppress("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
        binding.ivBack.setOnClickListener { finish() }

        //初始化页面
        viewPager = binding.vp
        viewPager.setNoScroll(true)
        // With two pages, a limit of 2 keeps both fragments alive when switching between them.
        viewPager.setOffscreenPageLimit(2) //限制缓存

        // Photos are page 0 and videos page 1, and both the tab mapping and onPageSelected assume
        // this order.
        pagerAdapter.addFragment(MXAlbumPhotoLocalFragment())
        pagerAdapter.addFragment(MXAlbumVideoLocalFragment())

        //装载适配器
        viewPager.setAdapter(pagerAdapter)

        // 切换监听
        binding.LayoutRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnPhoto -> viewPager.currentItem = 0
                R.id.btnVideo -> viewPager.currentItem = 1
            }
        }


        //页面监听
        viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                positon: Int,
                v: Float,
                offset: Int,
            ) {
            }

            // Reflects page changes back onto the tabs, after which the checked-change listener
            // sets the already current page again.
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

        // START_PAGE 0 opens the screen on photos.
        viewPager.setCurrentItem(START_PAGE)

        //消息监听
        LiveEventBus
            .Holder
            .INSTANCE
            .get("MX_DSALBUMACTIVIT_SELECT")
            .observe(this) {
                val event = it as CommonEvent
                // True hides the back button and tabs and false shows them, while other messages
                // on this channel are ignored and the screen stays open.
                if (event.message.equals("MX_SELECT")) {
                    binding.ivBack.visibility =
                        if (event.value as Boolean) View.GONE else View.VISIBLE
                    binding.LayoutRg.visibility =
                        if (event.value as Boolean) View.GONE else View.VISIBLE
                }
            }

    }



}
