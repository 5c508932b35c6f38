/*
 * One callback object implements many listener interfaces; each method casts target to the type it
 * needs and forwards the work to it, and kind matters only in invoke. An instance is therefore
 * usable only through the interface that matches its target, and a call through any other throws
 * ClassCastException. The callbacks open device screens from a list click, react to permission
 * results, picture saves and downloads.
 */
package app.callback2


import app.event.LiveEventBus
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Display
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat

import com.lorvalin.mic.R
import com.lorvalin.mic.common.activity.AddDeviceActivity
import com.lorvalin.mic.common.activity.DeviceMainAvtivity
import com.lorvalin.mic.common.activity.MainActivity
import com.lorvalin.mic.common.bean.DeviceBean
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity
import com.lorvalin.mic.ds.activity.DsDeviceActivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.m2.M2PictureActivity
import com.lorvalin.mic.m2.MicDeviceM2Activity
import com.lorvalin.mic.note.adapter.SelectPictureAdapter
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity
import com.lorvalin.mic.ui.mx.activity.MxDeviceActivity
import com.lorvalin.mic.xht.activity.DeviceActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

import jp.co.cyberagent.android.gpuimage.GPUImageView

import app.media2.CompletionCallback
import app.callback.ResultCallback
import app.media.ToastUtil
import app.util.IntentHelper

import java.util.Objects

class CallbackRouter(
    val target: Any?,
    val kind: Int) : OnItemClickListener, ActivityResultCallback<Any?>, CompletionCallback<Any?>,
    SelectPictureAdapter.OnPictureClickListener, ResultCallback<Any?>, GPUImageView.d_2 {

    /**
     * Matches the clicked DeviceBean's deviceWifi exactly against known device names; the first
     * match starts that device's screen and returns, and several names share MainActivity. A value
     * equal to the string_connect_tip resource opens AddDeviceActivity, and anything else,
     * including null, starts nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val act = target as DeviceMainAvtivity
        val item = adapter.getItem(position)
        val deviceWifi: String? = (item as DeviceBean).deviceWifi
        if (deviceWifi == "DDL-S1") {
            val intent = IntentHelper.Factory.newIntent(act, DeviceActivity::class.java)
            act.startActivity(intent)
            return
        }
        if (deviceWifi == "DDL-M1") {
            act.startActivity(Intent(act, MainActivity::class.java))
            return
        }
        if (deviceWifi == "DDLM1") {
            act.startActivity(Intent(act, MainActivity::class.java))
            return
        }
        if (deviceWifi == "wifi_camera_") {
            act.startActivity(Intent(act, MainActivity::class.java))
            return
        }
        if (deviceWifi == "DDL-TW") {
            act.startActivity(IntentHelper.Factory.newIntent(act, TelescopeDeviceActivity::class.java))
            return
        }
        if (deviceWifi == "DDL-TW1 Pro") {
            act.startActivity(IntentHelper.Factory.newIntent(act, TelescopeDeviceProActivity::class.java))
            return
        }
        if (deviceWifi == "DDL-M2") {
            MicDeviceM2Activity.startSelf(act)
            return
        }
        if (deviceWifi == "DDL-DT1") {
            act.startActivity(IntentHelper.Factory.newIntent(act, GalvoLixDeviceActivity::class.java))
            return
        }
        if (deviceWifi == "DDL-DS1") {
            act.startActivity(IntentHelper.Factory.newIntent(act, DsDeviceActivity::class.java))
            return
        }
        if (deviceWifi == "DDL-TW2") {
            act.startActivity(IntentHelper.Factory.newIntent(act, TW2DeviceActivity::class.java))
            return
        }
        if (deviceWifi == "DDL-MX") {
            act.startActivity(IntentHelper.Factory.newIntent(act, MxDeviceActivity::class.java))
            return
        }
        // This name is a localized resource, so it is read from the activity on each click rather
        // than being a constant.
        val getByMIC = act.getString(R.string.string_connect_tip)
        if (deviceWifi == getByMIC) {
            act.startActivity(IntentHelper.Factory.newIntent(act, AddDeviceActivity::class.java))
        }
    }

    /**
     * After a TW2 local picture is saved, shows a top toast, then passes the event bus entry for
     * the local picture list to a_2.j together with the save key.
     */
    override fun c(uri: Uri?) {
        val act: Activity = target as TW2LocalPictureAcitivity
        ToastUtil.showTopToast(act, act.getString(R.string.word_save_suc))
        val eb = LiveEventBus.get("TW2_device_piclist_local")
        androidx.appcompat.view.a_2.j("TW2_pic_local_save", eb)
    }

    /**
     * Runs after a permission request and decides from the permissions held now. Image or video
     * access on API 33 and later, user-selected visual access on 34 and later, or legacy storage
     * read access each refresh the settings with the inverse of the take-picture button's selected
     * state; a check result of 0 is PERMISSION_GRANTED.
     */
    override fun onActivityResult(result: Any?) {
        val act = target as SelsaRexActivity

        val grantedMap = result as Map<*, *>

        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 33 && (ContextCompat.checkSelfPermission(act, "android.permission.READ_MEDIA_IMAGES") == 0
                    || ContextCompat.checkSelfPermission(act, "android.permission.READ_MEDIA_VIDEO") == 0)) {
            act.refreshSettings(!act.binding.ivTakePic.isSelected)
        } else if (sdkInt >= 34
            && ContextCompat.checkSelfPermission(act, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0) {
            // Logs a fixed message only in the user-selected access case.
            com.blankj.utilcode.util.LogUtils.i("\u6743\u9650\u7533\u8bf7\uff0cSDK34 UPSIDE_DOWN_CAKE")
            act.refreshSettings(!act.binding.ivTakePic.isSelected)
        } else if (ContextCompat.checkSelfPermission(act, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            act.refreshSettings(!act.binding.ivTakePic.isSelected)
        } else {
            if (sdkInt >= 34) {
                ContextCompat.checkSelfPermission(act, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
            }
            ContextCompat.checkSelfPermission(act, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
        }
    }

    /**
     * The selection arrives as a boxed Int and is written to act.mode only when it differs from
     * the current mode.
     */
    override fun onResult(selection: Any?) {
        val act = target as TelescopePlayingActivity

        val boxed = selection as Int?

        val modeInt = act.mode

        if (boxed != null && modeInt != boxed) {
            act.mode = boxed!!
        }
    }

    /**
     * Hands the finished download to M2PictureActivity's static handler along with the target
     * activity; p1 must be a String.
     */
    override fun onCompleted(p1: Any?) {
        M2PictureActivity.onDownloadFinished(this.target as M2PictureActivity, p1 as String)
    }
}
