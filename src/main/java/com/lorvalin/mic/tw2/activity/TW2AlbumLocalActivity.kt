/*
 * Shows a two-page photo and video album backed by TW2AlbumPhotoLocalFragment and
 * TW2AlbumVideoLocalFragment, with the tab buttons and the pager kept in step both ways. Unlike
 * the camera album, it sends no request, shows no loading state and has no Wi-Fi listener. It
 * observes the same event key as TW2AlbumActivity but reacts only to "ds_select", so a
 * "ds_activity_finish" event does not close this screen.
 */
package com.lorvalin.mic.tw2.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.event.LiveEventBus

class TW2AlbumLocalActivity : AppActivity<ActivityDsAlbumBinding>() {
    lateinit var viewPager: NoScrollViewPager
    private val pagerAdapter = MyPagerAdapter(supportFragmentManager)

    companion object {
        const val DEFAULT_MODE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        binding.ivBack.setOnClickListener { finish() }
        viewPager = binding.vp
        viewPager.setNoScroll(true)
        // Two pages with a limit of 2 keep both fragments alive across tab switches.
        viewPager.offscreenPageLimit = 2
        pagerAdapter.addFragment(TW2AlbumPhotoLocalFragment())
        pagerAdapter.addFragment(TW2AlbumVideoLocalFragment())
        viewPager.adapter = pagerAdapter
        // switch pages with the tab buttons
        binding.LayoutRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnPhoto -> viewPager.currentItem = 0
                R.id.btnVideo -> viewPager.currentItem = 1
            }
        }
        // Checks the tab matching the selected page, so the pager and the tabs agree whichever one
        // changes first.
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        viewPager.currentItem = 0
        LiveEventBus.get("ds_dsalbumactivit_select")
            .observe(this, Observer {
                // Every event on this key must be a CommonEvent, or the cast throws.
                val item = it as CommonEvent
                if (item.message=="ds_select"){
                    // A value of true means selection mode, which hides the back button and the
                    // tabs; false restores them.
                    binding.ivBack.visibility = if (!(item.value as Boolean)) View.VISIBLE else View.GONE
                    binding.LayoutRg.visibility = if ((item.value as Boolean)) View.GONE else View.VISIBLE
                }
            })

    }

    class PageChangeListener(val activity: TW2AlbumLocalActivity): ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset:Float,positionOffsetPixels:Int) {
        }

        /**
         * Only positions 0 and 1 exist, so no other case is handled.
         */
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> activity.binding.btnPhoto.isChecked = true
                1 -> activity.binding.btnVideo.isChecked = true
            }
        }
    }

}
