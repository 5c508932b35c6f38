/*
 * Acts as a fold operation that stores each visited element in elements at the shared index and
 * then advances that index, so the array needs one slot per element.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * 元素收集器
 * 将 fold 遍历到的每个上下文元素依次写入数组。
 */
class ElementCollector(
    @JvmField val elements: Array<CoroutineContext?>,
    @JvmField val index: Ref.IntRef
) : Lambda<Unit>(2), Function2<Unit, CoroutineContext.Element, Unit> {
    override fun invoke(ignored: Unit, element: CoroutineContext.Element) {
        elements[index.element++] = element
    }
}
