/*
 * Shows a two-tab album, photos then videos, for a device reached over Wi-Fi, and sends a command
 * to the device over HTTP as it opens. The no-swipe pager and the radio group update each other so
 * the checked tab always matches the page. An event-bus channel lets the child fragments hide the
 * back button and tabs, or close the screen. The launching intent's appMode picks which request is
 * sent, and a loading indicator is shown first so the request's callback can dismiss it and
 * possibly finish the screen. Wi-Fi status is watched only between onResume and onPause.
 */
package com.lorvalin.mic.ds.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.event.LiveEventBus
import com.lorvalin.mic.common.bean.CommonEvent
import app.http.BaseRequest
import app.http.RequestCallback
import app.ds.listener.AlbumRecordCallback
import app.ds.listener.CommandRequest

class DsAlbumActivity : AppActivity<ActivityDsAlbumBinding>(), WifiHotManger.OnWifiStatusListener {

    lateinit var viewPager: NoScrollViewPager

    private val pagerAdapter = MyPagerAdapter(supportFragmentManager)

    /**
     * Read once in onCreate: "0" sends the command request handled by AlbumRecordCallback, and any
     * other value, null included, calls returnMovieRecord("2").
     */
    private var appMode: String? = null

    companion object{
        const val DEFAULT_TAB = 0
    }

    override fun onScanResults(scanResults: MutableList<AccessPoint>?) {

    }

    /**
     * WifiHotManger calls this while the screen is resumed; when the SSID check fails the user is
     * told and DsDeviceActivity is started, but this screen is not finished here.
     */
    override fun onConnected(ssId: String?, pwd: String?, speed: Int) {
        // Connected to a network that is not the DS device's hotspot
        if (!ssId!!.contains("DDL-DS1-A", false)) {
            showToast(getString(R.string.dsttx_wifi_unconnected))
            startActivity(Intent(this, DsDeviceActivity::class.java))
        }
    }


    override fun onWifiState(scanResults: Boolean) {
    }


    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        appMode = intent.getStringExtra("appMode")
        binding.ivBack.setOnClickListener{
            finish()
        }
        viewPager = binding.vp
        viewPager.setNoScroll(true)
        // With only two pages, a limit of 2 keeps both fragments alive while the other tab is
        // shown.
        viewPager.offscreenPageLimit = 2
        pagerAdapter.addFragment(DsAlbumPhotoFragment())
        pagerAdapter.addFragment(DsAlbumVideoFragment())
        viewPager.adapter = pagerAdapter

        // Tab to page: the ids map onto the addFragment order above, photo at 0 and video at 1,
        // and an unknown id leaves the page unchanged.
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

            // Page to tab: since swiping is turned off, this mainly mirrors page changes made in
            // code, such as the initial currentItem.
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
            }else if (it.message == "ds_activity_finish"){
                finish()
            }
        }

        // Shown before either request is sent; MovieRecordCallback dismisses it on every outcome.
        loadingShow()
        if (appMode == "0") {
            val requestDsMode: BaseRequest<M2CommonBean> =
                CommandRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0")
            requestDsMode.tag("M2VideoBean")
            requestDsMode.isXml(true)
            requestDsMode.execute(AlbumRecordCallback(this))
        } else {
            returnMovieRecord("2")
        }
    }

    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this, this)
    }

    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)
    }

    /**
     * Sends the record command with type as its par value and hands the same type to
     * MovieRecordCallback, which decides from it whether the screen closes. For example, onCreate
     * passes "2", so a success only hides loading while a failure shows a toast and finishes.
     */
    fun returnMovieRecord(type: String) {
        val request = MovieRecordRequest("http://192.168.1.254:80/?custom=1&cmd=3001&par=$type")
        request.tag(TAG)
        request.isXml(true)
        request.execute(MovieRecordCallback(type, this@DsAlbumActivity))
    }

    /**
     * getTypeClass tells the base request to parse the XML response into M2CommonBean;
     * actionBeforeExecute adds nothing before sending.
     */
    class MovieRecordRequest(url: String) : BaseRequest<M2CommonBean>(url) {
        override fun getTypeClass(): Class<M2CommonBean> {
            return M2CommonBean::class.java
        }

        override fun actionBeforeExecute() {

        }

    }


    /**
     * Success with "2" only hides loading, and success with any other type also finishes. Error
     * with "1" hides loading and finishes quietly, and error with any other type shows
     * mictex_start_cmd_error before finishing.
     */
    class MovieRecordCallback constructor(
        private val type: String,
        private val activity: DsAlbumActivity
    ) : RequestCallback<M2CommonBean>() {
        override fun onSuccess(data: M2CommonBean) {
            if (type == "2") {
                activity.loadingDissmiss()
            } else {
                activity.loadingDissmiss()
                activity.finish()
            }
        }

        override fun onError(msg: String) {
            if (type == "1") {
                activity.loadingDissmiss()
                activity.finish()
            } else {
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.mictex_start_cmd_error))
                activity.finish()
            }

        }
    }
}
