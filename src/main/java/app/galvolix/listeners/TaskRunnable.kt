/*
 * Packs a target, an argument and an integer opcode into one Runnable, so that many unrelated
 * deferred actions share a single class. run() casts the target and argument to the types its
 * opcode expects, then performs that action. The actions cover removing a deleted file from the
 * local photo list, saving a captured photo to the database and closing the TW2 viewers after a
 * delete. Each caller must pair an opcode with matching types, because a mismatch throws
 * ClassCastException when the task runs. Any other opcode does nothing.
 */
package app.galvolix.listeners

import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.db.DBManager
import com.lorvalin.mic.common.db.MediaEntity
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity
import com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity
import com.lorvalin.mic.tw2.activity.TW2VideoActivity
import app.event.LiveEventBus

// Runs one of several deferred actions, chosen by opcode, on the captured target and argument.
class TaskRunnable(
    val target: Any?,
    val argument: Any?,
    val opcode: Int
) : Runnable {
    /**
     * The runnable keeps no state of its own; each branch reads and changes only the objects it
     * was given.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                val fragment = target as GalvoLixPhotoLocalFragment
                val event = argument as CommonEvent
                // Removal matches the event's file by equals. If the file is not in the list,
                // nothing is removed, but the adapter is still reset and redrawn.
                fragment.photoFiles.remove(event.value as ALLFile)
                // photoAdapter must already be set or the !! throws. The adapter gets the same
                // list instance, and totalCount is then synced to its size.
                fragment.photoAdapter!!.setNewInstance(fragment.photoFiles)
                fragment.photoAdapter!!.totalCount = fragment.photoFiles.size
                fragment.photoAdapter!!.notifyDataSetChanged()
            }

            2 -> {
                val fpath = target as String
                val activity = argument as LeXinPlcyBackActivity
                // Here the target is the file path and the argument is the activity, the reverse
                // of most branches. The entity takes the activity's device name and last photo
                // time.
                val mediaEntity = MediaEntity(1, fpath, activity.deviceName, 1, activity.lastPhotoTime)
                DBManager.getInstance().insertNewMedia(mediaEntity)
            }

            6 -> {
                val tw2VideoActivity = target as TW2VideoActivity
                val fileInfo = argument as ALLFile
                tw2VideoActivity.loadingDissmiss()
                tw2VideoActivity.showToast(tw2VideoActivity.getString(R.string.del_success))
                // The deleted file is posted on the ds_video_list key with the ds_video_delete2
                // tag before finish(), so observers of that key receive it.
                LiveEventBus.get("ds_video_list").postValue(CommonEvent("ds_video_delete2", fileInfo))
                tw2VideoActivity.finish()
            }

            7 -> {
                val tw2PictureAcitivity = target as TW2PictureAcitivity
                val fileInfo = argument as ALLFile
                tw2PictureAcitivity.loadingDissmiss()
                tw2PictureAcitivity.showToast(tw2PictureAcitivity.getString(R.string.del_sucess3))
                // This mirrors the video case, posting on the ds_piclist key with the
                // ds_pic_delete2 tag before the activity finishes.
                LiveEventBus.get("ds_piclist").postValue(CommonEvent("ds_pic_delete2", fileInfo))
                tw2PictureAcitivity.finish()
            }

        }
    }
}
