/*
 * Runs one of several unrelated jobs chosen by type, casting first and second to the types that
 * branch expects; a mismatched pair fails with ClassCastException. The jobs update playback state,
 * handle USB device attach and detach, save captured photos to the media database, deliver a
 * fetched result, and refresh local album lists after deletions. Type 8 is the audio half of a
 * recording. It loops feeding microphone data into the encoder and draining encoded output into
 * the shared muxer, which starts only once both the audio and video tracks are registered.
 */
package app.album2

import android.hardware.usb.UsbDevice
import android.media.MediaCodec
import app.devices.UsbCameraManager
import app.devices.UsbConnectionHelper
import app.devices.VideoRecorder
import app.media.ToastUtil
import b6.ResultSource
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
import com.serenegiant.usb.a_2
import j5.x
import j5.y_2
import p4.u_2

class TaskRunnable(
    private val first:Any?,
    private val second:Any?,
    private val type:Int,
) : Runnable {
    override fun run() {
        when(type){
            5 ->{
               val playbackPosition1 =  first as x
               val playbackPosition2 =  second as u_2
                playbackPosition1.G = when (playbackPosition1.z){
                    null -> playbackPosition2
                    else -> u_2.b_2(-9223372036854775807L, 0L)
                }
                playbackPosition1.H = playbackPosition2.i()
                playbackPosition1.I = !playbackPosition1.N && playbackPosition2.i() == -9223372036854775807L
                playbackPosition1.J = when {
                    playbackPosition1.I -> 7
                    else -> 1
                }
                (playbackPosition1.g as y_2).w(
                    playbackPosition1.H,
                    playbackPosition2.d(),
                    playbackPosition1.I,
                )
                if (!playbackPosition1.D) {
                    playbackPosition1.z()
                }
            }
            7 -> {
                // Hands the attached device to the listener's worker on whatever thread runs this
                // task.
                val autoAttachListener = first as UsbCameraManager.UsbAttachListener
                val device = second as UsbDevice
                autoAttachListener.worker.handleDevice(device)
            }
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
            // Builds the same record as type 2, taken from a different playback activity.
            3 -> {
                val imgPath = first as String
                val activity = second as TaixinPlayingRtspActivity
                val media = MediaEntity(
                    1,
                    imgPath + activity.deviceName,
                    activity.deviceName,
                    1,
                    activity.lastPhotoTime,
                )
                DBManager.getInstance().insertNewMedia(media)
            }
            6 -> {
                val resultSource = first as ResultSource<*>
                val callback = second as ResultSource.ResultCallback
                // fetchValue runs on the thread executing this task, and the callback is invoked
                // right after on that same thread.
                val value = resultSource.fetchValue()
                callback.onResult(value)
            }
            0 -> {
               // Removes the file named by the event, reloads, and only then notifies the adapter;
               // adapter!! throws if adapter is null.
               val activity = first as DsAlbumPhotoLocalFragment
                val common = second as CommonEvent<*>
                activity.files.remove(common.value as M2VideoBean.LIST.ALLFile)
                activity.loadMedia()
                activity.adapter!!.notifyDataSetChanged()
            }
            4 -> {
                // Mirrors type 0 for the other album fragment: it drops the event's file, rebuilds
                // the display list, then redraws.
                val fragment = first as MXAlbumVideoLocalFragment
                val common = second as CommonEvent<*>
                fragment.localFiles.remove(common.value as M2VideoBean.LIST.ALLFile)
                fragment.buildDisplayList()
                fragment.videoAdapter!!.notifyDataSetChanged()
            }
            1 -> {
                val fragment = first as DsAlbumVideoFragment
                val common = second as List<DsAlbumVideoFragment.VideoFileInfo>
                // Clears selection state and reports success before removing the deleted entries
                // from videoFiles and reloading.
                fragment.count = 0
                fragment.clearSelection()
                ToastUtil.showToast(
                    fragment.requireActivity(),
                    fragment.getString(R.string.music_delete_suc),
                )
                fragment.videoFiles.removeAll(common)
                fragment.toggleSelectMode()
                fragment.loadVideos()
            }
          8 ->{
              val videorecorder = first as VideoRecorder
              val encoderCallback = second as VideoRecorder.EncoderCallback
              // 音频录制线程
                var prevOutputPTSUs = 0L
                // await becomes true once an output buffer carries the end-of-stream flag, which
                // ends both loops.
                var await = false

                while (!await && videorecorder.running) {
                    // A stop request is consumed here. running goes false, so input queued later
                    // in this pass carries BUFFER_FLAG_END_OF_STREAM, and the outer loop ends
                    // after this pass.
                    if (videorecorder.stopRequested.get()) {
                        videorecorder.stopRequested.set(false)
                        videorecorder.running = false
                    }

                    if (videorecorder.encoder != null && videorecorder.audioRecord != null) {
                        try {
                            // A timeout of -1 blocks until the encoder frees an input buffer.
                            val inputBufferIndex =  videorecorder.encoder.dequeueInputBuffer(-1)
                            if (inputBufferIndex >= 0) {
                                val inputBuffer =  videorecorder.encoder.getInputBuffer(inputBufferIndex)
                                inputBuffer!!.clear()
                                // read fills at most readOffset bytes into the buffer, and nothing
                                // is queued when it returns zero or an error code.
                                val readBytes =
                                    videorecorder.audioRecord.read(inputBuffer, videorecorder.readOffset)
                                if (readBytes > 0) {
                                     // Timestamps are microseconds derived from System.nanoTime,
                                     // so 2,500,000,000 ns becomes 2,500,000 us.
                                     videorecorder.encoder.queueInputBuffer(
                                        inputBufferIndex,
                                        0,
                                        readBytes,
                                        System.nanoTime() / 1000,
                                        if (videorecorder.running) 0 else MediaCodec.BUFFER_FLAG_END_OF_STREAM
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Codec and illegal-state exceptions on the input side are swallowed
                            // so that output draining still runs; any other exception propagates
                            // out of run.
                            when (e) {
                                is MediaCodec.CodecException -> e.message
                                is IllegalStateException -> e.message
                                else -> throw e
                            }

                        }

                        var outputBufferIndex: Int
                        // Drains ready output buffers without waiting, using a timeout of 0. Any
                        // negative result, including the format-change signal, ends the drain
                        // after it is handled.
                        do {
                            outputBufferIndex = videorecorder.encoder.dequeueOutputBuffer(videorecorder.bufferInfo, 0)
                            when (outputBufferIndex) {
                                MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                                    // The audio track is added under the shared lock, and the
                                    // muxer starts only if the video track index is also
                                    // non-negative, so it starts only once both tracks exist.
                                    synchronized(videorecorder.lock) {
                                        videorecorder.audioTrack = videorecorder.muxer.addTrack(
                                            videorecorder.encoder.outputFormat,
                                        )
                                        if (videorecorder.videoTrack >= 0 && videorecorder.audioTrack >= 0) {
                                            videorecorder.muxer.start()
                                            videorecorder.muxerStarted.set(true)
                                        }
                                    }
                                }

                                MediaCodec.INFO_TRY_AGAIN_LATER -> {
                                }

                                else -> {
                                    // Only buffers stamped strictly later than the previous one
                                    // are processed. With prevOutputPTSUs at 1000, a buffer at
                                    // 1000 or 900 is released unwritten.
                                    if (videorecorder.bufferInfo.presentationTimeUs > prevOutputPTSUs) {
                                        val outputBuffer =
                                            videorecorder.encoder.getOutputBuffer(outputBufferIndex)
                                        // The buffer is positioned at bufferInfo.offset, and
                                        // samples are written only after the muxer has started.
                                        outputBuffer!!.position(videorecorder.bufferInfo.offset)
                                        if (videorecorder.muxerStarted.get()) {
                                            try {
                                                // Empty buffers and buffers stamped 0 are skipped.
                                                // Writes happen under the shared lock, and write
                                                // errors are printed without stopping the loop.
                                                if (videorecorder.bufferInfo.size > 0 &&
                                                    videorecorder.bufferInfo.presentationTimeUs > 0
                                                ) {
                                                    synchronized(videorecorder.lock) {
                                                        if (!videorecorder.hasWrittenSample.get()) {
                                                            videorecorder.hasWrittenSample.set(
                                                                true,
                                                            )
                                                        }
                                                        videorecorder.muxer.writeSampleData(
                                                            videorecorder.audioTrack,
                                                            outputBuffer,
                                                            videorecorder.bufferInfo,
                                                        )
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                        // Output buffers are returned to the encoder on every path
                                        // so it can keep producing.
                                        videorecorder.encoder.releaseOutputBuffer(
                                            outputBufferIndex,
                                            false,
                                        )
                                        // prevOutputPTSUs advances even when the muxer had not
                                        // started, so later buffers must still exceed this time.
                                        await = (videorecorder.bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
                                        prevOutputPTSUs = videorecorder.bufferInfo.presentationTimeUs
                                    } else {
                                        videorecorder.encoder.releaseOutputBuffer(outputBufferIndex, false)
                                    }
                                }
                            }
                        } while (outputBufferIndex >= 0 && !await)
                    }
                }
                // 停止音频录制
                try {
                    // Both stops are attempted even if the first one fails, and each failure goes
                    // to the callback with code 1.
                    videorecorder.audioRecord.stop()
                } catch (e: IllegalStateException) {
                    encoderCallback.onError(
                        1, "Audio recorder stop failed!",
                        e,
                    )
                }
                try {
                    videorecorder.encoder.stop()
                } catch (e: IllegalStateException) {
                    encoderCallback.onError(
                        1, "Audio encoder stop failed!",
                        e,
                    )
                }
                // finished is set last, after both stop attempts.
                videorecorder.finished.set(true)
            }
            else ->{
                // Any type not listed above ends up here, including negative values, and camera.g
                // must be a DeviceListener or the cast fails.
                val camera = first as a_2
                val device = second as UsbDevice
                val listener = camera.g as UsbConnectionHelper.Connector.DeviceListener
                if (listener.connector.cameraListener.get() != null) {
                    // An exception from onDeviceChanged is printed, so removeDevice still runs for
                    // the device.
                    try {
                        listener.connector.cameraListener.get()
                            .onDeviceChanged(device)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                listener.connector.removeDevice(device)
            }
        }
    }

}
