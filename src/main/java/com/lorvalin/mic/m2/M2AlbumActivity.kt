/*
 * Shows how many videos and pictures the M2 camera holds and opens the video or picture list on
 * tap. When launched with the islink extra set, it shows a loading indicator and sends an XML
 * request, and RequestVideoCallback hands the reply to M2FileManager. The observer on the
 * m2_device channel then fills tvCount (videos) and tvCount2 (pictures) and hides the loading
 * indicator. Tapping layRoot first sends a second request and opens the video list only if that
 * request succeeds, while tapping layRoot2 opens the picture list directly.
 */
package com.lorvalin.mic.m2


import android.view.View
import app.event.LiveEventBus
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppTitleBarActivity
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityM2AlbumBinding
import com.lorvalin.mic.m2.bean.M2CommonBean
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.M2FileManager
import app.media2.DeviceClientHelper
import app.media2.DeviceRepository
import app.http.RequestCallback
import log.Logger
import me.jessyan.autosize.internal.CustomAdapt

//M2相册页面
class M2AlbumActivity : AppTitleBarActivity<ActivityM2AlbumBinding>(), CustomAdapt {
    /**
     * Copied from the app's media config in requestDeviceMediaFileJSon and passed to
     * tryToRequestMediaFiles; until that runs it keeps its 0 default.
     */
    private var mCameraType: Int = 0
    /**
     * Read from the islink extra in initData and used to decide whether to show loading and call
     * requestVideo, so it must be set before requestVideo runs.
     */
    var isLink = false

    companion object {
        // app.ui ActionClickListener / ClickHandler reach the two album rows through these.
        @JvmStatic
        fun onPictureListClick(activity: M2AlbumActivity, v: View) { activity.binding.layRoot2.callOnClick() }
        @JvmStatic
        fun onRecordClick(activity: M2AlbumActivity, v: View) { activity.binding.layRoot.callOnClick() }
        /** VideoFileCallback (index 1): a tryToRequestMediaFiles answer as requestDeviceMediaFileJSon's lambda takes it. */
        @JvmStatic
        fun onSendResult(activity: M2AlbumActivity, code: Int?) {
            if (1 != code) return Logger.error("requestDeviceMediaFileJSon", "Send failed")
            activity.runOnUiThread {
                activity.binding.tvCount2.text = DeviceRepository.getInstance().picFiles.size.toString()
                activity.binding.tvCount.text = DeviceRepository.getInstance().videoFiles.size.toString()
            }
        }
        /**
         * Does nothing for a null context. Otherwise it stores isLink under the islink key, which
         * initData reads back with false as the default when the key is absent.
         */
        fun startSelf(context: Context?, isLink:Boolean) {
            if (context == null) {
                return
            }
            val intent = Intent(context, M2AlbumActivity::class.java)
            intent.putExtra("islink", isLink)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        isLink = intent.getBooleanExtra("islink",false)
        // This indicator is hidden by the size events below or by RequestVideoCallback.onError;
        // with isLink false no request is sent, so it is never shown.
        if (isLink){
            loadingShow()
        }
        // Loading is shown before the request and stays up until returnMovieRecord either opens
        // the video list or shows the connect toast.
        binding.layRoot.setOnClickListener {
            loadingShow()
            returnMovieRecord()

        }

        binding.layRoot2.setOnClickListener {
            M2PictureListActivity.startActivity(this);
        }

        // Must come after isLink is read above, because requestVideo sends nothing while isLink is
        // false.
        requestVideo();

        // The observer is tied to this activity's lifecycle, so events arrive only while it is at
        // least started and the observer is removed on destroy.
        LiveEventBus.getChannel<CommonEvent>("m2_device").observe(this, Observer<CommonEvent> {
            // Each size event carries one counter as a String in value, and the cast throws for
            // any other type. The other counter is refilled from M2FileManager's cached list; for
            // example, a picture event of "12" with 5 cached videos shows 12 and 5.
            when (it.message) {
                ("M2_DEVICEPIC_SIZE") -> {
                    binding.tvCount2.text = it.value as String
                    loadingDissmiss()
                    binding.tvCount.setText(M2FileManager.getInstance()!!.videoFileData.size.toString())
                    TAG

                }
                ("M2_DEVICE_VIDEO_SIZE") -> {
                    binding.tvCount.text = it.value as String
                    TAG
                    loadingDissmiss()
                    binding.tvCount2.setText(M2FileManager.getInstance()!!.picFileData.size.toString())

                }
                ("m2_video_delete") -> {
                    binding.tvCount.text = it.value as String
                }
                ("m2_pic_delete") -> {
                    binding.tvCount2.text = it.value as String
                }
            }
        })

    }

    fun picFileListCount(data: M2VideoBean):String {
        val all = data.list.allFile.toList()
        data.list.allFile.clear()
        for (i: M2VideoBean.LIST.ALLFile in all) {
            var name:String = i.file.name
            if (name.contains(".JPG")) {
                data.list.allFile.add(i)
            }
        }

        return "0"
    }


    //获取m2视频图片文件列表
    private fun requestDeviceMediaFileJSon() {
        Logger.debug(
            "TAG",
            "-requestDeviceMediaFileJSon-isSdcardExist=" + MicroscopeApp.instance.checked
        )

        // Nothing is requested unless this flag is true; the debug log above labels it
        // isSdcardExist.
        if (MicroscopeApp.instance.checked) {
            mCameraType = MicroscopeApp.instance.mediaConfig.cameraType
            Logger.debug("TAG", "-requestDeviceMediaFileJSon- CameraType : $mCameraType")
            DeviceClientHelper.getClient()
                .tryToRequestMediaFiles(mCameraType
                ) { code: Int? ->

                    Logger.debug("TAG", "-requestDeviceMediaFileJSon- code : $code")
                    // Only code 1 counts as success and updates the counters; any other code is
                    // just logged.
                    if (1 == code) {
                        DeviceRepository.getInstance().picFiles
                        // runOnUiThread posts the view writes to the main thread, where views must
                        // be touched, and runs them at once if the callback is already on that
                        // thread.
                        runOnUiThread {
                            binding.tvCount2.text = DeviceRepository.getInstance().picFiles.size.toString()
                            binding.tvCount.text = DeviceRepository.getInstance().videoFiles.size.toString()
                        }

                        Logger.debug("TAG", "-requestDeviceMediaFileJSon- CameraTyp111xddd : "+ DeviceRepository.getInstance().picFiles.size)

                    } else {
                        Logger.error("requestDeviceMediaFileJSon", "Send failed")
                    }

                }
        }
    }


    private fun requestVideo() {
        // The reply is parsed as XML into M2VideoBean and given to RequestVideoCallback, which
        // keeps this activity so it can reset the counters or hide loading.
        if (isLink) {
            val request = RequestVideoRequest("http://192.168.1.254:80/?custom=1&cmd=3015")
            request.tag("M2VideoBean")
            request.isXml(true)
            request.execute(RequestVideoCallback(this))

        }
    }


    private fun returnMovieRecord() {
        val request = ReturnMovieRecordRequest("http://192.168.1.254:80/?custom=1&cmd=2001&par=0")
        request.tag("M2VideoBean")
        request.isXml(true)
        // The reply body is not read. On success loading is hidden and the video list opens; on
        // error the connect-camera toast is shown instead.
        request.execute(object : RequestCallback<M2CommonBean>() {
            override fun onError(error: String?) {
                TAG
                loadingDissmiss()
                showToast(getString(R.string.connect_camera))
            }

            override fun onSuccess(data: M2CommonBean) {
                loadingDissmiss()
                M2VideoListActivity.startActivity(this@M2AlbumActivity)
            }

        }
        )
    }


    private fun fileList(m2videoBean: M2VideoBean):M2VideoBean {
        // A null list, a null file list or an empty file list yields a new empty M2VideoBean
        // rather than the argument.
        if (m2videoBean.list == null || m2videoBean.list.allFile == null || m2videoBean.list.allFile.size == 0) {
            return M2VideoBean()
        }else{
            m2videoBean.list.allFile.clear()
            for (i: M2VideoBean.LIST.ALLFile in m2videoBean.list.allFile) {
                if (TextUtils.equals(
                        "32",
                        i.file.attr
                    )
                ) {
                    m2videoBean.list.allFile.add(i)
                }
            }

        }
        return m2videoBean
    }
    override fun isNeedStatusBar(): Boolean {
        return true;
    }

    override fun isLightMode(): Boolean {
        return true;
    }

    override fun getTitleInfo(): CharSequence {
        return "M2"
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }

    /**
     * Because isBaseOnWidth returns true, AutoSize scales the layout so that the screen width maps
     * to 375 dp.
     */
    override fun getSizeInDp(): Float {
        return 375f
    }

}
