/*
 * Shows how many video and picture files a device reached over Wi-Fi holds, and opens the lists of
 * those files. When started with the link flag it shows a loading spinner and requests the file
 * list over HTTP as XML. The parsed result goes to M2FileManager. The counts come back as events
 * on the "m2_device" LiveEventBus channel, and the observer in initData writes them into the two
 * labels and dismisses the spinner. Tapping the first row opens the video list only after a second
 * device request succeeds. Tapping the second row opens the picture list at once.
 */
package com.lorvalin.mic.dashcam


import app.event.LiveEventBus
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppTitleBarActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityM2AlbumBinding
import com.lorvalin.mic.jieli.util.DeviceManager
import com.lorvalin.mic.jieli.util.FileListProvider
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import app.util.IntentHelper
import log.Logger
import me.jessyan.autosize.internal.CustomAdapt
import net.rentarex.HttpRequest
import net.rentarex.RequestCallback

class M2AlbumActivity : AppTitleBarActivity<ActivityM2AlbumBinding>(), CustomAdapt {
    /**
     * Read from the "islink" extra. While it is false, requestVideo returns at once, no spinner is
     * shown and the counts keep their layout values.
     */
    var isLink = false
    private var mCameraType = 0
    override fun getTitleInfo(): CharSequence = "M2"

    override fun isLightMode(): Boolean {
        return true
    }

    override fun isNeedStatusBar(): Boolean {
        return true
    }

    override fun initData() {
        super.initData()
        // An absent extra counts as not linked.
        isLink = intent.getBooleanExtra("islink", false)
        if (isLink) {
            loadingShow()
        }
        // The spinner shown here is dismissed in both the success and error callbacks of
        // returnMovieRecord.
        getBinding().layRoot.setOnClickListener {
            loadingShow()
            returnMovieRecord()
        }
        getBinding().layRoot2.setOnClickListener {
            M2PictureListActivity.startActivity(this)
        }
        requestVideo()

        // Each size event writes its own value into one label and refills the other from
        // M2FileManager's current list, so both counts change together. For example,
        // "M2_DEVICE_VIDEO_SIZE" with value "5" while picFileData holds 3 entries gives tvCount 5
        // and tvCount2 3. Delete events change only their own label.
        LiveEventBus.get("m2_device").observe(this@M2AlbumActivity,
            Observer<CommonEvent> {
                when(it.message){
                    "M2_DEVICE_VIDEO_SIZE"->{
                        getBinding().tvCount.setText(it.value as String)
                        TAG
                        // the value has to be a String
                        it.value as String
                        loadingDissmiss()
                        // The !! throws if M2FileManager has no instance when this event arrives.
                        getBinding().tvCount2.setText(M2FileManager.instance!!.picFileData.size.toString())
                    }
                    "M2_DEVICEPIC_SIZE"->{
                        getBinding().tvCount2.setText(it.value as String)
                        loadingDissmiss()
                        getBinding().tvCount.setText(M2FileManager.instance!!.videoFileData.size.toString())
                        TAG
                        // the value has to be a String
                        it.value as String
                    }
                    "m2_pic_delete"->{
                        getBinding().tvCount2.setText(it.value as String)
                    }
                    "m2_video_delete"->{
                        getBinding().tvCount.setText(it.value as String)
                    }
                }
            })
    }

    /**
     * Filters the bean's list in place, keeping only entries whose name contains ".JPG". The match
     * is case-sensitive, so "a.jpg" is dropped. The caller's bean is changed, and the returned
     * text is "0" however many entries remain.
     */
    fun picFileListCount(data: M2VideoBean):String{
        // keep a copy so the list can be refilled with the .JPG entries only
        val allFiles = data.list.allFile.toList()
        data.list.allFile.clear()
        for (item in allFiles) {
            if (item.file.name.contains(".JPG")){
                data.list.allFile.add(item)
            }
        }
        return "0"
    }
    private fun fileList(bean: M2VideoBean):M2VideoBean{
        // A missing or empty list gives a new empty bean, not the argument. Callers get a
        // different object in that case.
        if (bean.list==null||bean.list.allFile==null||bean.list.allFile.size==0)return M2VideoBean()
        // keep a copy so the list can be refilled with the entries whose ATTR is "32"
        val allFiles = bean.list.allFile.toList()
        bean.list.allFile.clear()
        for (item in allFiles) {
            // TextUtils.equals treats a null attr as not equal to "32", so such entries are
            // dropped.
            if (TextUtils.equals("32",item.file.attr)){
                bean.list.allFile.add(item)
            }
        }
        return bean
    }
    private fun requestDeviceMediaFileJSon(){
        Logger.print("-requestDeviceMediaFileJSon-isSdcardExist=" + MicroscopeApp.instance.flagEnabled)
        // The request is only sent while flagEnabled is set; the log line names that flag
        // isSdcardExist.
        if(MicroscopeApp.instance.flagEnabled){

                mCameraType = MicroscopeApp.instance.sessionHolder.cameraType
            Logger.print("-requestDeviceMediaFileJSon- CameraType : $mCameraType")
            DeviceManager.getInstance().tryToRequestMediaFiles(mCameraType) { code ->
                Logger.print("-requestDeviceMediaFileJSon- code : $code")
                // Only code 1 counts as success. Any other code just logs, and the labels stay as
                // they were.
                if (code != 1) {
                    Logger.print("Send failed")
                } else {
                    FileListProvider.getInstance().picFiles
                    // The callback may run off the main thread, so the label writes are posted to
                    // the UI thread.
                    runOnUiThread {
                        getBinding().tvCount2.text = FileListProvider.getInstance().picFiles.size.toString()
                        getBinding().tvCount.text = FileListProvider.getInstance().videoFiles.size.toString()
                    }
                    Logger.print("-requestDeviceMediaFileJSon- CameraTyp111xddd : " + FileListProvider.getInstance().picFiles.size)
                }
            }
        }
    }
    private fun requestVideo(){
        if(!isLink)return
        val httpRequest = object : HttpRequest("http://192.168.1.254:80/?custom=1&cmd=3015"){
            override fun getTypeClass(): Class<M2VideoBean> {
                return M2VideoBean::class.java
            }

            override fun actionBeforeExecute() {

            }
        }
        httpRequest.tag("M2VideoBean")
        // The reply is parsed as XML into M2VideoBean.
        httpRequest.isXml(true)
        httpRequest.execute(object : RequestCallback<M2VideoBean>() {
            override fun onSuccess(data: M2VideoBean) {
                (M2FileManager.instance)?.setData(data) { result ->
                    TAG
                    Logger.print("---------获取视频图片文件成功-----------$result")
                }
                // A reply with no files sets both labels to 0 here, with no wait for a count
                // event.
                if (data.list==null||data.list.allFile==null||data.list.allFile.size<=0){
                    getBinding().tvCount.text = 0.toString()
                    getBinding().tvCount2.text = 0.toString()
                }
            }

            override fun onError(e: String) {
                TAG
                // On failure only the spinner is closed, and the counts are left unchanged.
                loadingDissmiss()
            }
        })
    }

    private fun returnMovieRecord(){
        val httpRequest = object : HttpRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0"){

            override fun actionBeforeExecute() {

            }

            override fun getTypeClass(): Class<M2CommonBean> {
                return M2CommonBean::class.java
            }
        }
        // Uses the same tag as the list request in requestVideo.
        httpRequest.tag("M2VideoBean")
        httpRequest.isXml(true)
        httpRequest.execute(object : RequestCallback<M2CommonBean>() {
            override fun onSuccess(data: M2CommonBean) {
                loadingDissmiss()
                // The video list opens only after the device has replied to this request.
                M2VideoListActivity.startActivity(this@M2AlbumActivity)

            }

            override fun onError(e: String) {
                TAG
                loadingDissmiss()
                // On failure the user is shown a toast asking them to check the Wi-Fi link.
                showToast(getString(R.string.check_wifilink))
            }
        })
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * AutoSize scales this screen's layout against a 375 dp design width.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

    companion object {
        /**
         * A null context is ignored, so nothing starts.
         */
        fun startSelf(context: Context?,islink:Boolean) {
            if (context == null) {
                return
            }
            val intent = IntentHelper.create(context, M2AlbumActivity::class.java)
            intent.putExtra("islink",islink)
            context.startActivity(intent)
        }
    }
}
