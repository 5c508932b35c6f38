/*
 * Wraps one of four deferred actions in a Runnable so it can be posted and run later, choosing
 * the handler by the integer kind. Each handler casts the untyped target and payload to the types
 * it expects, so a kind paired with the wrong objects throws ClassCastException when run. The
 * handlers release a media player and quit its thread, and refresh album and download lists after
 * deletes or finished downloads. Any other kind does nothing.
 */
package app.media

import android.media.AudioTrack
import android.os.HandlerThread
import app.event.LiveEventBus
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.Log
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.ds.fragment.DsAlbumVideoLocalFragment
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity
import com.lorvalin.mic.tw2.adapter.TW2DownloadAdapter
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import k4.i1_2
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.text.CueGroup

class DispatchRunnable(
    private val target: Any,
    private val payload: Any,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> releaseExoPlayer(target, payload)
            2 -> deleteVideo(target, payload)
            4 -> titleDownLoadSuccess(target, payload)
            5 -> deleteSelectedPhotos(target, payload)
        }
    }

    companion object {
        /**
         * Releases in a fixed order: logs the release, and shuts down the controller's components.
         * Next it asks the internal playback thread to release and waits for it, then resets
         * controller state. Finally it quits handlerThread.
         */
        private fun releaseExoPlayer(player: Any, thread: Any) {
            val impl = player as SimpleExoPlayer
            val handlerThread = thread as HandlerThread
            impl.c.a()
            val controller = impl.b
            // Reads registeredModulesString while holding the ExoPlayerLibraryInfo class lock, so the log line gets the value as
            // one consistent read.
            val modules = synchronized(ExoPlayerLibraryInfo::class.java) {
                ExoPlayerLibraryInfo.registeredModulesString
            }
            Log.i("ExoPlayerImpl", "Release ${Integer.toHexString(System.identityHashCode(controller))} [ExoPlayerLib/2.18.5] [${Util.DEVICE_DEBUG_INFO}] [$modules]")
            controller.y0()
            // Only when Util.SDK_INT is below 21 is the AudioTrack held in controller.P released here
            // and the field cleared.
            if (Util.SDK_INT < 21) {
                val audioTrack: AudioTrack? = controller.P
                if (audioTrack != null) {
                    audioTrack.release()
                    controller.P = null
                }
            }
            controller.z.a(false)
            val volume = controller.B
            // The receiver in volume.e is unregistered at most once. A RuntimeException from
            // unregistering is logged and swallowed, and the field is cleared either way, so a
            // repeat call skips this block.
            volume.e?.let {
                try {
                    volume.a.unregisterReceiver(it)
                } catch (error: RuntimeException) {
                    Log.e("StreamVolumeManager", "Error unregistering stream volume receiver", error)
                }
                volume.e = null
            }
            controller.C.d = false
            controller.C.a()
            controller.D.d = false
            controller.D.a()
            controller.A.c = null
            controller.A.a()
            val internal = controller.k
            // Waits until the playback thread confirms the release or the timeout runs out
            val released = synchronized(internal) {
                if (!internal.H && internal.r.thread.isAlive) {
                    internal.h.sendEmptyMessage(7)
                    var interrupted = false
                    // Worked timing: with internal.D at 500 and internal.y.d() reading 1000, start
                    // is 1500. If a wakeup happens when it reads 1200, the remaining deadline is
                    // 300. The loop stops when H turns true or the deadline drops to zero or
                    // below.
                    var deadline = internal.D
                    val start = internal.y.d() + deadline
                    while (!internal.H && deadline > 0L) {
                        try {
                            internal.y.c()
                            (internal as Object).wait(deadline)
                        } catch (error: InterruptedException) {
                            // An interrupt is recorded instead of ending the wait. The thread's
                            // interrupt status is restored after the loop, so callers still see
                            // it.
                            interrupted = true
                        }
                        deadline = start - internal.y.d()
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    internal.H
                } else {
                    // If H is already set, or the playback thread is no longer alive, there is
                    // nothing to wait for, and the release counts as done.
                    true
                }
            }
            // If no confirmation arrived before the deadline, event 10 with i1_2.d goes through
            // controller.l and is flushed with b(), before controller.l.d() runs for every
            // outcome.
            if (!released) {
                controller.l.c(10, i1_2.d)
                controller.l.b()
            }
            controller.l.d()
            controller.i.j(null)
            controller.t.a(controller.r)
            controller.i0 = controller.i0.f(1)
            controller.i0 = controller.i0.a(controller.i0.b)
            controller.i0.p = controller.i0.r
            controller.i0.q = 0L
            controller.r.release()
            controller.h.removeCallbacksAndMessages(null)
            controller.q0()
            controller.R?.release()
            controller.R = null
            controller.c0 = CueGroup.EMPTY_TIME_ZERO
            // The thread is quit only after every release step above has finished.
            handlerThread.quit()
        }

        /**
         * Removes the one file carried in the event's value, then reloads the list and redraws the
         * adapter.
         */
        private fun deleteVideo(fragment: Any, payload: Any) {
            val target = fragment as DsAlbumVideoLocalFragment
            val event = payload as CommonEvent
            target.videoFiles -= event.value as M2VideoBean.LIST.ALLFile
            target.loadVideos()
            target.adapter!!.notifyDataSetChanged()
        }

        /**
         * Drops the finished download from the adapter's queue. If entries remain and the new head
         * is still in the adapter's data, that head starts downloading. A fileType of "video"
         * picks FILE_PATH_TW2 and anything else picks FILE_PATH_Pic_TW2. An empty queue posts
         * DOWMLOAD_SUC instead.
         */
        private fun titleDownLoadSuccess(activity: Any, payload: Any) {
            val target = activity as TW2DownloadActivity
            val event = payload as DownloadInfo
            val adapter: TW2DownloadAdapter = target.adapter!!
            val task = adapter.taskList
            task.remove(event)
            if (adapter.taskList.size > 0) {
                // When the head of the queue is not in the adapter's data, nothing starts and no
                // event is posted.
                if (adapter.data
                        .contains(adapter.taskList[0])
                ) {
                    adapter.data.size
                    adapter.taskList[0].getUrl()
                    DownloadLimitManager.getInstance().download(
                        adapter.taskList[0].getUrl(),
                        if (adapter.fileType == "video") Constant.FILE_PATH_TW2
                        else Constant.FILE_PATH_Pic_TW2
                    )
                    adapter.notifyDataSetChanged()
                }
            } else {
                LiveEventBus.get("DOWMLOAD").postValue(CommonEvent("DOWMLOAD_SUC"))
            }
        }

        /**
         * Clears the selection count and removes the deleted photos. Then it leaves select mode
         * and reloads, so the reload sees the reduced picFiles list.
         */
        private fun deleteSelectedPhotos(fragment: Any, payload: Any) {
            val target = fragment as TW2AlbumPhotoFragment
            target.selectedCount = 0
            target.getString(R.string.delete_success)
            target.picFiles.removeAll(payload as List<M2VideoBean.LIST.ALLFile>)
            target.toggleSelectMode()
            target.refreshList()
        }
    }
}
