/*
 * Runs one of many small UI, download, USB-camera, OpenGL and audio jobs, picked by an integer
 * kind and two untyped arguments that each branch casts to the types it expects. A caller builds
 * the task with the kind and the matching pair of objects, then hands it to an executor or
 * handler, and run() does that single job. The class keeps no state of its own: every branch reads
 * and writes fields of the objects it was given. Several branches work together through those
 * objects. Branches 15 to 19 share a controller's current device and camera, branch 20 reuses the
 * buffers of a frame reader across calls, and branch 24 keeps a monitor's device sets in step with
 * USB broadcasts.
 */
package app.telescope.handlers


import app.event.LiveEventBus
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.SurfaceTexture
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.media.MediaCodec
import android.media.MediaScannerConnection
import android.net.Uri
import android.opengl.GLES20
import android.opengl.Matrix
import android.view.Surface
import androidx.fragment.app.Fragment
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.databinding.ActivityTelescopeTransparentBinding
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.util.download.Constant
import com.lorvalin.mic.m2.util.download.DownloadInfo
import com.lorvalin.mic.m2.util.download.limit.DownloadLimitManager
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity
import com.lorvalin.mic.tw2.activity.TW2DownloadActivity
import com.lorvalin.mic.tw2.activity.TW2PictureAcitivity
import com.lorvalin.mic.tw2.activity.TW2VideoActivity
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoLocalFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoLocalFragment
import com.lorvalin.mic.ui.mx.activity.MXDownloadActivity
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoLocalFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoLocalFragment
import com.serenegiant.usb.IButtonCallback
import com.serenegiant.usb.Size
import app.callbacks.SurfaceCallbacks
import android.support.v4.media.CameraConnection
import ui.callbacks.DispatchRunnable
import app.egl.EglSurface
import app.eglcore.EglCore
import model.MediaItem2
import app.gl.GlDrawer
import app.gl.OffscreenSurface
import app.image.ImageData
import app.media2.MediaActionHandler
import app.mediapath.MediaPathResolver
import app.preview.TaskDispatcher
import app.receiver.IntentHandler
import app.render.VideoRenderer
import app.texture.TextureHolder
import app.usb.AudioSink
import app.usb.DeviceEventListener
import app.usb.FrameRenderer
import app.usb.FrameRequest
import app.usb.FrameTask
import app.usb.PlaybackController
import app.usb.RecordCallback
import app.usb.Recorder
import app.usbmonitor.DeviceConfig
import app.usbmonitor.UsbDeviceHolder
import app.usbmonitor.UsbEventTask
import app.usbmonitor.UsbMonitor
import com.bumptech.glide.d_2
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

/**
 * The kind decides how primary and secondary are read. Passing the wrong pair for a kind fails
 * with ClassCastException inside run(), not when the task is built.
 */
class SurfaceTask(val kind: Int, val primary: Any?, val secondary: Any?) : Runnable {

    /**
     * Puts the event in primary and the fragment in secondary, the order that the album branches 3
     * to 12 cast them back in.
     */
    constructor(fragment: Fragment, event: CommonEvent, kind: Int) : this(kind, event, fragment)

    override fun run() {
        // Kind 13 and any value outside 0..25 have no branch of their own, so they fall through to
        // the else branch, which expects a UsbDeviceHolder and a UsbMonitor.
        when (kind) {
            0 -> {
                val event = primary as CommonEvent
                val tran = secondary as TelescopeTransparentUsbActivity
                val bitmap = event.value as Bitmap
                // The touch offset is stored on the activity before the overlay image changes, so
                // anything that positions the image reads the new offset.
                tran.touchPoint = event.valueOther as PointF
                (tran.binding as ActivityTelescopeTransparentBinding).ivTouch.setImageBitmap(bitmap)
            }

            1 -> {
                val activity = primary as TW2DownloadActivity
                val info = secondary as DownloadInfo
                val adapter = activity.adapter!!
                // apply returns the adapter's own queue, so this removal changes the live queue
                // and does not work on a copy. Removing an entry that is not in the queue leaves
                // the queue as it was.
                val data = adapter.taskList.apply {
                    remove(info)
                }
                // While entries remain, only the head is started, and only if the adapter still
                // lists it. If the head is no longer listed, nothing starts and the queue keeps
                // it. An empty queue posts the completion event instead.
                if (data.size > 0) {
                    if (adapter.data.contains(data[0])) {
                        adapter.data.size
                        data[0].url
                        // The destination folder depends on the adapter's file type. "video"
                        // selects the video folder and every other value selects the picture
                        // folder.
                        DownloadLimitManager.getInstance().download(
                            data[0].url,
                            if (adapter.fileType.equals("video"))
                                Constant.FILE_PATH_TW2
                            else
                                Constant.FILE_PATH_Pic_TW2
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // Observers must subscribe to exactly this key and check this payload string,
                    // because both are matched as literal text.
                    LiveEventBus.getChannel<CommonEvent>("DOWMLOAD").postValue(
                        CommonEvent(
                            "DOWMLOAD_SUC"
                        )
                    )
                }
            }

            2 -> {
                val activity = primary as TW2VideoActivity
                val fileInfo = secondary as M2VideoBean.LIST.ALLFile
                // Order matters: the loading dialog closes and the toast shows while the activity
                // is alive, the list screen hears of the deleted file, and then the activity
                // finishes.
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.jumprope_title_del_suc))
                // The deleted file travels in the event so that the list observing this key can
                // drop the matching entry.
                LiveEventBus.getChannel<CommonEvent>("ds_video_list")
                    .postValue(CommonEvent("ds_video_delete2", fileInfo))
                activity.finish()
            }

            3 -> {
                val fragment = secondary as TW2AlbumPhotoFragment
                val event = primary as CommonEvent
                // remove matches by equals, so the event must carry an entry equal to one in
                // picFiles. If none matches, the list stays the same and only the refresh and
                // redraw run.
                fragment.picFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                // The list is rebuilt after the removal, so the adapter is notified only once its
                // data reflects the change.
                fragment.refreshList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            4 -> {
                val fragment = secondary as TW2AlbumPhotoLocalFragment
                val event = primary as CommonEvent
                // Same removal as the branch above, applied to the local photo fragment's own
                // list.
                fragment.picFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.refreshList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            5 -> {
                val fragment = secondary as TW2AlbumVideoFragment
                val event = primary as CommonEvent
                // Video variant: the entry is removed from videoFiles before loadVideos rebuilds
                // the list, then the adapter redraws.
                fragment.videoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.loadVideos()
                fragment.adapter!!.notifyDataSetChanged()
            }

            6 -> {
                val fragment = secondary as TW2AlbumVideoLocalFragment
                val event = primary as CommonEvent
                // Same pattern for the local video fragment, which has a separate videoFiles list.
                fragment.videoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.loadVideos()
                fragment.adapter!!.notifyDataSetChanged()
            }

            7 -> {
                val activity = primary as TW2PictureAcitivity
                // This branch mirrors branch 2 for pictures, with a different success string,
                // event key and payload.
                val fileInfo = secondary as M2VideoBean.LIST.ALLFile
                activity.loadingDissmiss()
                activity.showToast(activity.getString(R.string.DS_del_success))
                LiveEventBus.getChannel<CommonEvent>("ds_piclist").postValue(
                    CommonEvent(
                        "ds_pic_delete2", fileInfo
                    )
                )
                activity.finish()
            }

            8 -> {
                val activity = primary as MXDownloadActivity
                val info = secondary as DownloadInfo
                // Same queue handling as branch 1, using the adapter's downloadQueue and mediaType
                // fields instead.
                val adapter = activity.adapter!!
                val data = adapter.downloadQueue.apply {
                    remove(info)
                }
                if (data.size > 0) {
                    if (adapter.data.contains(data[0])) {
                        adapter.data.size
                        data[0].url
                        // Here the folder choice keys on mediaType: "video" selects the video
                        // folder and anything else selects the picture folder.
                        DownloadLimitManager.getInstance().download(
                            data[0].url,
                            if (adapter.mediaType.equals("video"))
                                Constant.FILE_PATH_MX
                            else
                                Constant.FILE_PATH_Pic_MX
                        )
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    LiveEventBus.getChannel<CommonEvent>("DOWMLOAD").postValue(
                        CommonEvent(
                            "DOWMLOAD_SUC"
                        )
                    )
                }
            }

            9 -> {
                val fragment = secondary as MXAlbumPhotoFragment
                val event = primary as CommonEvent
                // Removal by equality, then requestImageList, then redraw. A payload matching no
                // entry only triggers the reload.
                fragment.files.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.requestImageList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            10 -> {
                val fragment = secondary as MXAlbumPhotoLocalFragment
                val event = primary as CommonEvent
                // Local photo list: remove the entry, rebuild with loadLocalItems, then notify the
                // adapter.
                fragment.files.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.loadLocalItems()
                fragment.adapter!!.notifyDataSetChanged()
            }

            11 -> {
                val fragment = secondary as MXAlbumVideoFragment
                val event = primary as CommonEvent
                // Remote video list: remove the entry, then reload with loadVideoList before the
                // adapter redraws.
                fragment.videoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.loadVideoList()
                fragment.adapter!!.notifyDataSetChanged()
            }

            12 -> {
                val fragment = secondary as MXAlbumVideoLocalFragment
                val event = primary as CommonEvent
                // Local video list: remove the entry, then buildMediaItems rebuilds the rows
                // before notify.
                fragment.videoFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.buildMediaItems()
                fragment.adapter!!.notifyDataSetChanged()
            }

            14 -> {
                val holder = primary as TextureHolder
                val texture = secondary as SurfaceTexture
                // The old texture and surface are captured first so that they can be released
                // after the holder points at the new pair. Either may be null the first time,
                // which the safe calls allow.
                val oldTexture = holder.surfaceTexture
                val oldSurface = holder.surface
                // The new Surface wraps the incoming texture and is installed in the holder before
                // anything old is released.
                val newSurface = Surface(texture)
                holder.surfaceTexture = texture
                holder.surface = newSurface
                val iterator = holder.listeners.iterator()
                if (iterator.hasNext()) {
                    // a registered listener ends in a NullPointerException
                    SurfaceCallbacks.notifyListener(iterator.next())
                    throw NullPointerException()
                }
                // Releasing comes last, so the holder never refers to a texture or surface that
                // has already been freed.
                oldTexture?.release()
                oldSurface?.release()
            }

            15 -> {
                val controller = primary as PlaybackController
                val device = secondary as UsbDevice
                val connection = controller.connection
                if (connection != null) {
                    // The device is recorded before permission is asked, so branches 16 to 19 act
                    // on it later. It stays recorded even when the request throws, because that
                    // exception is ignored. With no connection, nothing changes.
                    controller.currentDevice = device
                    try {
                        connection.requestPermission(device)
                    } catch (e: Exception) {
                    }
                }
            }

            16 -> {
                val controller = primary as PlaybackController
                // The surface is identified to the renderer by its hashCode, so release works by
                // that integer and not by the object itself.
                val surf = PlaybackController.surfaceFromEvent(secondary)
                val connection = controller.connection
                if (connection != null) {
                    val device = controller.currentDevice
                    if (device != null) {
                        try {
                            // Any missing piece (no connection, no current device, no camera or no
                            // renderer) makes the branch do nothing. Exceptions from the lookup
                            // are swallowed.
                            val camera = connection.getCamera(device, false)
                            if (camera != null) {
                                val renderer = camera.renderer
                                renderer?.releaseSurface(surf.hashCode())
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            17 -> {
                val controller = primary as PlaybackController
                val callback = secondary as IButtonCallback
                val connection = controller.connection
                if (connection != null) {
                    val device = controller.currentDevice
                    if (device != null) {
                        try {
                            val camera = connection.getCamera(device, true)
                            if (camera != null) {
                                // A camera holder whose inner camera is null throws here, and the
                                // catch below silences it, so no callback is set.
                                camera.camera!!.setButtonCallback(callback)
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            18 -> {
                val controller = primary as PlaybackController
                val size = secondary as Size
                val connection = controller.connection
                if (connection != null) {
                    val device = controller.currentDevice
                    if (device != null) {
                        try {
                            val camera = connection.getCamera(device, true)
                            // requireNotNull throws IllegalArgumentException, which the outer
                            // catch swallows, so an unknown device just ends the branch.
                            requireNotNull(camera) { "invalid device" }
                            try {
                                // The size is applied first, then the recorder copies the camera's
                                // config and refreshes, so the recorder follows the new size.
                                camera.camera!!.i(size)
                                val recorder = camera.recorder!!
                                recorder.cameraConfig = if (camera.camera != null) camera.camera!!.e else null
                                recorder.updateConfig()
                            } catch (e: Exception) {
                                // When resizing or updating the recorder fails, the inner camera
                                // is closed under its own lock and cleared. Branch 19 then sees a
                                // null inner camera and opens a new one.
                                try {
                                    val uvcCamera = camera.camera!!
                                    synchronized(uvcCamera) {
                                        uvcCamera.c(false)
                                    }
                                    camera.camera = null
                                } catch (e2: Exception) {
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            19 -> {
                val controller = primary as PlaybackController
                val config = secondary as DeviceConfig
                val connection = controller.connection
                if (connection != null) {
                    val device = controller.currentDevice
                    if (device != null) {
                        try {
                            val camera = connection.getCamera(device, false)
                            // A camera is opened only when none exists or its inner camera was
                            // cleared, so repeated calls do not open a second one. It uses the
                            // controller's stored preview width, height and mode.
                            if (camera == null || camera.camera == null) {
                                connection.openCamera(
                                    device, config,
                                    controller.previewWidth, controller.previewHeight, controller.previewMode
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            20 -> {
                val renderer = primary as FrameRenderer
                val request = secondary as FrameRequest
                // The reader's pixel buffer, offscreen surface and size persist between calls and
                // are rebuilt only when the owner's surface size changes.
                val buffer = renderer.frameReader
                var frameData: ImageData? = null
                val pixels = buffer.pixelBuffer as ByteBuffer?
                val owner = buffer.owner
                // reallocate the read-back buffer and offscreen surface when the size changed
                if (!(pixels != null &&
                            buffer.width == (owner as FrameRenderer).surfaceWidth &&
                            buffer.height == owner.surfaceHeight)
                ) {
                    val source = owner as FrameRenderer
                    buffer.width = source.surfaceWidth
                    buffer.height = source.surfaceHeight
                    // Four bytes per RGBA pixel: a 1280 by 720 surface needs 1280*720*4 =
                    // 3,686,400 bytes. The buffer is direct so that GL can write into it.
                    val direct = ByteBuffer.allocateDirect(
                        buffer.width * buffer.height * 4
                    )
                    buffer.pixelBuffer = direct
                    direct.order(ByteOrder.LITTLE_ENDIAN)
                    // Any previous offscreen surface is released before a new one of the current
                    // size is created, so only one exists at a time.
                    val oldSurface = buffer.offscreenSurface as OffscreenSurface?
                    if (oldSurface != null) {
                        (oldSurface as EglSurface).releaseEglSurface()
                        buffer.offscreenSurface = null
                    }
                    buffer.offscreenSurface =
                        (buffer.surfaceFactory as EglCore).createOffscreenSurface(buffer.width, buffer.height)
                }
                // With a zero width or height nothing is drawn and frameData stays null. A
                // FrameTask carrying null is still dispatched below, so the requester always
                // receives a reply.
                if (buffer.width > 0 && buffer.height > 0) {
                    val frameOwner = owner as FrameRenderer
                    // The owner's texture matrix is copied so that adding the mirror does not
                    // change the owner's own matrix. The result becomes the drawer's MVP matrix.
                    val transform: FloatArray = Arrays.copyOf(frameOwner.texMatrix, 16)
                    val mirrorMatrix = FloatArray(16)
                    Matrix.setIdentityM(mirrorMatrix, 0)
                    VideoRenderer.applyMirror(2, mirrorMatrix)
                    Matrix.multiplyMM(
                        transform, 0,
                        mirrorMatrix, 0,
                        transform, 0
                    )
                    System.arraycopy(transform, 0, (buffer.drawer as GlDrawer).mvpMatrix, 0, 16)
                    (buffer.offscreenSurface as EglSurface).applyViewport()
                    val drawer = buffer.drawer as GlDrawer
                    val textureMode = frameOwner.textureMode
                    drawer.draw(frameOwner.textureId, textureMode)
                    (buffer.offscreenSurface as EglSurface).swapBuffers()
                    val pixelBuffer = buffer.pixelBuffer as ByteBuffer
                    pixelBuffer.clear()
                    GLES20.glReadPixels(
                        0, 0, buffer.width, buffer.height,
                        GLES20.GL_RGBA,
                        GLES20.GL_UNSIGNED_BYTE,
                        pixelBuffer
                    )
                    // The owner is told the read finished before the bytes are copied out of the
                    // shared buffer.
                    frameOwner.onFrameRead()
                    // The copy goes into a new array so that the direct buffer can be reused by
                    // the next request without changing data already handed out. rewind sets the
                    // position to 0 so get fills the array from the first byte.
                    val result = ByteArray(pixelBuffer.capacity())
                    pixelBuffer.rewind()
                    pixelBuffer.get(result)
                    frameData = ImageData(result, buffer.width, buffer.height)
                }
                val requestCode = request.requestCode
                val continuation = request.continuation
                val target = request.target
                // The result is delivered on the requester's executor, not on this thread,
                // together with the request code, target and continuation it came with.
                request.owner.executor.execute(
                    FrameTask(
                        frameData, requestCode,
                        target, continuation, target.listener
                    )
                )
            }

            21 -> {
                val handler = primary as TelescopeRecordCallback
                val action = secondary as MediaActionHandler
                val uri = action.target as Uri
                val activity = handler.activity
                // getPath must return a path, or the !! throws. The file name is whatever follows
                // the last '/'; with no '/', lastIndexOf gives -1 and the whole path is used.
                val path = MediaPathResolver.getPath(activity, uri)!!
                val segment = path.substring(path.lastIndexOf("/") + 1)
                // The name must be digits plus ".png". For example "12345.png" gives the id 12345.
                // Any other name throws NumberFormatException and nothing is saved or shown.
                val id = segment.removeSuffix(".png").toLong()
                d_2.insertWifiEntryCopy(
                    MediaItem2(
                        1,
                        path, segment,
                        1,
                        id,
                        "DDL-TW"
                    )
                )
                d_2.incrementAlbumCount("DDL-TWPhoto")
                com.blankj.utilcode.util.FileUtils.getFileByPath(path)
                // Scanning the path makes the new image visible to other apps that read the media
                // store. The success toast comes last, after the entry is recorded.
                MediaScannerConnection.scanFile(
                    activity, arrayOf(path),
                    null, null
                )
                activity.showToast(
                    activity.getString(R.string.savesuc)
                )
            }

            22 -> {
                val recorder = primary as Recorder
                val callback = secondary as RecordCallback
                var finished = false
                var lastPresentationTimeUs = 0L
                // The loop runs while isRecording holds. A stop request clears isRecording once.
                // The same pass then queues its input with END_OF_STREAM, and the loop continues
                // until the encoder emits that flag or a later pass sees recording off.
                while (!finished) {
                    if (!recorder.isRecording) {
                        break
                    }
                    if (recorder.stopRequested.get()) {
                        recorder.stopRequested.set(false)
                        recorder.isRecording = false
                    }
                    val encoder = recorder.audioEncoder
                    val audioRecord = recorder.audioRecord
                    if (encoder != null && audioRecord != null) {
                        try {
                            // A timeout of -1 blocks until the encoder frees an input buffer.
                            // Timestamps are microseconds taken from nanoTime, matching
                            // MediaCodec's unit.
                            val index = encoder.dequeueInputBuffer(-1)
                            if (index >= 0) {
                                val inputBuffer = encoder.getInputBuffer(index)!!
                                inputBuffer.clear()
                                val length = audioRecord.read(inputBuffer, recorder.audioBufferSize)
                                // A read of zero or fewer bytes queues nothing, and that buffer
                                // index stays dequeued.
                                if (length > 0) {
                                    encoder.queueInputBuffer(
                                        index, 0, length,
                                        System.nanoTime() / 1000,
                                        if (recorder.isRecording) 0 else MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Codec and illegal-state errors are dropped and the drain below still
                            // runs. Any other exception is rethrown, ending run() before the
                            // recorder and encoder are stopped.
                            if (e is MediaCodec.CodecException) {
                                e.message
                            } else {
                                if (e !is IllegalStateException) {
                                    throw e
                                }
                                e.message
                            }
                        }
                        var outputIndex: Int
                        do {
                            // A zero timeout returns at once. TRY_AGAIN_LATER is negative, so it
                            // ends the drain loop until the next input pass.
                            outputIndex = encoder.dequeueOutputBuffer(recorder.bufferInfo, 0)
                            when (outputIndex) {
                                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                                    // The audio track is added under muxerLock. The muxer starts
                                    // only once both track indices are non-negative, and
                                    // videoTrackIndex is set outside this branch.
                                    synchronized(recorder.muxerLock) {
                                        recorder.audioTrackIndex = recorder.muxer!!.addTrack(
                                            encoder.outputFormat
                                        )
                                        if (recorder.audioTrackIndex >= 0 && recorder.videoTrackIndex >= 0) {
                                            recorder.muxer!!.start()
                                            recorder.muxerStarted.set(true)
                                        }
                                    }
                                }

                                MediaCodec.INFO_TRY_AGAIN_LATER -> {
                                }

                                else -> {
                                    // Only samples with a timestamp above the last written one are
                                    // kept. For example, with last = 1000, a buffer at 1000 is
                                    // released unwritten and one at 1001 goes through. The muxer
                                    // requires increasing timestamps.
                                    if (recorder.bufferInfo.presentationTimeUs > lastPresentationTimeUs) {
                                        val outputBuffer =
                                            encoder.getOutputBuffer(outputIndex)!!
                                        outputBuffer.position(
                                            recorder.bufferInfo.offset
                                        )
                                        // Until the muxer has started, kept samples are still
                                        // released. They are then lost, not queued.
                                        if (recorder.muxerStarted.get()) {
                                            try {
                                                val info = recorder.bufferInfo
                                                // Empty buffers and those with timestamp 0 are
                                                // skipped, for example codec config output.
                                                if (info.size > 0 &&
                                                    info.presentationTimeUs > 0
                                                ) {
                                                    synchronized(recorder.muxerLock) {
                                                        if (!recorder.audioWritten.get()) {
                                                            recorder.audioWritten.set(true)
                                                        }
                                                        // The write happens under the same lock as the track
                                                        // add and start, so it never overlaps those steps.
                                                        recorder.muxer!!.writeSampleData(
                                                            recorder.audioTrackIndex,
                                                            outputBuffer, recorder.bufferInfo
                                                        )
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                val totalBytes =
                                                    recorder.bufferInfo.size
                                                e.printStackTrace()
                                            }
                                        }
                                        // Each dequeued buffer is released exactly once, in either
                                        // arm, whether or not it was written.
                                        encoder.releaseOutputBuffer(
                                            outputIndex, false
                                        )
                                        val info = recorder.bufferInfo
                                        // The end-of-stream flag on a kept output buffer ends both
                                        // the inner drain and the outer loop.
                                        finished = (info.flags and
                                                MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
                                        lastPresentationTimeUs = info.presentationTimeUs
                                    } else {
                                        encoder.releaseOutputBuffer(
                                            outputIndex, false
                                        )
                                    }
                                }
                            }
                        } while (outputIndex >= 0 && !finished)
                    }
                }
                // Each stop is tried separately, so a failure in one still lets the other run. A
                // failure is reported to the callback with code 1.
                try {
                    recorder.audioRecord!!.stop()
                } catch (e: IllegalStateException) {
                    callback.onError(
                        1, "Audio recorder stop failed!",
                        e
                    )
                }
                try {
                    recorder.audioEncoder!!.stop()
                } catch (e: IllegalStateException) {
                    callback.onError(
                        1, "Audio encoder stop failed!",
                        e
                    )
                }
                // Set last, after both stops were attempted, so anything waiting on this flag
                // knows audio shutdown is complete.
                recorder.audioStopped.set(true)
            }

            23 -> {
                val sink = primary as AudioSink
                // The sink's consumer takes the dispatcher passed in as secondary.
                sink.consumer.accept(secondary as TaskDispatcher)
            }

            24 -> {
                val handler = primary as IntentHandler
                val monitor = handler.monitor as UsbMonitor
                // A destroyed monitor ignores every intent.
                if (monitor.destroyed) return
                val intent = secondary as Intent
                val action = intent.action
                // A null action makes equals false, so the intent drops to the later checks.
                if (monitor.permissionAction.equals(action)) {
                    synchronized(monitor) {
                        val usbDevice =
                            UsbMonitor.getDevice(monitor, intent)
                        if (usbDevice != null) {
                            // A missing grant extra reads as false, so it counts as denied.
                            if (intent.getBooleanExtra(
                                    UsbManager.EXTRA_PERMISSION_GRANTED,
                                    false
                                )
                            ) {
                                monitor.onPermissionGranted(usbDevice)
                            } else {
                                monitor.onPermissionDenied(usbDevice)
                            }
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_ATTACHED == action) {
                    val usbDevice =
                        UsbMonitor.getDevice(monitor, intent)
                    if (usbDevice != null) {
                        // The monitor is checked again because it can be destroyed between the
                        // first check and this point.
                        if (monitor.destroyed) throw IllegalStateException("already destroyed")
                        val hasPerm = monitor.usbManager.hasPermission(usbDevice)
                        val key = UsbMonitor.getDeviceKey(usbDevice)
                        synchronized(monitor) {
                            // The device key is always recorded as attached. Its permitted state
                            // is refreshed on each attach, so a device that lost permission is
                            // removed from permittedKeys.
                            monitor.attachedKeys.add(key)
                            if (hasPerm) {
                                monitor.permittedKeys.add(key)
                            } else {
                                monitor.permittedKeys.remove(key)
                            }
                        }
                        // Code 1 marks an attach and code 2 a detach for UsbEventTask. Both are
                        // posted to the monitor's handler only while it is alive and has a
                        // listener.
                        if (!monitor.destroyed && monitor.listener != null) {
                            monitor.handler.post(
                                UsbEventTask(
                                    monitor, usbDevice, 1
                                )
                            )
                        }
                    }
                } else if (UsbManager.ACTION_USB_DEVICE_DETACHED == action) {
                    val usbDevice =
                        UsbMonitor.getDevice(monitor, intent)
                    if (usbDevice != null) {
                        // Locks are taken in this order: the holders map first, then the single
                        // holder. The holder is removed before release, so no other lookup can
                        // find it while it is released.
                        synchronized(monitor.holders) {
                            val holder = monitor.holders.remove(usbDevice)
                                    as UsbDeviceHolder?
                            if (holder != null) {
                                synchronized(holder) {
                                    holder.release(false)
                                }
                            }
                        }
                        if (!monitor.destroyed && monitor.listener != null) {
                            monitor.handler.post(
                                UsbEventTask(
                                    monitor, usbDevice, 2
                                )
                            )
                        }
                    }
                }
            }

            25 -> {
                val dispatcher = primary as DispatchRunnable
                val enumerated = secondary as HashSet<UsbDevice>
                // Each enumerated device goes to the listener. A null listener throws on the first
                // device, and an empty set does nothing.
                for (device in enumerated) {
                    device.deviceName
                    (dispatcher.monitor as UsbMonitor)
                        .listener!!.onDeviceFound(device)
                }
            }

            else -> {
                val holder = primary as UsbDeviceHolder
                val monitor = secondary as UsbMonitor
                val listener = monitor.listener!!
                // The weak reference may already be cleared, so device can be null here and is
                // passed on as is.
                val device = holder.deviceRef.get() as UsbDevice?
                val connection = listener.target as CameraConnection
                val weakRef =
                    connection.listener as WeakReference<*>
                // The disconnect listener is only notified while its weak reference is still set.
                // Its exceptions are printed and do not stop the branch.
                if (weakRef.get() != null) {
                    try {
                        ((connection.listener as WeakReference<*>)
                            .get() as DeviceEventListener)
                            .onDisconnect(device)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // The connection is disconnected from the device whether or not any listener was
                // notified.
                CameraConnection.disconnectDevice(connection, device)
            }
        }
    }
}
