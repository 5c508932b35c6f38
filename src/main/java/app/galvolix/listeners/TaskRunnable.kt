/*
 * Packs a target, an argument and an integer opcode into one Runnable, so that many unrelated
 * deferred actions share a single class. run() casts the target and argument to the types its
 * opcode expects, then performs that action. The actions cover removing deleted files from gallery
 * lists, saving a captured photo to the database, player release and notifications, message and
 * request forwarding, and USB camera attach, connect, preview-size and callback removal. Each
 * caller must pair an opcode with matching types, because a mismatch throws ClassCastException
 * when the task runs. Any opcode outside 0..14 falls to the USB monitor branch.
 */
package app.galvolix.listeners

import android.hardware.usb.UsbDevice
import android.os.HandlerThread
import android.util.Pair
import b6.r_2
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.common.db.DBManager
import com.lorvalin.mic.common.db.MediaEntity
import com.lorvalin.mic.digitalcameras.local.GalvoLixPhotoLocalFragment
import com.lorvalin.mic.ds.fragment.DsAlbumVideoFragment
import com.lorvalin.mic.jieli.activity.LeXinPlcyBackActivity
import com.lorvalin.mic.jieli.util.JZMediaIjk
import com.lorvalin.mic.m2.JZMediaIjkTaixin
import com.lorvalin.mic.m2.M2VideoActivity
import com.lorvalin.mic.m2.bean.M2VideoBean.LIST.ALLFile
import com.lorvalin.mic.m2.model.RequestDelVideoCallback
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity
import com.lorvalin.mic.tw2.activity.TW2VideoActivity
import com.serenegiant.usb.Size
import app.devices.DeviceWorker
import app.devices.UsbCameraManager
import app.media.ToastUtil
import app.event.LiveEventBus
import k4.h1_2
import k4.m0_2
import k4.o1_2
import k4.p0_2
import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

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

            1 -> {
                val fragment = target as DsAlbumVideoFragment
                val it = argument as List<*>
                // The selection count is reset and the success toast shown before the list is
                // touched.
                fragment.count = 0
                fragment.updateCount()
                ToastUtil.showToast(fragment.requireActivity(), fragment.getString(R.string.del_success))
                @Suppress("UNCHECKED_CAST")
                (fragment.videoFiles as MutableList<Any?>).removeAll(it)
                // Select mode is toggled and videos reloaded only after the removal.
                fragment.toggleSelectMode()
                fragment.loadVideos()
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

            3 -> {
                val ijkMediaPlayer = target as IjkMediaPlayer
                val handlerThread = argument as HandlerThread
                // Both the player and the HandlerThread are handed to the static release helper.
                JZMediaIjk.releasePlayer(ijkMediaPlayer, handlerThread)
            }

            4 -> {
                val jZMediaIjkTaixin = target as JZMediaIjkTaixin
                val iMediaPlayer = argument as IMediaPlayer
                JZMediaIjkTaixin.invokeOnVideoSizeChanged(jZMediaIjkTaixin, iMediaPlayer)
            }

            5 -> {
                val m2VideoActivity = this.target as M2VideoActivity
                val fileInfo = argument as ALLFile
                RequestDelVideoCallback.delVideoCallback(m2VideoActivity, fileInfo)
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

            8 -> {
                val player = this.target as m0_2
                val message = argument as o1_2
                // A k4.o_2 thrown during delivery is logged under the ExoPlayerImplInternal tag.
                // It is then rethrown wrapped in RuntimeException, so it surfaces on the thread
                // running this task.
                try {
                    player.b(message)
                } catch (e: k4.o_2) {
                    r_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            9 -> {
                val listener = this.target as h1_2.a_2
                @Suppress("UNCHECKED_CAST")
                val pair = argument as Pair<Int, j5.r_2.b_2>
                // The handler is taken from the listener's enclosing instance, and the pair's
                // first and second values are passed to it unchanged.
                val handler = listener.`this$0`.h
                val first = pair.first
                handler.O(first, pair.second)
            }

            10 -> {
                val reference = target as com.google.android.exoplayer2.drm.b_2.e
                val profile = argument as p0_2
                val manager = reference.`this$0`
                // The branch does nothing unless manager.p is nonzero and reference.c is false.
                // When it proceeds, manager.t must be non-null or the !! throws, and the reference
                // is added to manager.n only after b is assigned.
                if (manager.p != 0 && !reference.c) {
                    val playbackLooper = manager.t
                    reference.b = manager.e(playbackLooper!!, reference.a, profile, false)
                    manager.n.add(reference)
                }
            }

            11 -> {
                val listener = target as c6.o_2.a_2
                val exception = argument as Exception
                listener.b.r(exception)
            }

            12 -> {
                val deviceWorker = this.target as DeviceWorker
                val data = argument
                // The argument is cloned first, and the clone's hashCode is the key removed from
                // the session callbacks. Removal therefore matches only if the clone hashes like
                // the registered entry.
                val clone = deviceWorker.cloneData(data)
                // If the connection, device, session or callbacks is missing, the branch ends
                // silently, and any exception is swallowed.
                try {
                    val connector = deviceWorker.connection
                    if (connector != null) {
                        val device = deviceWorker.usbDevice
                        if (device != null) {
                            val session = (connector as UsbCameraManager.CameraConnector).getSession(device, false)
                            if (session != null) {
                                val callbacks = session.callbacks
                                if (callbacks != null) {
                                    callbacks.remove(clone.hashCode())
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }

            13 -> {
                val deviceWorker = this.target as DeviceWorker
                val it = this.argument as Size
                // As with callback removal, a missing connection or device skips the call and
                // exceptions are swallowed. The size is passed to the connector unchanged.
                try {
                    val connector = deviceWorker.connection
                    if (connector != null) {
                        val device = deviceWorker.usbDevice
                        if (device != null) {
                            (connector as UsbCameraManager.CameraConnector).setPreviewSize(device, it)
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }

            14 -> {
                val connector = target as DeviceWorker.UsbAttachListener
                val device = argument as UsbDevice
                // The attach event is forwarded directly, with no null check or exception
                // handling.
                connector.callback.onAttach(device)
            }

            else -> {
                // Every other opcode lands here, so the target must be the USB monitor whose g
                // field holds the connector's DeviceListener.
                val monitor = this.target as com.serenegiant.usb.a_2
                val device = argument as UsbDevice
                val deviceListener = monitor.g as UsbCameraManager.CameraConnector.DeviceListener
                // The connect callback runs only when callbackRef is non-null at this check. An
                // exception from the callback is printed, not rethrown.
                if (deviceListener.`this$1`.callbackRef.get() != null) {
                    try {
                        deviceListener.`this$1`.callbackRef.get().onConnect(device)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Waiters on sync are always woken, even when no callback ran. notifyAll requires
                // holding the monitor, hence the synchronized block.
                synchronized(deviceListener.`this$1`.sync) {
                    (deviceListener.`this$1`.sync as java.lang.Object).notifyAll()
                }
            }
        }
    }
}
