/*
 * Defines an abstract base whose subclasses supply the content length, content type, fetching and
 * writing, along with static helpers. updateThreadContext folds a coroutine context with
 * ContextCombiner operations to produce a state value. restoreThreadContext takes that state back
 * for the same context, so the two are called as a pair. The remaining helpers check arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.net

import app.coroutine.ContextCombiner
import app.helper.CommonUtils
import app.galvolix.callback.CameraUtils
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.ThreadState
import java.io.IOException
import kotlin.coroutines.CoroutineContext

/**
 * 上下文工具类
 * 协程上下文线程状态的更新与恢复，以及参数校验。
 */
abstract class ThreadContextUtil() {

    constructor(flag: Int) : this()

    abstract fun contentLength(): Long

    abstract fun contentType(): m9.v_2

    @Throws(IOException::class)
    abstract fun fetch(source: y.k_2, params: Map<*, *>): z.g

    abstract fun writeTo(sink: x9.f_2)

    companion object {
        // Returned when there is nothing to update; restoreThreadContext recognises it by
        // identity.
        @JvmField
        val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

        /**
         * Updates state of ThreadContextElements on the context change.
         */
        @JvmStatic
        fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
            // INITIAL_COUNT returns its accumulator unchanged, so a null oldState folds to 0 and
            // ends as NO_THREAD_ELEMENTS.
            val state = oldState ?: context.fold<Any?>(0, ContextCombiner.INITIAL_COUNT)!!
            return when {
                state === 0 -> NO_THREAD_ELEMENTS
                state is Int -> {
                    // A non-zero count becomes a ThreadState. THREAD_STATE casts the accumulator
                    // back to ThreadState, so the fold returns that same ThreadState.
                    context.fold<Any?>(ThreadState(context, state), ContextCombiner.THREAD_STATE)
                }
                else -> {
                    CameraUtils.throwClassCast(state)
                    throw NullPointerException()
                }
            }
        }

        /**
         * Restores state of ThreadContextElements on the context change.
         */
        @JvmStatic
        fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
            when {
                oldState === NO_THREAD_ELEMENTS -> return
                oldState is ThreadState -> {
                    // 恢复所有已记录元素的状态
                    oldState.restore(context)
                }
                else -> {
                    // A single element restores its own state; a missing element throws.
                    val found = context.fold<Any?>(null, ContextCombiner.FIND_ONE)
                    if (found != null) {
                        CommonUtils.checkElementCast(found)
                        @Suppress("UNCHECKED_CAST")
                        val element = found as ThreadContextElement<Any?>
                        element.restoreThreadContext(context, oldState)
                        return
                    }
                    throw NullPointerException("null cannot be cast to non-null type kotlinx.coroutines.ThreadContextElement<kotlin.Any?>")
                }
            }
        }

        @JvmStatic
        fun checkPositive(value: Int, name: String) {
            // For example, value 0 with name "size" throws IllegalArgumentException with the
            // message "size > 0 required but it was 0".
            require(value > 0) { "$name > 0 required but it was $value" }
        }

        @JvmStatic
        fun checkNotNull(value: Any?, name: String) {
            if (value == null) {
                // The parameter name becomes the exception message.
                throw NullPointerException(name)
            }
        }
    }
}
