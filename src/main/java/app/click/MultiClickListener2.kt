/*
 * Routes one View click to one of many screen-specific actions, chosen by the clickType fixed at
 * construction. onClick casts target to the screen class that clickType implies and then acts on
 * that screen. The actions include finishing it, opening confirm dialogs that get a dispatcher so
 * the outcome can reach the screen, starting activities with extras, selecting all adapter items,
 * or requesting a file list from a connected device. A target that does not match its clickType
 * only fails, with ClassCastException, when the view is clicked. Any clickType outside 0 to 28
 * falls to the else branch, which casts target to TW2GuideActivity.
 */
package app.click


import app.event.LiveEventBus
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.bean.DeviceBean
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity
import com.lorvalin.mic.ds.activity.SelsaRexActivity
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher
import com.lorvalin.mic.telescope.activity.CelestialBodyListActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity
import com.example.i4seasoncameralib.cameramanager.CameraManager
import com.joyhonest.wifination.wifination

import app.alert.ConfirmDialog
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.http.BaseRequest
import app.media.AppUtils
import app.media.RealmDeviceUtil
import app.util.IntentHelper
import album.ResultDispatcher
import app.galvolix.album.PictureResultCallback
import app.ds.listener.DeviceVideoListCallback
import app.ds.listener.VideoListRequest
import app.tw2.listener.DeviceFileListCallback
import app.tw2.listener.M2VideoRequest

/**
 * 按 clickType 分派各页面点击事件的监听器，target 为对应的页面对象。
 */
class MultiClickListener2(val target: Any, val clickType: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // The branch depends only on clickType; the clicked view v is ignored.
        when (clickType) {
            0 -> {
                (target as com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity).let {
                    it.loadCustomAlbums()
                }
            }

            1 -> {
                (target as com.lorvalin.mic.common.activity.AddDeviceActivity).apply {
                    // Builds a device record marked as linked, with the fixed Wi-Fi name
                    // "DDL-DS1". It is handed to RealmDeviceUtil.getOrCreateDevice, and the screen
                    // finishes only after that call returns.
                    val dsDevice = DeviceBean().apply {
                        setLink(true)
                        // device and deviceName are both filled from the same string resource,
                        // device_ds_title.
                        device = getString(com.lorvalin.mic.R.string.device_ds_title)
                        deviceName = getString(R.string.device_ds_title)
                        deviceWifi = "DDL-DS1"
                    }
                    RealmDeviceUtil.getOrCreateDevice(dsDevice)
                    finish()
                }
            }

            2 -> {
                (target as com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity).let {
                    it.finish()
                }
            }

            3 -> {
                (target as com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment).apply {
                    // A fragment is not a Context, so the dialog is built on the hosting activity.
                    // The ResultDispatcher gets the fragment itself plus a code.
                    DownloadConfirmDialog(requireActivity(), ResultDispatcher(this, 0)).show()
                }
            }

            4 -> {
                (target as com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment).apply {
                    // If the adapter has not been set yet, the safe call makes this click do
                    // nothing.
                    videoAdapter?.setAllSelect()
                }
            }

            5 -> {
                (target as com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment).apply {
                    videoAdapter?.setAllSelect()
                }
            }

            6 -> {
                (target as com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity).apply {
                    // The activity is its own Context, so it is passed directly, together with a
                    // PictureResultCallback built from it (action 2: delete the file from disk).
                    DeleteConfirmDialog(this, PictureResultCallback(this, 2)).show()
                }
            }

            7 -> {
                (target as com.lorvalin.mic.ds.activity.DsDeviceActivity).apply {
                    // When connected, the device list is requested over HTTP and the reply is
                    // parsed as XML into M2VideoBean. When not connected, the album screen opens
                    // for browsing instead.
                    if (isDsConnected) {
                        //获取MP4列表
                        val request: BaseRequest<M2VideoBean> =
                            VideoListRequest("http://192.168.1.254:80/?custom=1&cmd=3015")
                        // The request is tagged "M2VideoBean" before it runs; the tag is set on
                        // every request made here.
                        request.tag("M2VideoBean")
                        request.isXml(true)
                        request.execute(DeviceVideoListCallback(this, true))
                    } else {
                        // The bundle is empty, so putExtras adds nothing, and only the two
                        // explicit extras reach DsAlbumIntentActivity.
                        val bundle = Bundle()
                        val intent = IntentHelper.newIntent(
                            this, DsAlbumIntentActivity::class.java
                        ).apply {
                            putExtras(bundle)
                            putExtra("appMode", "0")
                            putExtra("isOutSide", true)
                        }
                        startActivity(intent)
                    }
                }
            }

            8 -> {
                (target as com.lorvalin.mic.ds.activity.DsGuideActivity).apply {
                    // If the device is connected, playback opens at once for the screen's current
                    // fileName.
                    if (connectedToDs) { //已连接
                        val intent =
                            IntentHelper.newIntent(
                                this, SelsaRexActivity::class.java
                            )
                        intent.putExtra("fileName", fileName)
                        startActivity(intent)
                    } else {
                        // If not connected, the state of the network location provider decides
                        // what the user sees: when it is off, a dialog offers to open settings;
                        // when it is on, a toast is shown.
                        val locManager =
                            getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // 判断网络定位是否是开启状态
                        if (!locManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

                            val tip = getString(R.string.galvolix_service_tip)
                            val cancelText = getString(R.string.galvolix_service_cancel)
                            val setText = getString(R.string.galvolix_service_set)
                            // The title is passed as an empty string. The dialog's choice goes to
                            // a GpCamResultDispatcher built from this activity with code 3.
                            ConfirmDialog(
                                this,
                                "",
                                tip,
                                cancelText,
                                setText,
                                GpCamResultDispatcher(this, 3)
                            ).show()
                        } else {
                            showToast(getString(R.string.toast_ds_before_wifi))
                        }
                    }
                }
            }

            9 -> {
                (target as com.lorvalin.mic.ds.activity.DsPictureAcitivity).apply {
                    finish()
                }
            }

            10 -> {
                (target as com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment).apply {
                    // Same pattern as case 3: the dialog is attached to the host activity and the
                    // result dispatcher gets this fragment and code 4.
                    DownloadConfirmDialog(requireActivity(), ResultDispatcher(this, 4)).show()
                }
            }

            11 -> {
                (target as com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment).apply {
                    adapter?.setAllSelect()
                }
            }

            12 -> {
                (target as com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment).apply {
                    // The delete dialog uses ResultDispatcher rather than DialogResultHandler,
                    // since the target here is a fragment.
                    DeleteConfirmDialog(requireActivity(), ResultDispatcher(this, 6)).show()
                }
            }

            13 -> {
                (target as com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity).apply {
                    try {
                        // Pauses the calling thread, the UI thread for a click, for 30 ms before
                        // stopping. An interrupt is swallowed so that the stop calls below still
                        // run.
                        Thread.sleep(30)
                    } catch (e: InterruptedException) {
                        // 忽略中断，继续停止录像
                    }
                    // Recording is stopped before the stream itself is stopped with naStop, and
                    // the activity finishes last.
                    wifination.naStopRecord_All()
                    wifination.naStop()
                    finish()
                }
            }

            14 -> {
                (target as com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity).apply {
                    finish()
                }
            }

            20 -> {
                (target as com.lorvalin.mic.telescope.activity.CelestialBodyActivity).apply {
                    val intent = IntentHelper.newIntent(this, CelestialBodyListActivity::class.java)
                    // Opens the celestial body list with the extra "index" set to 1.
                    intent.putExtra("index", 1)
                    startActivity(intent)
                }
            }

            21 -> {
                (target as com.lorvalin.mic.telescope.activity.PhotoZoomActivity).apply {
                    finish()
                }
            }

            22 -> {
                (target as com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity).apply {
                    finish()
                }
            }

            23 -> {
                (target as com.lorvalin.mic.telescope.activity.TelescopePlayingActivity).apply {
                    // Requests firmware info from the CameraManager singleton before the overlay
                    // screen is launched.
                    CameraManager.getInstance().getDeviceFirmInfo()
                    binding.ivBottomOn.visibility = View.GONE
                    if (latestBitmap != null) {
                        val width = binding.video.width
                        val height = binding.video.height
                    }
                    // True only when the improve item is VISIBLE; INVISIBLE and GONE both give
                    // false.
                    val isImprove =
                        binding.layoutImprove.layoutImproveItem.getVisibility() == View.VISIBLE
                    val intent =
                        IntentHelper.newIntent(this, TelescopeTransparentActivity::class.java)
                    // Copies the player state into extras: recording as "isRecording", mode as
                    // "timesClick", deblurOn as "isqingxidu" and defogOn as "isquwu". "isUsb" is
                    // always false on this path.
                    intent.putExtra("isRecording", recording)
                    intent.putExtra("timesClick", mode)
                    intent.putExtra("isUsb", false)
                    intent.putExtra("isImprove", isImprove)
                    intent.putExtra("isqingxidu", deblurOn)
                    intent.putExtra("isquwu", defogOn)
                    startActivity(intent)
                }
            }

            24 -> {
                (target as com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity).apply {
                    // Nothing happens unless AppUtils.checkDeviceReady accepts this activity and
                    // its isUsb flag.
                    if (AppUtils.checkDeviceReady(this, isUsb)) {
                        AppUtils.isRapidClick(binding.ivRecording)
                        // Only the first ready click disables the controls and sets isRecording.
                        // Later clicks skip this but still set the icon and post the event again.
                        if (!isRecording) {
                            setControlsEnabled(false)
                            isRecording = true
                        }
                        binding.ivRecording.setImageResource(R.mipmap.recording_icon2)
                        // Posts CommonEvent("RECORDING") to the "ACTIVITY_FINISH" channel of the
                        // MessageBus singleton, so observers of that channel get it.
                        LiveEventBus.get("ACTIVITY_FINISH")
                            .setValue(CommonEvent("RECORDING"))
                    }
                }
            }

            25 -> {
                (target as com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity).apply {
                    // Uses the same readiness gate as case 24, but posts "TAKE_PIC" and changes no
                    // recording state or controls.
                    if (AppUtils.checkDeviceReady(this, isUsb)) {
                        if (AppUtils.isRapidClick(binding.ivRecording)) return
                        LiveEventBus.get("ACTIVITY_FINISH")
                            .setValue(CommonEvent("TAKE_PIC"))
                    }
                }
            }

            26 -> {
                (target as com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity).apply {
                    // Opens the system Wi-Fi settings screen through the platform's
                    // ACTION_WIFI_SETTINGS intent.
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }

            27 -> {
                (target as com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity).apply {
                    // Selects only the first light button and clears the other two, then sets
                    // lightLevel to 3.
                    binding.ivLight0.isSelected = true
                    binding.ivLight1.isSelected = false
                    binding.ivLight2.isSelected = false
                    lightLevel = 3
                }
            }

            28 -> {
                (target as com.lorvalin.mic.tw2.activity.TW2DeviceActivity).apply {
                    // Mirrors case 7, but uses M2VideoRequest with a DeviceFileListCallback and
                    // falls back to TW2AlbumIntentActivity.
                    if (isTw2Connected) {
                        //获取MP4列表
                        val request: BaseRequest<M2VideoBean> =
                            M2VideoRequest("http://192.168.1.254:80/?custom=1&cmd=3015")
                        request.tag("M2VideoBean")
                        request.isXml(true)
                        request.execute(DeviceFileListCallback(this, true))
                    } else {
                        // This bundle is empty too, so only "appMode" and "isOutSide" are passed
                        // on.
                        val bundle = Bundle()
                        val intent = IntentHelper.newIntent(
                            this,
                            TW2AlbumIntentActivity::class.java
                        ).apply {
                            putExtras(bundle)
                            putExtra("appMode", "0")
                            putExtra("isOutSide", true)
                        }
                        startActivity(intent)
                    }
                }
            }

            else -> {
                (target as com.lorvalin.mic.tw2.activity.TW2GuideActivity).apply {
                    // Reached for every clickType not listed above, so a wrong code ends up as a
                    // cast to TW2GuideActivity.
                    finish()
                }
            }
        }
    }
}
