/*
 * Routes view clicks for many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer kind, and onClick casts target to the screen type that
 * kind implies before acting on it: starting activities, opening confirm dialogs with result
 * callbacks, toggling view visibility or selection, or finishing the screen. Nothing is kept
 * between clicks; all state read or written lives on the target itself. The target passed in must
 * match its kind, or the cast throws ClassCastException. Any kind other than 0 through 28 falls
 * through to the MXGuideActivity branch.
 */
package app.click

import android.content.Intent
import android.provider.Settings
import android.view.View
import app.alert.FileInfoDialog
import app.callback.DeleteConfirmDialog
import app.callback.DownloadConfirmDialog
import app.callback3.ResultDispatcher
import app.media.AppUtils
import app.media.ToastUtil
import app.util.IntentHelper
import album.ResultHandler
import com.lorvalin.mic.R
import com.lorvalin.mic.album.activity.DangdangliChangeAlbumActivity
import com.lorvalin.mic.album.activity.DangdangliPictureListActivity
import com.lorvalin.mic.common.activity.AddDeviceActivity
import com.lorvalin.mic.common.db.MediaEntity
import com.lorvalin.mic.digitalcameras.GalvoLixDeviceActivity
import com.lorvalin.mic.digitalcameras.GalvoLixDownloadActivity
import com.lorvalin.mic.digitalcameras.GalvoLixVideoActivity
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.digitalcameras.local.GalvoLixAlbumLocalAcitivity
import com.lorvalin.mic.ds.activity.DsAlbumIntentActivity
import com.lorvalin.mic.ds.activity.DsHelpActivity
import com.lorvalin.mic.ds.activity.DsLocalVideoAcitivity
import com.lorvalin.mic.ds.activity.DsPictureAcitivity
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher
import com.lorvalin.mic.telescope.activity.CelestialBodyListActivity
import com.lorvalin.mic.telescope.activity.TelescopeDeviceActivity
import com.lorvalin.mic.telescope.activity.TelescopePlayingActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeDeviceProActivity
import com.lorvalin.mic.telescope.activity.pro.TelescopeTextImpActivity
import com.lorvalin.mic.tw2.activity.TW2AlbumIntentActivity
import com.lorvalin.mic.tw2.activity.TW2LocalPictureAcitivity
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment
import com.lorvalin.mic.ui.mx.activity.MXAlbumActivity
import com.lorvalin.mic.ui.mx.activity.MXAlbumIntentActivity
import com.lorvalin.mic.ui.mx.activity.MXGuideActivity
import com.lorvalin.mic.util.SPUtil
import guide.GuideDialog
import guide.InfoDialog

// Shared click listener; kind selects which screen's handler runs on target.
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The branch depends only on kind. The clicked view v is read only in kind 0, where its id
     * picks the mode.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as DangdangliPictureListActivity).run {
                    // Builds a fresh list on every click from the adapter's current selection,
                    // reading each value by index from 0 until size(), so the list follows the
                    // collection's index order.
                    val list = arrayListOf<MediaEntity>()
                    adapter.selectedMedia.run {
                        for (i in 0 until size()) {
                            list.add(valueAt(i))
                        }
                    }
                    // Both ids open the same screen with the same list and differ only in the mode
                    // number, 1 for btn_move and 2 for btn_copy. Any other view id does nothing,
                    // and the list built above is dropped.
                    when (v.id) {
                        R.id.btn_move -> {
                            DangdangliChangeAlbumActivity.start(
                                this,
                                list,
                                1
                            )
                        }
                        R.id.btn_copy -> {
                            DangdangliChangeAlbumActivity.start(
                                this,
                                list,
                                2
                            )
                        }
                    }
                }
            }
            1 -> {
                (target as AddDeviceActivity).finish()
            }
            2 -> {
                (target as GalvoLixDeviceActivity).run {
                    startActivity(IntentHelper.createIntent(this, GalvoLixAlbumLocalAcitivity::class.java))
                }
            }
            3 -> {
                (target as GalvoLixDownloadActivity).also {
                    // Passes the download screen's current selectMode to mBackText.
                    it.mBackText(it.downloadSucceeded)
                }
            }
            4 -> {
                (target as GalvoLixVideoActivity).also {
                    // The dialog reports its outcome through a ResultDispatcher built with this
                    // activity and code 0.
                    DeleteConfirmDialog(it, ResultDispatcher(it, 0)).show()
                }
            }
            5 -> {
                (target as GalvoLixVideoFragment).also {
                    // A fragment has no Activity context of its own, so requireActivity() supplies
                    // it; that call throws IllegalStateException if the fragment is not attached
                    // when the click arrives.
                    DeleteConfirmDialog(it.requireActivity(), ResultHandler(it, 0)).show()
                }
            }
            6 -> {
                (target as DsAlbumIntentActivity).onBackPressed()
            }
            7 -> {
                (target as DsHelpActivity).finish()
            }
            8 -> {
                (target as DsLocalVideoAcitivity).also {
                    // fileBean!! throws NullPointerException if no file has been set on the
                    // activity yet.
                    FileInfoDialog(it, it.currentFile!!).show()
                }
            }
            9 -> {
                (target as DsPictureAcitivity).also {
                    // A one-way change: back is shown while edit, the AI layout and ivLayoutGone
                    // are hidden. Kind 24 toggles the same views on its screen instead.
                    it.binding.ivBack.visibility = View.VISIBLE
                    it.binding.ivEdit.visibility = View.GONE
                    it.binding.mGalvoLixFunctionLayout.layoutAI.visibility = View.GONE
                    it.binding.ivLayoutGone.visibility = View.GONE
                }
            }
            10 -> {
                (target as DsAlbumPhotoLocalFragment).also {
                    DeleteConfirmDialog(it.requireActivity(), GpCamResultDispatcher(it, 4)).show()
                }
            }
            11 -> {
                (target as LeXinPlcyBackActivity).also {
                    // The toggle is keyed on ivLabelVieww, so INVISIBLE counts as not shown and
                    // takes the show branch. The selected state of tvBiaoDing always follows
                    // whether the label views are visible.
                    if (it.binding.ivLabelVieww.visibility == View.VISIBLE) {
                        it.binding.tvBiaoDing.isSelected = false
                        it.binding.tvLabelXY.visibility = View.GONE
                        it.binding.ivLabelVieww.visibility = View.GONE
                    } else {
                        it.binding.tvBiaoDing.isSelected = true
                        it.binding.tvLabelXY.visibility = View.VISIBLE
                        it.binding.ivLabelVieww.visibility = View.VISIBLE
                    }
                }
            }
            16 -> {
                (target as CelestialBodyListActivity).finish()
            }
            17 -> {
                (target as TelescopeDeviceActivity).let {
                    // Opens the system Wi-Fi settings screen from the telescope device page.
                    it.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
            18 -> {
                (target as TelescopePlayingActivity).also {
                    // improveState!! throws if the flag is null. The stored count defaults to 30,
                    // and only a value strictly above 30 shows the dialog: 30 does nothing, 31
                    // shows it. The flag is then cleared and the count reset to 0, so the dialog
                    // does not return until both are raised again.
                    if (it.improveState!!) {
                        val count = SPUtil.get(it, "TELESCOPE_TEXT_BAD", 30) as Int
                        if (count > 30) {
                            InfoDialog(it).show()
                            it.improveState = false
                            SPUtil.put(it, "TELESCOPE_TEXT_BAD", 0)
                        }
                    }
                    // Runs on every click whether or not the dialog appeared; the selected state
                    // of ivImprove and the visibility of the improve panel always change together.
                    if (it.binding.ivImprove.isSelected) {
                        it.binding.ivImprove.isSelected = false
                        it.binding.layoutImprove.layoutImproveItem.visibility = View.GONE
                    } else {
                        it.binding.ivImprove.isSelected = true
                        it.binding.layoutImprove.layoutImproveItem.visibility = View.VISIBLE
                    }
                }
            }
            19 -> {
                (target as TelescopeTransparentUsbActivity).also {
                    // Unchecks automatic exposure first, then applies exposure time 0 through the
                    // activity.
                    it.binding.cbExposureTimeAuto.isChecked = false
                    it.setExposureUnit(0)
                }
            }
            20 -> {
                (target as TelescopeDeviceProActivity).also {
                    val view = it.binding.layoutItem1
                    // The guide dialog opens only when the click is not a rapid repeat.
                    if (!AppUtils.isRapidClick(view)) {
                        GuideDialog(it).show()
                    }
                }
            }
            21 -> {
                (target as TelescopeTextImpActivity).also {
                    // Selects all three light indicators and sets lightLevel to 1 together, so the
                    // icons and the stored level agree.
                    it.binding.ivLight0.isSelected = true
                    it.binding.ivLight1.isSelected = true
                    it.binding.ivLight2.isSelected = true
                    it.lightLevel = 1
                }
            }
            22 -> {
                (target as TW2AlbumIntentActivity).onBackPressed()
            }
            23 -> {
                (target as TW2LocalPictureAcitivity).also {
                    // Puts the function layout into status 1 and index 1, then moves the exposure
                    // seek bar to editParams.wb. editParams!! throws if null, and the save toast
                    // appears only after these steps run.
                    it.binding.mGalvoLixFunctionLayout.updateModeSelection(1)
                    it.index = 1
                    it.binding.mGalvoLixFunctionLayout.isbBaoGuang.setProgress(it.editParams!!.wb)
                    ToastUtil.showTopToast(it, it.getString(R.string.save_succes))
                }
            }
            24 -> {
                (target as TW2PictureAcitivity).also {
                    // The toggle is keyed on the AI layout: when it is shown, back and edit return
                    // and the AI views hide; otherwise the reverse. Back and edit always share one
                    // visibility.
                    if (it.binding.mGalvoLixFunctionLayout.layoutAI.visibility == View.VISIBLE) {
                        it.binding.ivBack.visibility = View.VISIBLE
                        it.binding.ivEdit.visibility = View.VISIBLE
                        it.binding.mGalvoLixFunctionLayout.layoutAI.visibility = View.GONE
                        it.binding.ivLayoutGone.visibility = View.GONE
                    } else {
                        it.binding.ivBack.visibility = View.GONE
                        it.binding.ivEdit.visibility = View.GONE
                        it.binding.mGalvoLixFunctionLayout.layoutAI.visibility = View.VISIBLE
                        it.binding.ivLayoutGone.visibility = View.VISIBLE
                    }
                }
            }
            25 -> {
                (target as TW2AlbumPhotoFragment).also {
                    // The download dialog reports through a ResultHandler with code 5, while kind
                    // 5 uses code 0 for its delete dialog.
                    DownloadConfirmDialog(it.requireActivity(), ResultHandler(it, 5)).show()
                }
            }
            26 -> {
                (target as TW2AlbumPhotoLocalFragment).also {
                    // The mode flips before selectMode is read, so the label shows the new state:
                    // entering select mode shows the count text with 0, and leaving shows the
                    // cancel string.
                    it.toggleSelectMode()
                    it.binding.tvSelectNum.text = if (it.selectMode) it.getString(
                        R.string.select_num,
                        0
                    ) else it.getString(R.string.cancel)
                }
            }
            27 -> {
                (target as TW2AlbumVideoLocalFragment).also {
                    // If the adapter is still null, the click does nothing.
                    it.adapter?.setAllSelect()
                }
            }
            // Opens the album screen from the MX album intent page; every kind not matched above
            // reaches the final branch, which finishes an MXGuideActivity.
            28 -> {
                (target as MXAlbumIntentActivity).run {
                    startActivity(IntentHelper.createIntent(this, MXAlbumActivity::class.java))
                }
            }
            else -> {
                (target as MXGuideActivity).finish()
            }
        }
    }
}
