/*
 * Shows the local album screen: a photo fragment and a video fragment sit in one pager, in that
 * order, and the tab radio group gets its own check listener. While the screen is alive it also
 * watches the "galvolix_album" bus channel, and the Boolean carried by matching events hides
 * or shows that tab group. Both fragments stay in memory, so tab switches do not rebuild them.
 */
package com.lorvalin.mic.digitalcameras.local


import app.event.LiveEventBus
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.callback3.AlbumObserverAdapter
import app.click.ClickDispatcher
import app.galvolix.listeners.AlbumTabCheckListener
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityGalvolixAlbumBinding
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar

import com.gyf.immersionbar.BarHide
class GalvoLixAlbumLocalAcitivity : AppActivity<ActivityGalvolixAlbumBinding>() {

    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: MyPagerAdapter

    @JvmField var viewPager: NoScrollViewPager? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()

        LiveEventBus.get("galvolix_album").observe(this, AlbumObserverAdapter({ event: CommonEvent ->
            if (androidx.appcompat.graphics.drawable.OnErrorMissingConsumer.hasMessage(event, "galvolix_gone")) {
                // The value must be a Boolean or the cast throws: true hides the tab group (GONE),
                // false shows it again.
                binding.rgLayout.visibility = if (!(event.value as Boolean)) View.VISIBLE else View.GONE
            }
        }, 1))

        binding.ivBack.setOnClickListener(ClickDispatcher(this, 5))

        pagerAdapter = MyPagerAdapter(supportFragmentManager)
        viewPager = binding.vp
        viewPager!!.setNoScroll(true)

        pagerAdapter.addFragment(GalvoLixPhotoLocalFragment())
        pagerAdapter.addFragment(GalvoLixVideoLocalFragment())

        // With only two pages, a limit of 2 keeps both fragments created and retained, so their
        // state survives tab changes.
        viewPager!!.offscreenPageLimit = 2
        viewPager!!.adapter = pagerAdapter

        binding.rgLayout.setOnCheckedChangeListener(AlbumTabCheckListener(this))

        // Index 0 is the photo fragment, because it was added first.
        viewPager!!.currentItem = DEFAULT_INDEX
    }

    /**
     * Calls finish directly instead of the default back handling, so the whole screen closes at
     * once.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun isLightMode(): Boolean {
        return false
    }

    override fun isNeedStatusBar(): Boolean {
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
