/*
 * Acts as one function object whose fixed kind code picks the behaviour on each call. Kinds 0, 1,
 * 2, 9 and 10 cast the argument to View and kinds 3, 4, 11 and 12 cast it to CommonEvent; both
 * groups pass it to a private handler and return Unit. Kinds 5 and 7 always return true. Kinds 6
 * and 8 return Unit. Kinds 13 and 14 return the argument when it matches the type, otherwise null.
 * Every other kind returns null.
 */
package app.lambda

import android.view.View
import com.lorvalin.mic.common.bean.CommonEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

class DispatchLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // These are hard casts, so a null argument or one of another type throws instead of being
        // ignored.
        0, 1, 2, 9, 10 -> handleView(p1 as View)
        3, 4, 11, 12 -> handleEvent(p1 as CommonEvent)
        5, 7 -> true
        6, 8 -> {
            (p1 as Throwable).toString()
            Unit
        }
        // A safe cast returns null on a type mismatch or a null argument rather than throwing.
        13 -> p1 as? CoroutineDispatcher
        14 -> p1 as? ExecutorCoroutineDispatcher
        else -> null
    }

    private fun handleView(view: View) {

    }

    private fun handleEvent(event: CommonEvent) {
        // Download events are matched but not acted upon
        event.message.let {
            when(it){
                "DOWMLOAD_FILE" -> {}
                "DOWMLOAD_SUC" -> {}
            }
        }
    }

    companion object {
        /**
         * Each object holds only its kind, so one shared instance per kind, 0 through 13, serves
         * every caller.
         */
        val INSTANCE_0: (Any?) -> Any? = DispatchLambda(0)
        val INSTANCE_1: (Any?) -> Any? = DispatchLambda(1)
        val INSTANCE_2: (Any?) -> Any? = DispatchLambda(2)
        val INSTANCE_3: (Any?) -> Any? = DispatchLambda(3)
        val INSTANCE_4: (Any?) -> Any? = DispatchLambda(4)
        val INSTANCE_5: (Any?) -> Any? = DispatchLambda(5)
        val INSTANCE_6: (Any?) -> Any? = DispatchLambda(6)
        val INSTANCE_7: (Any?) -> Any? = DispatchLambda(7)
        val INSTANCE_8: (Any?) -> Any? = DispatchLambda(8)
        val INSTANCE_9: (Any?) -> Any? = DispatchLambda(9)
        val INSTANCE_10: (Any?) -> Any? = DispatchLambda(10)
        val INSTANCE_11: (Any?) -> Any? = DispatchLambda(11)
        val INSTANCE_12: (Any?) -> Any? = DispatchLambda(12)
        val INSTANCE_13: (Any?) -> Any? = DispatchLambda(13)
    }
}
