/*
 * Turns CommonEvent messages, matched by exact and case-sensitive strings, into actions on the
 * playing activity. These include capture-mode toasts, photo capture, zoom, camera resolution,
 * light level, starting and stopping recording, opening the album, forwarding touches and toggling
 * the two enhancement switches. It is a plain function object, so its holder calls invoke once per
 * event. An event with a null message or an unknown string does nothing. Several branches cast
 * event.value to the type they expect, so senders must supply that type. Some branches republish
 * data on the "RECORDING_START" LiveDataBus channel instead of acting here.
 */
package app.telescope.handlers


import app.event.LiveEventBus
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import app.helper.CommonUtils
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.utils.FileUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity
import com.lorvalin.mic.telescope.activity.photo.DangdangliAlbumActivity
import com.example.i4seasoncameralib.cameramanager.CameraManager
import com.example.i4seasoncameralib.cameramanager.handler.CameraConstant
import app.galvolix.callback.PlaybackTickConsumer
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.core.Observable
class TelescopeEventHandler(private val activity: TelescopePlayingActivity) : Function1<CommonEvent, kotlin.Unit> {
    override fun invoke(event: CommonEvent) {
        event.message
        val message = event.message
        if (message != null) {
            when (message) {
                "TAKE_TEN" -> {
                    activity.showToast(activity.getString(R.string.play_setting_ten))
                    activity.loadTakeMode()
                }
                // 设置单张拍图
                "TAKE_SINGLE" -> {
                    activity.showToast(activity.getString(R.string.play_setting_single))
                    activity.loadTakeMode()
                }
                "FINISH_THIS" -> {
                    // Posted on the view's handler, so CameraSetupRunnable with argument 1 runs on
                    // the main thread about 300 ms later, not right away.
                    activity.binding.ivBottomOn.postDelayed(CameraSetupRunnable(activity, 1), 300)
                }
                // 拍照
                "TAKE_PIC" -> {
                    // This is the same condition the playing handler uses to pick its async path,
                    // and here it picks takePhotoFromSnapshot over takePic. With isTakeMode true,
                    // one shot is taken. With it false, the 0..9 loop fires ten calls back to back
                    // with no delay between them.
                    if (MicroscopeApp.instance.galteviaRegistered &&
                        (activity.defogOn || activity.deblurOn)
                    ) {
                        if (activity.singleShotMode) {
                            activity.takeProcessedPhoto()
                        } else {
                            for (i in 0..9) {
                                activity.takeProcessedPhoto()
                            }
                        }
                    } else {
                        if (activity.singleShotMode) {
                            activity.takePic()
                        } else {
                            for (i in 0..9) {
                                activity.takePic()
                            }
                        }
                    }
                }
                // 重置视频
                "TIME_ONE" -> {
                    // The zoom messages pass factors 2, 3 or 4 to setTimes, and the view itself is
                    // passed as the second argument.
                    activity.binding.video.setRestore()
                }
                // 视频缩放
                "TIME_TWO" -> {
                    activity.binding.video.setTimes(2, activity.binding.video)
                }
                "TIME_THREE" -> {
                    activity.binding.video.setTimes(3, activity.binding.video)
                }
                "TIME_FOUR" -> {
                    activity.binding.video.setTimes(4, activity.binding.video)
                }
                "TOUCH" -> {
                    activity.showToast(activity.getString(R.string.play_setting_touch))
                }
                // 200万像素
                "TWO_MILLION" -> {
                    // This needs a non-empty resolutionList, since an empty list throws
                    // IndexOutOfBoundsException. The last entry is changed in place, so every
                    // resolution message overwrites the same object. Here it becomes 1920x1080
                    // with bFrameIndex 1 before being passed to resolutionSet.
                    val wifiCameraResolution = activity.getResolutionList()[activity.getResolutionList().size - 1]
                    wifiCameraResolution.wHeight = 1080
                    wifiCameraResolution.wWidth = 1920
                    wifiCameraResolution.bFrameIndex = 1
                    CameraManager.getInstance().resolutionSet(activity, wifiCameraResolution)
                }
                "CHECK_IMPROVE" -> {
                    activity.improveState = false
                    // The value must be a Boolean; null or any other type throws
                    // ClassCastException. defaultTakeMode is cleared whichever way the panel goes.
                    if (event.value as Boolean) {
                        activity.binding.ivImprove.isSelected = true
                        activity.binding.layoutImprove.layoutImproveItem.visibility = View.VISIBLE
                    } else {
                        activity.binding.ivImprove.isSelected = false
                        activity.binding.layoutImprove.layoutImproveItem.visibility = View.GONE
                    }
                }
                // 500万像素
                "Five_MILLION" -> {
                    // Each Five_MILLION variant follows the same pattern as TWO_MILLION and
                    // changes only width and height. This one sets 2592x1944, and Five_MILLION6,
                    // for example, sets 640x480.
                    val wifiCameraResolution = activity.getResolutionList()[activity.getResolutionList().size - 1]
                    wifiCameraResolution.wHeight = 1944
                    wifiCameraResolution.wWidth = 2592
                    wifiCameraResolution.bFrameIndex = 1
                    CameraManager.getInstance().resolutionSet(activity, wifiCameraResolution)
                }
                "Five_MILLION2" -> {
                    val wifiCameraResolution = activity.getResolutionList()[activity.getResolutionList().size - 1]
                    wifiCameraResolution.wHeight = 1440
                    wifiCameraResolution.wWidth = 2560
                    wifiCameraResolution.bFrameIndex = 1
                    CameraManager.getInstance().resolutionSet(activity, wifiCameraResolution)
                }
                "Five_MILLION3" -> {
                    val wifiCameraResolution = activity.getResolutionList()[activity.getResolutionList().size - 1]
                    wifiCameraResolution.wHeight = 1536
                    wifiCameraResolution.wWidth = 2048
                    wifiCameraResolution.bFrameIndex = 1
                    CameraManager.getInstance().resolutionSet(activity, wifiCameraResolution)
                }
                "Five_MILLION4" -> {
                    val wifiCameraResolution = activity.getResolutionList()[activity.getResolutionList().size - 1]
                    wifiCameraResolution.wHeight = 1200
                    wifiCameraResolution.wWidth = 1600
                    wifiCameraResolution.bFrameIndex = 1
                    CameraManager.getInstance().resolutionSet(activity, wifiCameraResolution)
                }
                "Five_MILLION5" -> {
                    val wifiCameraResolution = activity.getResolutionList()[activity.getResolutionList().size - 1]
                    wifiCameraResolution.wHeight = 960
                    wifiCameraResolution.wWidth = 1280
                    wifiCameraResolution.bFrameIndex = 1
                    CameraManager.getInstance().resolutionSet(activity, wifiCameraResolution)
                }
                "Five_MILLION6" -> {
                    val wifiCameraResolution = activity.getResolutionList()[activity.getResolutionList().size - 1]
                    wifiCameraResolution.wHeight = 480
                    wifiCameraResolution.wWidth = 640
                    wifiCameraResolution.bFrameIndex = 1
                    CameraManager.getInstance().resolutionSet(activity, wifiCameraResolution)
                }
                "LIGHT" -> {
                    CameraManager.getInstance().getLight()
                    // The light level is sent only while the device reports online, and it is
                    // otherwise dropped. The value must be an Int.
                    if (CameraManager.getInstance().deviceOnlineStatus) {
                        CameraManager.getInstance()
                            .setLight(event.value as Int)
                    }
                }
                "ACTIVITY_BITMAP" -> {
                    // Republishes the current bitmap together with the view's bitmapOriginPoint,
                    // so listeners on that channel receive the frame and its offset.
                    LiveEventBus.getChannel<Any>("RECORDING_START")
                        .setValue(
                            CommonEvent("BITMAP", activity.latestBitmap,  activity.binding.video.bitmapOriginPoint)
                        )
                }
                "FINISH" -> {
                    activity.finish()
                }
                "RECORDING" -> {
                    // Acts as a toggle: while recording it stops with true, and otherwise it
                    // prepares and starts a new recording.
                    if (activity.recording) {
                        activity.stopRecording()
                    } else {
                        // Album name and the DCIM/<app name> directory are set up before recording
                        // starts, so the directory exists when the recorder begins.
                        CameraConstant.app_album_name = CommonUtils.concat(
                            "/",
                            activity.getString(R.string.app_name)
                        )
                        FileUtils.createDirectory(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM
                            ).toString() + "/" + MicroscopeApp.instance.getString(R.string.app_name)
                        )
                        // The frame rate of 16 and its flag go into the shared CameraConstant
                        // fields before startVideoRecoder is called.
                        CameraConstant.RECODER_FRAMERATE = 16
                        CameraConstant.RECODER_FRAMERATE_SELF = true
                        activity.recording = true
                        activity.binding.tvDate.visibility = View.VISIBLE
                        activity.binding.titleBarBackIv.isEnabled = false
                        CameraManager.getInstance().startVideoRecoder(activity, true)
                        println("开始录像---改变UI" + if (activity.timerDisposable != null && !activity.timerDisposable!!.isDisposed) true else false)
                        // Any running timer is disposed before a new one is stored, so at most one
                        // timer referenced by timerDisposable keeps ticking.
                        if (activity.timerDisposable != null && !activity.timerDisposable!!.isDisposed
                        ) activity.timerDisposable!!.dispose()
                        // The object built from PlaybackTickConsumer with argument 4 is both
                        // subscribed, on SchedulerProvider's scheduler with a seconds unit, and
                        // kept as timerDisposable, so a later start can dispose it.
                        val subscriber = Observable.interval(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PlaybackTickConsumer(activity, 4))
                        activity.timerDisposable = subscriber
                        println("开始录像---结束改变UI")
                    }
                }
                "Album" -> {
                    DangdangliAlbumActivity.launch(activity, activity.deviceType)
                }
                "VIDEO_TOUCH" -> {
                    // The cast is to a nullable MotionEvent, so a null value passes through the
                    // cast and is handed to onTouch as is.
                    activity.binding.video.onTouch(activity.binding.video, event.value as MotionEvent?)
                    val t = event.value.toString()
                }
                "IS_QUWU" -> {
                    // With enhancement off, the switch and isCaptureBlocked are forced off. With
                    // it on, both flip together, and the switch takes the new flag value. Example:
                    // a flag of false becomes true and the switch shows checked.
                    if(!MicroscopeApp.instance.galteviaRegistered) {
                        activity.binding.layoutImprove.sbDemister.isChecked = false
                        activity.defogOn = false
                    } else {
                        activity.TAG
                        activity.binding.layoutImprove.sbDemister.isChecked = !activity.defogOn
                        activity.defogOn = !activity.defogOn
                    }
                }
                "IS_QUMOHU" -> {
                    activity.TAG
                    // This mirrors IS_QUWU for the resolution switch and isPhotoBusy: forced off
                    // when enhancement is off, and toggled together when it is on.
                    if(!MicroscopeApp.instance.galteviaRegistered) {
                        activity.binding.layoutImprove.sbResolution.isChecked = false
                        activity.deblurOn = false
                    } else {
                        activity.binding.layoutImprove.sbResolution.isChecked = !activity.deblurOn
                        activity.deblurOn = !activity.deblurOn
                    }
                }
                "IMPROVE_GONE" -> {
                    // The value must be a Boolean: true shows the enhancement panel and false
                    // removes it from layout.
                    val isShowing = event.value as  Boolean
                    activity.binding.layoutImprove.layoutImproveItem.visibility = if (isShowing) View.VISIBLE else View.GONE
                    val tag = activity.TAG
                }
                "exposure" -> {
                    // Sends the activity's exposure value on the shared channel instead of
                    // applying it here.
                    LiveEventBus.getChannel<Any>("RECORDING_START")
                        .setValue(CommonEvent("exposure", activity.exposure))
                }
                "update" -> {
                    activity.registerCameraListeners()
                }
                "ivLight0" -> {
                    // performClick runs the view's own click handling as a tap would, so these
                    // messages reuse the panel's listeners.
                    activity.binding.layoutImprove.ivLight0.performClick()
                }
                "ivLight1" -> {
                    activity.binding.layoutImprove.ivLight1.performClick()
                }
                "ivLight2" -> {
                    activity.binding.layoutImprove.ivLight2.performClick()
                }
                "tvTextImp" -> {
                    activity.binding.layoutImprove.tvTextImp.performClick()
                }
            }
        }
    }
}
