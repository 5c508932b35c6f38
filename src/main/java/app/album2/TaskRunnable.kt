/*
 * Runs one of several unrelated jobs chosen by type, casting first and second to the types that
 * branch expects; a mismatched pair fails with ClassCastException. The jobs save captured photos
 * to the media database and refresh album lists after deletions.
 */
package app.album2

import app.media.ToastUtil
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.db.DBManager
import com.lorvalin.mic.common.db.MediaEntity
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoLocalFragment
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity
import com.lorvalin.mic.jieli.activity.TaixinPlayingRtspActivity
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment

class TaskRunnable(
    private val first:Any?,
    private val second:Any?,
    private val type:Int,
) : Runnable {
    override fun run() {
        when(type){
            2 -> {
                val imgPath = first as String
                val activity = second as LeXinPlcyBackActivity
                // The stored path is imgPath with the activity's device name appended, and the
                // record is tagged with the activity's last photo time.
                val media = MediaEntity(
                    1,
                    imgPath + activity.deviceName,
                    activity.deviceName,
                    1,
                    activity.lastPhotoTime,
                )
                DBManager.getInstance().insertNewMedia(media)
            }
            // Builds the record type 2 builds, from the name and time the Taixin screen saved under.
            3 -> {
                val imgPath = first as String
                val activity = second as TaixinPlayingRtspActivity
                val media = MediaEntity(
                    1,
                    imgPath + activity.imageName,
                    activity.imageName,
                    1,
                    activity.saveTime,
                )
                DBManager.getInstance().insertNewMedia(media)
            }
            0 -> {
               // Removes the file named by the event, reloads, and only then notifies the adapter;
               // adapter!! throws if adapter is null.
               val activity = first as DsAlbumPhotoLocalFragment
                val common = second as CommonEvent
                (activity.files as MutableList<M2VideoBean.LIST.ALLFile>).remove(common.value as M2VideoBean.LIST.ALLFile)
                activity.loadMedia()
                activity.adapter!!.notifyDataSetChanged()
            }
            4 -> {
                // Mirrors type 0 for the other album fragment: it drops the event's file, rebuilds
                // the display list, then redraws.
                val fragment = first as MXAlbumVideoLocalFragment
                val common = second as CommonEvent
                fragment.localFiles.remove(common.value as M2VideoBean.LIST.ALLFile)
                fragment.buildDisplayList()
                fragment.videoAdapter!!.notifyDataSetChanged()
            }
            1 -> {
                val fragment = first as DsAlbumVideoFragment
                val common = second as List<M2VideoBean.LIST.ALLFile>
                // Clears selection state and reports success before removing the deleted entries
                // from videoFiles and reloading.
                fragment.count = 0
                fragment.adapter?.clearSelection()
                ToastUtil.showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.music_delete_suc),
                )
                (fragment.videoFiles as MutableList<M2VideoBean.LIST.ALLFile>).removeAll(common)
                fragment.toggleSelectMode()
                fragment.loadVideos()
            }
        }
    }

}
