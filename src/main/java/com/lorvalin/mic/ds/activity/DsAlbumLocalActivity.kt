/*
 * Shows the same two-tab photo and video layout as DsAlbumActivity, filled by
 * DsAlbumPhotoLocalFragment and DsAlbumVideoLocalFragment, with no device request or Wi-Fi
 * listener. The no-swipe pager and the radio group update each other so the checked tab matches
 * the page, photo at index 0 and video at index 1. Fragments post on the shared select channel to
 * hide the back button and tabs while in selection mode.
 */
package com.lorvalin.mic.ds.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.event.LiveEventBus
import com.lorvalin.mic.common.bean.CommonEvent

class DsAlbumLocalActivity : AppActivity<ActivityDsAlbumBinding>() {

    lateinit var viewPager: NoScrollViewPager

    private val pagerAdapter = MyPagerAdapter(supportFragmentManager)


    companion object{
        const val DEFAULT_TAB = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        viewPager = binding.vp
        viewPager.setNoScroll(true)
        // Two pages and a limit of 2 keep both fragments alive while the other tab is shown.
        viewPager.offscreenPageLimit = 2
        pagerAdapter.addFragment(DsAlbumPhotoLocalFragment())
        pagerAdapter.addFragment(DsAlbumVideoLocalFragment())
        viewPager.adapter = pagerAdapter

        // Tab to page: the ids must follow the addFragment order above, so reordering the
        // fragments means updating both when blocks.
        binding.LayoutRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnPhoto -> viewPager.currentItem = 0
                R.id.btnVideo -> viewPager.currentItem = 1
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Page to tab: with swiping disabled, this mirrors changes made in code, such as
            // setting currentItem to 0 below.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> binding.btnPhoto.isChecked = true
                    1 -> binding.btnVideo.isChecked = true
                }
            }
        })
        viewPager.currentItem = 0

        // Hide back button and tabs while the fragments are in selection mode
        LiveEventBus.getChannel<CommonEvent>("ds_dsalbumactivit_select").observe(this) {
            if (it.message == "ds_select") {
                binding.ivBack.visibility = if ((it.value as Boolean)) View.GONE else View.VISIBLE
                binding.LayoutRg.visibility = if ((it.value as Boolean)) View.GONE else View.VISIBLE
            }
        }
    }


}
