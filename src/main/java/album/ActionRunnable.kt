/*
 * Follows the same dispatch pattern as EventRunnable: type picks a branch, and that branch casts
 * first and second to its own classes. Branches refresh album lists after deletions, show loading
 * and toast feedback, and update a touch overlay. Types without a branch do nothing.
 */
package album

import app.callback.ResultCallback
import com.lorvalin.mic.R
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import log.Logger
import app.media.ToastUtil

/**
 * The meaning of first and second is fixed per type, and a mismatched pair throws
 * ClassCastException inside run.
 */
class ActionRunnable(
    val first: Any?,
    val second: Any?,
    val type: Int
) : Runnable {


    override fun run() {
        when (type) {
            0 -> {
                val imagefragment: GalvoLixPhotoFragment = first as GalvoLixPhotoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>

                imagefragment.count = 0

                imagefragment.getString(R.string.all_deleted)
                // removeAll uses equals, so an empty listPic leaves the list and count unchanged
                // apart from the selection reset.
                imagefragment.photoFiles.removeAll(listPic)
                imagefragment.toggleSelectMode()
                Logger.log("BaseFragment", "setEditView: 1啊啊啊啊啊啊啊啊啊啊啊啊")
                // adapter!! throws NullPointerException when no adapter is set. totalCount is
                // taken from the list after removal.
                imagefragment.photoAdapter!!.apply {
                    setNewInstance(imagefragment.photoFiles)
                    totalCount = imagefragment.photoFiles.size
                    notifyDataSetChanged()
                }

            }

            1 -> {
                val videofragment: GalvoLixVideoFragment = first as GalvoLixVideoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>

                videofragment.count = 0
                // The loading view is hidden before the toast. requireActivity throws
                // IllegalStateException once the fragment is detached.
                videofragment.dismissProgressDialog()
                ToastUtil.showToast(videofragment.requireActivity(), videofragment.getString(R.string.all_deleted))
                videofragment.videoFiles.removeAll(listPic)
                videofragment.toggleSelectMode()
                videofragment.videoAdapter!!.apply {
                    setNewInstance(videofragment.videoFiles)
                    totalCount = videofragment.videoFiles.size
                    notifyDataSetChanged()
                }

            }

            3 -> {
                val activity: DigitalCamerasPlayingActivity = first as DigitalCamerasPlayingActivity
                val callback = second as ResultCallback<String>

                activity.loadingDissmiss()
                ToastUtil.showLongToast(activity, activity.getString(R.string.listvideo_player_loadingmora))
                // The callback receives the literal "nofile" after the loading view closes and the
                // long toast is shown.
                callback.onResult("nofile")
            }

            4 -> {
                val fragment: DsAlbumPhotoFragment = first as DsAlbumPhotoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>
                fragment.selectedCount = 0
                fragment.getString(R.string.all_deleted)
                (fragment.files as MutableList<M2VideoBean.LIST.ALLFile>).removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadMedia()
            }

            9 -> {
                val fragment: TW2AlbumVideoFragment = first as TW2AlbumVideoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>
                fragment.selectedCount = 0
                fragment.dismissProgressDialog()
                ToastUtil.showToast(fragment.requireActivity(), fragment.getString(R.string.all_deleted))
                (fragment.videoFiles as MutableList<M2VideoBean.LIST.ALLFile>).removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadVideos()
            }
        }

    }
}
