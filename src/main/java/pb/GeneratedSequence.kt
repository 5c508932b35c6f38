/*
 * Lazily generates a sequence from a seed function and a successor function, ending at the first
 * null. Each iterator() call starts from a fresh state, so getInitialValue runs again for every
 * iteration.
 */
package pb

class GeneratedSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        // -2: not started, -1: next item not computed yet, 0: finished, 1: next item ready
        private var nextState: Int = -2
        private var nextItem: T? = null

        private fun calcNext() {
            // nextItem still holds the last returned item here, and it is non-null because state 1
            // required it.
            nextItem = if (nextState == -2) getInitialValue() else getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
