/*
 * Routes view clicks for many unrelated screens through one listener: each instance pairs a target
 * screen with an integer mode, and onClick casts the target to the screen type that mode expects
 * before running that screen's handler. Some branches act on the screen directly, toggling views,
 * finishing it or starting another activity. Others open a confirm dialog whose result object
 * wraps the same target with its own numeric code. Several branches hand off to companion helpers
 * on the target class, and some launch work in the target's lifecycleScope.
 */
package app.click

import android.content.Context
import android.location.LocationManager
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.alert.ConfirmDialog
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.callback2.CallbackDispatcher
import app.callback2.ResultDispatcher
import app.callback3.ActionResultCallback
import app.callback3.DispatchCallback
import app.cameras.tasks.DealBitmapCoroutine
import app.media.RealmDeviceUtil
import app.media.ToastUtil
import app.util.IntentHelper
import com.lorvalin.mic.MicroscopeApp
import com.lorvalin.mic.R
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity
import com.lorvalin.mic.album.activity.DangdangliPictureActivity
import com.lorvalin.mic.common.activity.AddDeviceActivity
import com.lorvalin.mic.common.bean.DeviceBean
import com.lorvalin.mic.common.db.MediaEntity
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment
import com.lorvalin.mic.digitalcameras.local.DigitalCamerapLocalPictureAcitivity
import com.lorvalin.mic.digitalcameras.model.GalvoLixPictureLocalModel
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity
import com.lorvalin.mic.ds.activity.DsPictureAcitivity
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment
import com.lorvalin.mic.telescope.activity.CelestialBodyActivity
import com.lorvalin.mic.telescope.activity.PhenomenaListActivity
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity
import com.lorvalin.mic.tw2.activity.TW2DeviceActivity
import com.lorvalin.mic.tw2.activity.TW2GuideActivity
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity
import com.lorvalin.mic.tw2.activity.TW2PlayingActivity
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity
import com.lorvalin.mic.ui.mx.activity.MXAlbumLocalActivity
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch

/**
 * Holds the target and mode given at construction and never changes them. The mode must match the
 * target's real class, because every branch uses an unchecked cast that throws ClassCastException
 * on a mismatch.
 */
class ClickDispatcher(val target : Any, val mode : Int) : View.OnClickListener{
    override fun onClick(v: View) {
        // The branch is chosen by mode alone; the clicked view's id only matters inside modes 0
        // and 21.
        when(mode){
            0->{
                (target as DangdangliPictureActivity).apply {
                    // The single current media item is wrapped in a one-element list to start the
                    // album screen; btn_move passes 1 and btn_copy passes 2, and any other
                    // id does nothing.
                    val list = ArrayList<MediaEntity>()
                    list.add(media)
                    if(v.id == R.id.btn_move){
                        DangdangliChangeAlbumActivity.start(this,list,1)
                    }else if(v.id == R.id.btn_copy){
                        DangdangliChangeAlbumActivity.start(this,list,2)
                    }
                }
            }
            1->{
                (target as AddDeviceActivity).apply {
                    // Builds a device record that is already marked as linked, using the localized
                    // web-device label as both device and display name. getOrCreateDevice stores
                    // or reuses it before the screen closes.
                    val deviceBean = DeviceBean()
                    deviceBean.setLink(true)
                    deviceBean.device = getString(R.string.web_device)
                    deviceBean.deviceName = getString(R.string.web_device)
                    deviceBean.deviceWifi = "DDL-MX"
                    RealmDeviceUtil.getOrCreateDevice(deviceBean)
                    finish()
                }
            }
            2->{
                (target as GalvoLixDeviceActivity).apply {
                    loadLatestFile(true)
                }
            }
            3->{
                (target as GalvoLixPhotoFragment).apply {
                    // The dialog receives a ResultDispatcher that wraps this fragment with code 2.
                    // The video-local fragment in mode 6 uses code 3 and the album fragment in
                    // mode 11 uses code 5.
                    DeleteConfirmDialog(requireActivity(), ResultDispatcher(target,2)).show()
                }
            }
            4->{
                (target as GalvoLixVideoFragment).apply {
                    // Uses the fully qualified app.album.ResultDispatcher, which is a different
                    // class from the imported app.callback2 one, with code 1.
                    DownloadConfirmDialog(requireActivity(), album.ResultDispatcher(target,1)).show()
                }
            }
            5->{
                (target as GalvoLixAlbumLocalAcitivity).apply {
                    finish()
                }
            }
            6->{
                (target as GalvoLixVideoLocalFragment).apply {
                    DeleteConfirmDialog(requireActivity(), ResultDispatcher(target,3)).show()
                }
            }
            7->{
                (target as DigitalCamerapLocalPictureAcitivity).apply {
                    TAG
                    // The btnQuWu selected state acts as a two-way switch. When it is on, the
                    // saved editBitmap is restored as the preview, the button is deselected, and
                    // both image views are refreshed with the restored bitmap.
                    if(binding.mGalvoLixFunctionLayout.btnQuWu.isSelected){
                        previewBitmap = editBitmap
                        binding.mGalvoLixFunctionLayout.btnQuWu.setSelected(!binding.mGalvoLixFunctionLayout.btnQuWu.isSelected)
                        binding.ivEditPic.setImage(previewBitmap)
                        binding.ivEditPic.refresh()
                        binding.ivEditPic2.setImage(previewBitmap)
                        binding.ivEditPic2.refresh()
                    }else{
                        TAG
                        val isSelected = binding.mGalvoLixFunctionLayout.btnQuWu.isSelected
                        val bitmap = previewBitmap
                        // Saves the current preview into editBitmap before processing, so a later
                        // click while selected can restore this pre-processing image.
                        editBitmap = bitmap

                        // A null preview skips all processing, so no loading indicator is shown
                        // and nothing is launched.
                        bitmap?.let {
                            val model = viewModel.value as GalvoLixPictureLocalModel
                            val success = DispatchCallback(this,1)
                            loadingShow()
                            // Processing is launched only when galteviaRegistered is set and
                            // NetworkUtils.b() returns true. Otherwise a download tip is shown and
                            // the loading indicator that was just opened is dismissed, so it does
                            // not stay on screen.
                            if(MicroscopeApp.instance.galteviaRegistered && NetworkUtils.isConnected()){
                                lifecycleScope.launch {
                                    // Runs in the activity's lifecycleScope, so the job is
                                    // cancelled if the activity is destroyed. The DispatchCallback
                                    // built with code 1 is passed along as the completion handler.
                                    DealBitmapCoroutine(this@apply,it,success).run()
                                }
                            }else{
                                showToast(getString(R.string.download_tip))
                                loadingDissmiss()
                            }
                        }
                    }
                }
            }
            9->{
                (target as DsLocalVideoAcitivity).apply {
                    DeleteConfirmDialog(this, ActionResultCallback(target, 2)).show()
                }
            }
            10->{
                (target as DsPictureAcitivity).apply {
                    // Toggles between two states by reading layoutAI visibility. When the AI
                    // layout is hidden, the back and edit icons are hidden and the AI layout and
                    // its hide control are shown; a second click reverses all four.
                    if(!binding.mGalvoLixFunctionLayout.layoutAI.isVisible){
                        binding.ivBack.isVisible = false
                        binding.ivEdit.isVisible = false
                        binding.mGalvoLixFunctionLayout.layoutAI.isVisible = true
                        binding.ivLayoutGone.isVisible = true
                    }else{
                        binding.ivBack.isVisible = true
                        binding.ivEdit.isVisible = true
                        binding.mGalvoLixFunctionLayout.layoutAI.isVisible = false
                        binding.ivLayoutGone.isVisible = false

                    }
                }
            }
            11->{
                (target as DsAlbumPhotoFragment).apply {
                    DeleteConfirmDialog(requireActivity(), ResultDispatcher(target,5)).show()
                }
            }
            12->{
                (target as DsAlbumPhotoLocalFragment).apply {
                    DownloadConfirmDialog(requireActivity(), ActionResultCallback(target, 4)).show()
                }
            }
            17->{
                (target as CelestialBodyActivity).apply {
                startActivity(IntentHelper.newIntent(this,PhenomenaListActivity::class.java))}
            }
            18->{
              (target as TelescopePlayingActivity).apply {
                finish() }
            }
            19->{
                (target as  TelescopeTransparentActivity).apply {
                binding.cbExposureTimeAuto.isChecked = false
                // Turning off the automatic exposure checkbox comes before selectExposureRange(0,
                // false), so the exposure range is selected with auto mode already off.
                selectExposureRange(0, false) }
            }
            21->{
                (target as TelescopeDeviceProActivity).apply {
                when (v.id){
                    // Only btn_permission or tv_tips store the KEY_PERMISSION flag as true in the
                    // default MMKV instance and request all permissions. The safe call skips the
                    // store if defaultMMKV returns null, but the request still runs.
                    R.id.btn_permission,R.id.tv_tips -> {
                        MMKV.defaultMMKV()?.f("KEY_PERMISSION", true)
                        requestAllPermission(true) }
                    else -> TAG}}
            }
            22->{
                (target as TelescopeTextImpActivity).apply {
                    // Selects the first two light indicators and clears the third, and sets
                    // lightLevel to 2.
                    binding.ivLight0.isSelected = true
                    binding.ivLight1.isSelected = true
                    binding.ivLight2.isSelected = false
                    lightLevel = 2}
            }
            23->{
                (target as TW2DeviceActivity).apply {
                    // When the device is connected, the last URL is forwarded to the playing
                    // screen as the fileName extra.
                    if (isTw2Connected) {
                        val fileName = lastUrl
                        val intent = IntentHelper.newIntent(this,
                            TW2PlayingActivity::class.java)
                        intent.putExtra("fileName", fileName)
                        startActivity(intent)
                    } else {
                        val lm =
                            getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        // When not connected, only the network location provider is checked. If it
                        // is disabled, the user is asked to open location settings; if it is
                        // enabled, a connecting toast is shown.
                        val networkProvider =
                            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        if (!networkProvider) {
                            askLocationSettings()
                        } else {
                            showToast(getString(R.string.gl_connecting))
                        }
                    }}
            }
            24->{
                (target as TW2GuideActivity).apply {
                    // Follows the same flow as mode 23, with isDdlTw2 as the gate and this
                    // screen's own fileName as the extra.
                    if (isDdlTw2) {
                        val fileName = this.fileName
                        val intent = IntentHelper.newIntent(this,
                            TW2PlayingActivity::class.java)
                        intent.putExtra("fileName", fileName)
                        startActivity(intent)
                    } else {
                        val lm =
                            getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        val networkProvider =
                            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        if (!networkProvider) {
                            // Instead of calling a helper, this branch opens a ConfirmDialog with
                            // an empty title and cancel and settings buttons. Its result is
                            // handled through a CallbackDispatcher on this activity with code 5.
                            ConfirmDialog(this, "", getString(R.string.galvolix_service_tip),
                                getString(R.string.galvolix_service_cancel),
                                getString(R.string.galvolix_service_set), CallbackDispatcher(this,5)).show()
                        } else {
                            showToast(getString(R.string.gl_connecting))
                        }
                    }}
            }
            25->{
                (target as TW2PictureAcitivity).apply {
                    finish()}
            }
            26->{
                (target as TW2AlbumPhotoFragment).apply{
                    // The safe call makes the click a no-op while the adapter is still null.
                    adapter?.setAllSelect()}
            }
            27->{
                (target as TW2AlbumVideoFragment).apply {
                    // Also uses the qualified app.album.ResultDispatcher, here with code 9.
                    DeleteConfirmDialog(requireActivity(), album.ResultDispatcher(target, 9)).show()
                }
            }
            28->{
                (target as TW2AlbumVideoLocalFragment).apply {
                    // The label is read after the toggle, so it reflects the new mode. Entering
                    // edit mode shows the selected-count text with 0, and leaving it shows the
                    // plain select prompt.
                    toggleEditMode()
                    binding.tvSelectNum.text = if(editMode) getString(R.string.txt_selected_prefix,0) else getString(R.string.txt_select)
                }
            }
            else->{
                (target as MXAlbumIntentActivity).apply {
                    startActivity(IntentHelper.newIntent(this,MXAlbumLocalActivity::class.java))
                }
            }
        }
    }
}
