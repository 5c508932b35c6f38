/*
 * Shows a live camera stream in a Jzvd player, with a back icon and snapshot and recording
 * controls. onCreate keeps the screen on and wires the back icon. onResume sets up and starts the
 * stream through JZMediaIjkTaixin, and onPause releases every Jzvd player, so the stream is
 * rebuilt each time the screen returns to the foreground. Snapshot and record taps first read the
 * stored "card_status" preference and forward to M2JzVideoPlayModel only when it equals "1";
 * otherwise they show a toast.
 */
package com.lorvalin.mic.dashcam

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import cn.jzvd.Jzvd
import com.lorvalin.mic.R
import com.lorvalin.mic.base.AppActivity
import com.lorvalin.mic.common.utils.AppUtils
import com.lorvalin.mic.databinding.ActivityM2JzvideoBinding
import com.lorvalin.mic.m2.JZMediaIjkTaixin
import com.lorvalin.mic.m2.model.M2JzVideoPlayModel
import com.lorvalin.mic.util.SPUtil
import com.gyf.immersionbar.ImmersionBar

import com.gyf.immersionbar.BarHide
/**
 * 播放视频界面
 */
class M2JzVideoActivity : AppActivity<ActivityM2JzvideoBinding>(),
    View.OnClickListener {
    companion object{
        private const val EXTRA_MEDIA = "EXTRA_MEDIA"
        fun startActivity(context:Context){
            context.startActivity(Intent(context,M2JzVideoActivity::class.java))
        }
    }

    /**
     * Passed unchanged to mMovieRecord on every record tap; it starts as "1" and nothing in this
     * class changes it.
     */
    var movieType = "1"

    /**
     * Obtained through viewModels(), so the same model instance lasts across configuration changes
     * of this activity.
     */
    private val viewModel: M2JzVideoPlayModel by viewModels()


    override fun isNeedStatusBar(): Boolean {
        return true
    }

    //状态栏反色
    override fun isLightMode(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is visible, so a long preview does not let the
        // screen time out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR)
        immersionBar.init()
        binding!!.ivItem1.setOnClickListener(this)
        binding!!.tvItem2.setOnClickListener(this)
        binding!!.tvItem3.setOnClickListener(this)
    }


    public override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * 点击退出按钮
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is routed to onBackPressed so the player can handle it first;
        // every other key falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }




    override fun onClick(v: View) {
        if (v == binding!!.ivItem1 ){
            finish()
        }else if(v == binding!!.tvItem2){ //拍照
            // A second tap within 1000 ms of the last one is ignored, so a quick double tap asks
            // for only one snapshot.
            if (!AppUtils.isRepeatClick(binding!!.tvItem2, 1000)){ //防止短时间多次点击
                // The default "1" means a missing preference is treated the same as a card
                // reported as ready.
                val cardStatus = SPUtil.get(this@M2JzVideoActivity, "card_status", "1")
                if (cardStatus == "1"){
                    viewModel.mTakePic(this)
                }else{
                    showToast(getString(R.string.M2_card_status))
                }
            }
        }else if(v == binding!!.tvItem3){ //录像
            val cardStatus = SPUtil.get(this@M2JzVideoActivity, "card_status", "1")
            if (cardStatus == "1"){
                viewModel.mMovieRecord(movieType,this, binding!!.ivVideoIcon, binding!!.tvVideoTime,binding!!.llVideoLuzhi,binding!!.ivItem1,binding!!.tvItem2,binding!!.tvItem3)
            }else{
                showToast(getString(R.string.M2_card_status))
            }
        }
    }


    override fun onResume() {
        super.onResume()
        //播放视频
        binding!!.jzVideo.setUp("rtsp://192.168.1.254/xxx.mov","", 0, JZMediaIjkTaixin::class.java)
        binding!!.jzVideo.startVideo()
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // When Jzvd.backPress() returns true, the player has consumed the press and the activity
        // stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }
}
