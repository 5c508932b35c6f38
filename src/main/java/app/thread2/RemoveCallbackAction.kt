/*
 * When invoked, with any Throwable or null, removes its callback from the owner's handler.
 */
package app.thread2

internal class RemoveCallbackAction(private val owner:HandlerWrapper, private val callback: Runnable) :
        (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        owner.handler.removeCallbacks(callback)
    }
}
