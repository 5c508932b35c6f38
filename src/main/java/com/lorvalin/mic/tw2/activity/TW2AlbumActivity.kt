/*
 * Hosts the camera album as a photo page and a video page, with the tab buttons and the pager kept
 * in step both ways. On creation it shows a loading state and sends one HTTP request chosen by the
 * "appMode" extra, and the request's callback later ends that loading state. While the screen is
 * resumed it listens to Wi-Fi status and opens TW2DeviceActivity when the connected network name
 * lacks the expected substring. A shared event bus lets the pages hide the back button and tabs
 * during selection, or close this screen.
 */
package com.lorvalin.mic.tw2.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityDsAlbumBinding
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.BarHide
import app.event.LiveEventBus
import app.http.BaseRequest
import app.http.RequestCallback
import app.tw2.listener.AlbumRequestCallback
import app.tw2.listener.M2CommonQuery

class TW2AlbumActivity : AppActivity<ActivityDsAlbumBinding>(),
    WifiHotManger.OnWifiStatusListener {
    private var appMode: String? = null
    lateinit var viewPager: NoScrollViewPager
    private val pagerAdapter = MyPagerAdapter(supportFragmentManager)

    override fun onBackPressed() {
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
        appMode = intent.getStringExtra("appMode")
        binding.ivBack.setOnClickListener { finish() }
        viewPager = binding.vp
        viewPager.setNoScroll(true)
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        viewPager.offscreenPageLimit = 2
        pagerAdapter.addFragment(TW2AlbumPhotoFragment())
        pagerAdapter.addFragment(TW2AlbumVideoFragment())
        viewPager.adapter = pagerAdapter
        // switch pages with the tab buttons
        binding.LayoutRg.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnPhoto -> viewPager.currentItem = 0
                R.id.btnVideo -> viewPager.currentItem = 1
            }
        }
        // Keeps the tabs in step when the page changes, closing the loop with the checked-change
        // listener above.
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        viewPager.currentItem = 0
        //启动监听
        LiveEventBus.get("ds_dsalbumactivit_select")
            .observe(this, Observer {
                // Anything posted on this key must be a CommonEvent, or the cast throws.
                val item = it as CommonEvent
                if (item.message=="ds_select"){
                    // A value of true means selection mode, which hides the back button and the
                    // tabs; false shows them again.
                    binding.ivBack.visibility = if (!(item.value as Boolean)) View.VISIBLE else View.GONE
                    binding.LayoutRg.visibility = if ((item.value as Boolean)) View.GONE else View.VISIBLE
                }else if (item.message=="ds_activity_finish"){
                    finish()
                }
            })
        // Every callback path below calls loadingDissmiss, so the loading state ends whether the
        // request succeeds or fails.
        loadingShow()

        // appMode is compared as text against "0". A missing extra is null, so it falls to the
        // else branch.
        if (TW2AlbumActivity.DEFAULT_MODE.toString() == appMode) {
            val m2VideoListUrl = "http://192.168.1.254:80/?custom=1&cmd=2001&par=0"
            val M2VideoListRequest = M2CommonQuery(m2VideoListUrl)
            M2VideoListRequest.tag("M2VideoBean")
            M2VideoListRequest.isXml(true)
            M2VideoListRequest.execute(AlbumRequestCallback(this))
        } else {
            // Type "2" leaves the screen open on success and only closes it on error.
            returnMovieRecord("2")
        }
    }

    class PageChangeListener(private val activity:TW2AlbumActivity): ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position:Int,positionOffset: Float,positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> activity.binding.btnPhoto.isChecked = true
                1 -> activity.binding.btnVideo.isChecked = true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits Wi-Fi callbacks to the time the
        // screen is in the foreground.
        WifiHotManger.getInstance().onResume(this, this)
    }

    override fun onConnected(ssid: String?, bssid: String?, state: Int) {
        // On a wrong network this shows a toast and starts TW2DeviceActivity but does not finish
        // this activity.
        if (!(ssid?.contains("DDL-TW2-A"))!!){
            showToast(getString(R.string.net_fail))
            startActivity(Intent(this, TW2DeviceActivity::class.java))
        }
    }

    override fun onPause() {
        super.onPause()
        WifiHotManger.getInstance().onPause(this)
    }

    override fun onScanResults(results: MutableList<AccessPoint>?) {
    }



    override fun onWifiState(state: Boolean) {
    }

    /**
     * Parses the camera's reply into M2CommonBean; the caller marks it as XML.
     */
    class MovieRecordRequest(url:String) : BaseRequest<M2CommonBean>(url) {

        override fun getTypeClass(): Class<M2CommonBean> {
            return M2CommonBean::class.java
        }

        override fun actionBeforeExecute() {
        }

    }

    class MovieRecordCallback(private val type: String,
                              private val activity:TW2AlbumActivity):RequestCallback<M2CommonBean>(){
        /**
         * Both branches close the screen; only a type other than "1" first shows the
         * R.string.ds_camera_i message.
         */
        override fun onError(msg: String) {
            if (type == "1") {
                activity.loadingDissmiss()
                activity.finish()
            } else {
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.ds_camera_i))
                activity.finish()
            }
        }

        /**
         * Type "2" only ends the loading state. Any other type, for example "1", also closes the
         * screen once the camera answers.
         */
        override fun onSuccess(`object`: M2CommonBean) {
            `object` as M2CommonBean
            if (type == "2") {
                activity.loadingDissmiss()
            } else {
                activity.loadingDissmiss()
                activity.finish()
            }
        }

    }

    /**
     * The type is sent as the par query value and chooses how MovieRecordCallback reacts.
     */
    fun returnMovieRecord(type:String) {
        val url = "http://192.168.1.254:80/?custom=1&cmd=3001&par=$type"
        val request = MovieRecordRequest(url)
        request.tag(TAG)
        request.isXml(true)
        request.execute(MovieRecordCallback(type,this))
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

}
