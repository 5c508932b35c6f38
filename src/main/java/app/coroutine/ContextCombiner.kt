/*
 * Supplies fold operations for coroutine contexts as function objects, one per mode, with shared
 * instances in the companion. invoke dispatches on mode: joining element names, merging contexts,
 * or passing the accumulator through unchanged or cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.helper.CommonUtils
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.internal.ThreadState

/**
 * 上下文合并器
 * 协程上下文 fold 时使用的各种运算，由 mode 选择具体运算。
 */
class ContextCombiner(@JvmField val mode: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun combine(element: CoroutineContext.Element, accum: CoroutineContext): CoroutineContext {
        when (mode) {
            1 -> {
                // Removing the element's key first makes the new element replace any existing
                // element with the same key.
                val removed = accum.minusKey(element.key)
                if (removed === EmptyCoroutineContext) return element

                // make sure interceptor is always last in the context (and thus is fast to get when present)
                val interceptor = removed[ContinuationInterceptor]
                // For example, accum [A, interceptor I] with element B gives ((A, B), I).
                return if (interceptor == null) CombinedContext(removed, element) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                        CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            else -> return accum.plus(element)
        }
    }

    override fun invoke(accum: Any?, element: Any?): Any? {
        when (mode) {
            0 -> {
                val names = accum as String
                val item = element as CoroutineContext.Element
                // The first element gives its own text and later ones are appended after a comma,
                // for example "X, Y".
                return if (names.isEmpty()) item.toString() else "$names, $item"
            }
            // Mode 2 reaches the plus branch of combine rather than the branch that keeps the
            // interceptor last.
            1, 2 -> {
                val context = accum as CoroutineContext
                return combine(element as CoroutineContext.Element, context)
            }
            3 -> return accum as Boolean
            // Ignores the element, so a fold with this mode yields its initial value.
            4 -> return accum
            5 -> {
                CommonUtils.checkElementCast(accum)
                return null
            }
            else -> return accum as ThreadState
        }
    }

    companion object {
        @JvmField
        val JOIN_NAMES = ContextCombiner(0)

        @JvmField
        val COMBINE = ContextCombiner(1)

        @JvmField
        val ADD = ContextCombiner(2)

        @JvmField
        val KEEP_RESULT = ContextCombiner(3)

        @JvmField
        val INITIAL_COUNT = ContextCombiner(4)

        @JvmField
        val FIND_ONE = ContextCombiner(5)

        @JvmField
        val THREAD_STATE = ContextCombiner(6)
    }
}
