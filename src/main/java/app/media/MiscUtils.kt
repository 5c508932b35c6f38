/*
 * Groups static helpers of three kinds. One resumes a continuation through its dispatcher or
 * inline on the current event loop. Two set alpha and horizontal translation on a view, either
 * directly or through AnimatorProxy when NEEDS_PROXY is set. Two copy a collection into an array
 * while tolerating a size that changes during iteration. The helpers share no state beyond the
 * constants at the top, and EMPTY is the array handed back for every empty one-argument copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.media

import android.graphics.RectF
import android.view.View
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.toState
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import com.nineoldandroids.view.animation.AnimatorProxy
import java.util.Arrays

object MiscUtils {
    @JvmField
    val EMPTY: Array<Any?> = arrayOfNulls(0)
    @JvmField
    val UNDEFINED = Symbol("UNDEFINED")
    @JvmField
    val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")
    @JvmStatic
    fun resumeWithDispatch(d: Continuation<Any?>, o: Result<Any?>) {
        if (d is DispatchedContinuation) {
            // The converted state is what the deferred paths store in _state, while the
            // inline path below passes the raw o to the delegate instead.
            val t = o.toState()
            val dispatchNeeded = d.dispatcher.isDispatchNeeded(d.context)
            if (dispatchNeeded) {
                d._state = t
                d.resumeMode = 1
                d.dispatcher.dispatch(d.context, d)
                return
            }
            val eventLoop = ThreadLocalEventLoop.eventLoop
            when (eventLoop.isUnconfinedLoopActive) {
                true -> {
                    d._state = t
                    d.resumeMode = 1
                    eventLoop.dispatchUnconfined(d)
                    return
                }

                else -> {
                    // The use count is raised before running inline and lowered exactly once on
                    // every exit below, including when handleFatalException rethrows, so it stays
                    // balanced.
                    eventLoop.incrementUseCount(true)
                    try {
                        var handled = false
                        val job = d.context.get(Job)
                        // A job that is no longer active turns the resume into a failure carrying
                        // its cancellation exception, and the delegate is never given o.
                        if (job != null && !job.isActive) {
                            d.resumeWith(Result.failure(job.getCancellationException()))
                            handled = true
                        }
                        if (!handled) {
                            val context = d.context
                            // Thread context elements are installed only for the delegate's run
                            // and restored in finally, so the thread is left as it was even if
                            // resumeWith throws.
                            val threadContextElements = updateThreadContext(context, d.countOrElement)
                            try {
                                d.delegate.resumeWith(o)
                            } finally {
                                restoreThreadContext(context, threadContextElements)
                            }
                        }
                        // Drains whatever unconfined work was queued while the delegate ran,
                        // before the use count drops.
                        while (eventLoop.processUnconfinedEvent()) {
                            // while loop to consume the event queue
                        }
                    } catch (e: Throwable) {
                        try {
                            // Failures from the inline run or from the drain loop are reported
                            // here rather than propagated.
                            d.handleFatalException(e)
                        } catch (e2: Throwable) {
                            eventLoop.decrementUseCount(true)
                            throw e2
                        }
                    }
                    eventLoop.decrementUseCount(true)
                }
            }
        } else {
            d.resumeWith(o)
        }
    }


    @JvmStatic
    fun setViewAlpha(view: View, b: Float) {
        // With the proxy, the helper holds the alpha, and the view is invalidated only when the
        // value actually changes and its reference is still set.
        if (AnimatorProxy.NEEDS_PROXY) {
            val helper = AnimatorProxy.wrap(view)
            if (helper.alpha != b) {
                helper.alpha = b
                val target = helper.viewRef.get()
                target?.invalidate()
            }
        } else {
            view.alpha = b
        }
    }

    @JvmStatic
    fun setViewTranslationX(view: View, e: Float) {
        if (AnimatorProxy.NEEDS_PROXY) {
            val helper = AnimatorProxy.wrap(view)
            if (helper.translationX != e) {
                val previous = helper.viewRef.get()
                if (previous != null) {
                    // The bounds go into prevRect before translationX changes, so they describe
                    // the old position.
                    helper.computeRect(helper.prevRect, previous)
                }
                helper.translationX = e
                val target = helper.viewRef.get()
                // Nothing is invalidated when the view is gone or has no parent, though the new
                // translationX is still stored.
                if (target != null && target.parent != null) {
                    val rect: RectF = helper.newRect
                    helper.computeRect(rect, target)
                    // Edges are later rounded outward, so a union spanning 10.4 to 20.2
                    // invalidates the pixel range 10 to 21.
                    rect.union(helper.prevRect)
                    // Invalidate the area covered by both the old and the new position
                    (target.parent as View).invalidate(
                        Math.floor(rect.left.toDouble()).toInt(),
                        Math.floor(rect.top.toDouble()).toInt(),
                        Math.ceil(rect.right.toDouble()).toInt(),
                        Math.ceil(rect.bottom.toDouble()).toInt()
                    )
                }
            }
        } else {
            view.translationX = e
        }
    }
    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size: Int = collection.size
        // An empty collection, or one whose iterator is already exhausted, returns the shared
        // EMPTY array.
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result: Array<Any?> = arrayOfNulls(size)
                var i = 0
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // Grow by half again, capped just below Int.MAX_VALUE
                        var newSize = (next * 3 + 1) ushr 1
                        // Example: with next = 4 the new size is 13 ushr 1 = 6. Once next * 3 + 1
                        // overflows, the result is no larger than next, so the size is pinned at
                        // 2147483645, or OutOfMemoryError is thrown if next has already reached
                        // it.
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // The iterator ran out early, so the array is trimmed to the elements
                        // actually stored; a reported size of 5 with 3 elements gives a copy of
                        // length 3.
                        return Arrays.copyOf(result, next)
                    }
                    i = next
                }
            }
        }
        return EMPTY
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
        val size: Int = collection.size
        var i = 0
        if (size == 0) {
            // Even with nothing to copy, a null is written at index 0 to mark where the elements
            // end.
            if (os.size > 0) {
                os[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                @Suppress("UNCHECKED_CAST")
                var result: Array<Any?> = if (size <= os.size) {
                    os
                } else {
                    java.lang.reflect.Array.newInstance(os.javaClass.componentType, size) as Array<Any?>
                }
                while (true) {
                    val next = i + 1
                    result[i] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = Arrays.copyOf(result, newSize)
                    } else if (!iterator.hasNext()) {
                        // When os was filled in place with room to spare, a null after the last
                        // element marks the end; os of length 5 holding 3 elements gets os[3] =
                        // null, and later slots are left untouched.
                        if (result === os) {
                            os[next] = null
                            return os
                        }
                        // Once copying has moved to a separate array, the result is trimmed to the
                        // stored count like the one-argument version.
                        return Arrays.copyOf(result, next)
                    }
                    i = next
                }
            }
            // Reached only when size was positive but the iterator yielded nothing, which is
            // handled like an empty collection.
            if (os.size > 0) {
                os[0] = null
            }
        }
        return os
    }
    fun handleList(list: ArrayList<*>, fail: Boolean) {
        throw NullPointerException()
    }
}
