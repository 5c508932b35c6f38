/*
 * The coroutine ViewClickHandler launches when MX's local picture opens for editing: it runs
 * app.mx.loadLocalPictureBitmap (decode on the IO dispatcher, then show on the main thread).
 */
package app.media.edit

import app.mx.loadLocalPictureBitmap
import com.lorvalin.mic.ui.mx.activity.MXLocalPictureAcitivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PictureLoadCoroutine(private val activity: MXLocalPictureAcitivity, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { loadLocalPictureBitmap(activity) }.startCoroutineUninterceptedOrReturn(continuation)
}
