/*
 * Casts whatever it receives to View and then always passes a null result to the wrapped
 * ResultCallback, so invoke returns Unit.
 */
package app.lambda

import android.view.View
import app.callback.ResultCallback

class ResultCallbackLambda(private val callback: ResultCallback<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any = handleView(p1 as View)

    private fun handleView(v: View) {
        callback.onResult(null)
    }
}
