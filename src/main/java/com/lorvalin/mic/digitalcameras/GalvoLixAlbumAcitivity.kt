/*
 * Shows the camera's album as two fixed pages, photos and videos, switched only by a radio group.
 * On start it shows a loading indicator and sends XML-response HTTP requests to the camera. One
 * loads the album list; the other depends on the launch mode. Leaving through back sends a mode
 * request, and its callback decides whether to close. Event-bus messages can hide the tab bar, and
 * the screen closes when the joined Wi-Fi network no longer matches.
 */
package com.lorvalin.mic.digitalcameras


import app.event.LiveEventBus
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.callback3.AlbumLoadCallback
import app.callback3.AlbumReturnCallback
import app.callback3.GalvoLixAlbumCheckListener
import app.callback3.M2CommonRequest
import app.callback3.M2CommonTask
import app.http.BaseRequest
import app.http.RequestCallback
import com.lorvalin.baselibrary.wifi.AccessPoint
import com.lorvalin.baselibrary.wifi.WifiHotManger
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityGalvolixAlbumBinding
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.util.MyPagerAdapter
import com.lorvalin.mic.util.NoScrollViewPager
import com.gyf.immersionbar.ImmersionBar

import com.gyf.immersionbar.BarHide
class GalvoLixAlbumAcitivity :AppActivity<ActivityGalvolixAlbumBinding>(), WifiHotManger.OnWifiStatusListener{
    @JvmField var viewPager:NoScrollViewPager? = null
    lateinit var pagerAdapter: MyPagerAdapter
    var appMode:String? = null

    override fun isLightMode(): Boolean {return false}

    override fun isNeedStatusBar(): Boolean {return false}


    override fun onBackPressed() {
        // Back does not finish directly; ReturnMovieRecordCallback finishes once the request
        // succeeds or fails, so appMode must be set by the launching intent.
        returnMovieRecord(appMode!!)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        appMode=intent.getStringExtra("appMode")
        LiveEventBus.getChannel<CommonEvent>("galvolix_album")
            .observe(this, Observer<CommonEvent> { t ->
                if (t.message.equals("galvolix_gone")){
                    // The event value is cast to Boolean: true hides the tab group, false shows
                    // it.
                    binding.rgLayout.visibility=if (t.value as Boolean) View.GONE else View.VISIBLE
                }
            })
        // Unlike system back, the back icon closes at once without sending the mode request.
        binding.ivBack.setOnClickListener { finish() }

        pagerAdapter= MyPagerAdapter(supportFragmentManager)
        viewPager=binding.vp
        // Swiping is off, so pages change only through the radio group's listener.
        viewPager!!.setNoScroll(true)
        pagerAdapter.addFragment(GalvoLixPhotoFragment())
        pagerAdapter.addFragment(
            GalvoLixVideoFragment()
        )
        // A limit of 2 keeps both fragments alive when switching tabs.
        viewPager!!.offscreenPageLimit=2
        viewPager!!.adapter = pagerAdapter
        binding.rgLayout.setOnCheckedChangeListener(GalvoLixAlbumCheckListener(this))
        viewPager!!.currentItem = 0
        loadingShow()
        loadingShow()
        val albumLoadRequest= M2CommonTask("http://192.168.1.254:80/?custom=1&cmd=2015&par=0")
        albumLoadRequest.tag(TAG)
        albumLoadRequest.isXml(true)
        albumLoadRequest.execute(AlbumLoadCallback(this))

        // Mode "0" gets its own request; any other mode sends mode "2" through returnMovieRecord,
        // whose success only hides the loading indicator.
        if (appMode.equals("0")){
            val request= M2CommonRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0")
            request.tag("M2VideoBean")
            request.isXml(true)
            request.execute(AlbumReturnCallback(this))
        }else{
            returnMovieRecord("2")
        }
    }

    /**
     * Picks the outcome from the mode it was sent with. Mode "2" succeeds: loading is hidden and
     * the screen stays open. Any other mode succeeds: it also finishes. Mode "1" fails: it
     * finishes without a message. Any other failure: it shows an error toast, then finishes.
     */
    class ReturnMovieRecordCallback(
        private val mode:String?,
        private val activity:GalvoLixAlbumAcitivity): RequestCallback<M2CommonBean>(){
        override fun onSuccess(data: M2CommonBean) {
            if (mode.equals("2")){
                activity.loadingDissmiss()
            }else{
                activity.loadingDissmiss()
                activity.finish()
            }

        }

        override fun onError(msg: String) {
            if (mode.equals("1")){
                activity.loadingDissmiss()
                activity.finish()
            }else{
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.digital_movie_return_error))
                activity.finish()
            }
        }

    }


    override fun onPause() {
        super.onPause()
        // Listener registration is paired with onResume so Wi-Fi callbacks arrive only while
        // visible.
        WifiHotManger.getInstance().onPause(this)
    }
    override fun onResume() {
        super.onResume()
        WifiHotManger.getInstance().onResume(this,this)
    }

    override fun onScanResults(results: List<AccessPoint>?) {

    }

    override fun onWifiState(state: Boolean) {

    }

    override fun onConnected(id: String?, bssid: String?, isConnected: Int) {
        // If the connected network id lacks the expected substring, the user is told and the
        // screen closes.
        if (!id!!.contains("DDL-DT1-A")){
            showToast(getString(R.string.DisConnect_Wifi))
            finish()
        }
    }


    /**
     * Parses the XML reply into M2CommonBean and does nothing before executing.
     */
    class MovieRecordRequest(url:String):BaseRequest<M2CommonBean>(url){
        override fun actionBeforeExecute() {}
        override fun getTypeClass(): Class<M2CommonBean> {
            return M2CommonBean::class.java
        }
    }

     fun returnMovieRecord(mode:String){
        // The mode string becomes the par query value, for example "2" gives par=2.
        val request=MovieRecordRequest("http://192.168.1.254:80/?custom=1&cmd=3001&par=${mode}")
        request.tag(TAG)
        request.isXml(true)
         request.execute(ReturnMovieRecordCallback(mode,this@GalvoLixAlbumAcitivity))

    }
    companion object {
        const val DEFAULT_MODE = 0
    }
}
