/*
 * Receives the outcome of a thumbnail load and shows it in the target passed in, with kind
 * deciding how target and host are cast. On success the bitmap is set on the ImageView; on failure
 * a placeholder drawable from the host is set instead. Each outcome also passes a message
 * containing ref.d to f_2. A kind that does not match the actual target or host types throws
 * ClassCastException.
 */
package app.camera.callback

import android.graphics.Bitmap
import android.widget.ImageView
import com.lorvalin.mic.R
import com.lorvalin.mic.digitalcameras.DigitalCamerasPlayingActivity
import com.lorvalin.mic.ds.adapter.DsVideoAdapter
import com.lorvalin.mic.tw2.adapter.TW2VideoAdapter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import loader.LoadCallback
import kotlin.jvm.internal.Ref

// kind 0: target is an ImageView of DigitalCamerasPlayingActivity; 1: a DsVideoAdapter row; otherwise a TW2VideoAdapter row
class ThumbnailLoadCallback(private val ref: Ref.ObjectRef<String>, private val target: Any, private val host: Any, private val kind: Int) : LoadCallback<Any?> {
    /**
     * Kind 1 and every other kind take the same path here; they differ only on failure, in which
     * adapter supplies the context.
     */
    fun showThumbnail(bitmap: Bitmap) {
        when (kind) {
            0 -> {
                (target as ImageView).setImageBitmap(bitmap)
                LogUtils.d("加载视频缩略图  成功${ref.element}")
            }
            1 -> {
                (target as BaseViewHolder).getView<ImageView>(R.id.ivPic).setImageBitmap(bitmap)
                LogUtils.i("加载视频缩略图  成功${ref.element}")
            }
            else -> {
                (target as BaseViewHolder).getView<ImageView>(R.id.ivPic).setImageBitmap(bitmap)
                LogUtils.i("加载视频缩略图  成功${ref.element}")
            }
        }

    }

    /**
     * Kind 0 takes the playing-photo drawable from the activity itself; every other kind takes the
     * video background drawable from its adapter's context.
     */
    override fun onLoadFail() {
        when (kind) {
            0 -> {
                LogUtils.d("加载视频缩略图  失败${ref.element}")
                (target as ImageView).setImageDrawable((host as DigitalCamerasPlayingActivity).getDrawable(R.drawable.ic_galvolix_playing_photo))
            }

            1 -> {
                LogUtils.i("加载视频缩略图  失败${ref.element}")
                (target as BaseViewHolder).getView<ImageView>(R.id.ivPic).setImageDrawable((host as DsVideoAdapter).context.getDrawable(R.drawable.ic_galvolix_video_bg))
            }

            else -> {
                LogUtils.i("加载视频缩略图  失败${ref.element}")
                (target as BaseViewHolder).getView<ImageView>(R.id.ivPic).setImageDrawable((host as TW2VideoAdapter).context.getDrawable(R.drawable.ic_galvolix_video_bg))
            }
        }

    }

    /**
     * Casting o1 throws when the loader delivers null or anything but a Bitmap.
     */
    override fun onLoadSuccess(o1: Any?) {

        showThumbnail(o1 as Bitmap)

    }

}
