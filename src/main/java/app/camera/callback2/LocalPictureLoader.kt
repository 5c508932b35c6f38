/*
 * Runs BitmapDecodeJob on the dispatcher named in the first withContext, then hands the returned
 * bitmap to LocalPictureResultJob on the main thread, together with the activity and the callback.
 */
package app.camera.callback2

import android.graphics.Bitmap
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity
import app.callback.ResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * 本地图片加载器
 * 先在后台线程处理 Bitmap，再在主线程处理结果
 */
class LocalPictureLoader(
    private val bitmap: Bitmap,
    private val activity: DsLocalPictureAcitivity,
    private val target: ResultCallback<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The Java launch site passes the completion slot of the compiled lambda, always null; it is
     * not kept.
     */
    constructor(
        bitmap: Bitmap,
        activity: DsLocalPictureAcitivity,
        target: ResultCallback<*>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(bitmap, activity, target)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // 切换到后台线程处理 Bitmap
        val finalBitmap = withContext(
            Dispatchers.Default,
            BitmapDecodeJob(activity, bitmap, null) as suspend CoroutineScope.() -> Bitmap?
        )

        // 切换回 Main 线程处理结果
        // Starts only after the first block has returned its bitmap, because withContext
        // suspends until that block finishes.
        withContext(
            Dispatchers.Main,
            LocalPictureResultJob(finalBitmap, activity, target, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
