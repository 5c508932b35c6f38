/*
 * Follows the same dispatch pattern as EventRunnable: type picks a branch, and that branch casts
 * first and second to its own classes. Branches refresh album lists after deletions, show loading
 * and toast feedback, forward calls to player, posted-task, DRM and USB listener methods, and
 * update a touch overlay. Type 13 draws the current preview texture into an offscreen surface,
 * reads the pixels back into a byte array, restores the renderer's surface and hands the frame to
 * an executor. Because it issues GL calls and switches EGL surfaces, type 13 has to run on the
 * thread that owns the renderer's EGL context. Types other than 0 to 13 reach else.
 */
package album

import android.graphics.Bitmap
import android.graphics.PointF
import android.hardware.usb.UsbDevice
import android.opengl.GLES20
import android.opengl.Matrix
import app.callback.ResultCallback
import camera.CaptureCallback
import app.devices.DeviceWorker
import camera.FrameData
import camera.FrameReader
import camera.FrameTask
import camera.PreviewRenderer
import app.devices.UsbCameraManager
import com.lorvalin.mic.R
import com.lorvalin.mic.common.bean.CommonEvent
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixPhotoFragment
import com.lorvalin.mic.digitalcameras.fragment.GalvoLixVideoFragment
import com.lorvalin.mic.digitalcameras.local.GalvoLixVideoLocalFragment
import com.lorvalin.mic.ds.fragment.DsAlbumPhotoFragment
import com.lorvalin.mic.m2.JZMediaIjk
import com.lorvalin.mic.m2.bean.M2VideoBean
import com.lorvalin.mic.m2.gpcam.M2CPlayingActivity
import com.lorvalin.mic.telescope.activity.TelescopeTransparentUsbActivity
import com.lorvalin.mic.tw2.fragment.TW2AlbumPhotoFragment
import com.lorvalin.mic.tw2.fragment.TW2AlbumVideoFragment
import com.lorvalin.mic.ui.mx.fragment.MXAlbumPhotoFragment
import com.serenegiant.usb.a_2
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashSet
import kotlin.jvm.internal.Ref
import log.Logger
import render.GlRenderer
import app.media.ToastUtil
import tv.danmaku.ijk.media.player.IMediaPlayer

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

            2 -> {
                val videofragment: GalvoLixVideoLocalFragment = first as GalvoLixVideoLocalFragment
                val event = second as CommonEvent

                // Only the first entry equal to event.value is removed, and the cast fails on null
                // or another type.
                videofragment.videoList.remove(event.value as M2VideoBean.LIST.ALLFile)
                videofragment.videoAdapter!!.apply {
                    setNewInstance(videofragment.videoList)
                    totalCount = videofragment.videoList.size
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
                fragment.files.removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadMedia()
            }

            5 -> {
                // Both the player and the media player may be null, and both are forwarded
                // unchanged to the static handler.
                val jZMediaIjk: JZMediaIjk? = first as JZMediaIjk?
                JZMediaIjk.onVideoSizeChanged(jZMediaIjk, second as IMediaPlayer?)
            }

            6 -> {
                val objectRef: Ref.ObjectRef<*>? = first as Ref.ObjectRef<*>?
                val bind: M2CPlayingActivity? = second as M2CPlayingActivity?
                M2CPlayingActivity.runPostedTask(objectRef, bind)
            }

            7 -> {
                val event: CommonEvent = first as CommonEvent
                val activity: TelescopeTransparentUsbActivity = second as TelescopeTransparentUsbActivity

                // event.value must be a Bitmap and valueOther a PointF. touchPoint is stored
                // before the bitmap is shown.
                val bitmap = event.value as Bitmap

                activity.touchPoint = event.valueOther as PointF
                activity.binding.ivTouch.setImageBitmap(bitmap)
            }

            8 -> {
                val fragment: TW2AlbumPhotoFragment = first as TW2AlbumPhotoFragment
                val event = second as CommonEvent

                // The matching file is dropped, and the photos are reloaded before the adapter
                // redraws.
                fragment.picFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.refreshList()
                fragment.adapter!!.notifyDataSetChanged()

            }

            9 -> {
                val fragment: TW2AlbumVideoFragment = first as TW2AlbumVideoFragment
                val listPic = second as List<M2VideoBean.LIST.ALLFile>
                fragment.selectedCount = 0
                fragment.hideLoading()
                ToastUtil.showToast(fragment.requireActivity(), fragment.getString(R.string.all_deleted))
                fragment.videoFiles.removeAll(listPic)
                fragment.toggleEditMode()
                fragment.loadVideos()
            }

            10 -> {
                val fragment: MXAlbumPhotoFragment = first as MXAlbumPhotoFragment
                val event = second as CommonEvent

                // photoAdapter!! throws NullPointerException when no adapter is set.
                fragment.pictureFiles.remove(event.value as M2VideoBean.LIST.ALLFile)
                fragment.requestImageList()
                fragment.photoAdapter!!.notifyDataSetChanged()

            }

            11 -> {
                val request: com.google.android.exoplayer2.drm.e.a_2 = first as com.google.android.exoplayer2.drm.e.a_2
                val session: com.google.android.exoplayer2.drm.e = second as com.google.android.exoplayer2.drm.e
                // The request's fields a and b are passed straight to U on the session.
                session.U(request.a, request.b)
            }

            12 -> {
                val listener: DeviceWorker.UsbAttachListener = first as DeviceWorker.UsbAttachListener
                // The device may be null, and it is passed unchanged to handleAttach.
                listener.worker.handleAttach(second as UsbDevice?)
            }

            13 -> {
                val renderer: PreviewRenderer = first as PreviewRenderer
                val callback: FrameReader.Callback? = second as FrameReader.Callback?
                val capture = renderer.frameCapture
                // rendererFrame stays null when the width or height is not positive, and that null
                // still reaches FrameTask.
                var rendererFrame: FrameData? = null
                // reallocate the read buffer and the offscreen surface when there is none or the size changed
                if (capture.pixelBuffer == null
                    || capture.width != capture.`this$0`.width
                    || capture.height != capture.`this$0`.height
                ) {
                    capture.width = capture.`this$0`.width
                    capture.height = capture.`this$0`.height
                    // Four bytes per RGBA pixel, so a 640 by 480 frame needs 1,228,800 bytes.
                    capture.pixelBuffer = ByteBuffer.allocateDirect(capture.width * capture.height * 4)
                    capture.pixelBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    // The previous offscreen surface is released before a new one of the new size
                    // replaces it.
                    val oldSurface = capture.captureSurface
                    if (oldSurface != null) {
                        oldSurface.release()
                        capture.captureSurface = null
                    }
                    capture.captureSurface = capture.egl.createOffscreen(capture.width, capture.height)
                }
                if (capture.width > 0 && capture.height > 0) {
                    // The renderer's mvpMatrix is copied so that the mirror change applies only to
                    // the capture drawer.
                    val mVideoMatrix = Arrays.copyOf(capture.`this$0`.mvpMatrix, 16)
                    val m = FloatArray(16)
                    Matrix.setIdentityM(m, 0)
                    GlRenderer.setMirror(m, 2)
                    // The mirror matrix from GlRenderer.setMirror is multiplied in front of the
                    // copied matrix, and the result is written into the drawer's own array.
                    Matrix.multiplyMM(mVideoMatrix, 0, m, 0, mVideoMatrix, 0)
                    System.arraycopy(mVideoMatrix, 0, capture.drawer.mvpMatrix, 0, 16)
                    capture.captureSurface.makeCurrent() // コンテキストを切り替え
                    capture.drawer.draw(capture.`this$0`.textureId, capture.`this$0`.texMatrix, 0)
                    // Drawing and swapping must finish before glReadPixels, which reads the
                    // framebuffer of the surface that is current at that moment. Making eglSurface
                    // current again only after the read keeps the capture surface as the source.
                    capture.captureSurface.swap()
                    capture.pixelBuffer.clear()
                    GLES20.glReadPixels(0, 0, capture.width, capture.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, capture.pixelBuffer)
                    capture.`this$0`.eglSurface.makeCurrent()
                    // The array takes the buffer's full capacity, which is width times height
                    // times 4.
                    val buf: ByteArray = ByteArray(capture.pixelBuffer.capacity())
                    //ByteBuffer needs be read to the start!!!
                    capture.pixelBuffer.rewind()
                    capture.pixelBuffer.get(buf)
                    rendererFrame = FrameData(buf, capture.width, capture.height)
                }

                // A null callback throws here, because it is cast to a non-null CaptureCallback.
                val vfb: CaptureCallback = callback as CaptureCallback
                val processor = vfb.processor
                val requestId = vfb.requestId
                val request = vfb.request
                val resultCallback = vfb.resultCallback
                // The frame, possibly null, goes to the processor's executor together with the
                // request's id, request, result callback and target, so later processing leaves
                // this thread.
                processor.executor.execute(FrameTask(rendererFrame, requestId, request, resultCallback, request.target))
            }

            else -> {
                val task: a_2.b = first as a_2.b

                // onDeviceFound is called once per device in the set, and an empty set calls
                // nothing. The cast of g to DeviceListener happens on each pass.
                for (device in second as HashSet<UsbDevice>) {
                    (task.`this$0`.g as UsbCameraManager.CameraConnector.DeviceListener).onDeviceFound(device)
                }
            }
        }

    }
}
