/*
 * Splits the input into ranges between the delimiter matches that getNextMatch reports as a start
 * and length, or as null when there are none. Each range is computed on demand, and the final
 * range runs from the end of the last match to the end of the input. A positive limit caps how
 * many ranges are produced.
 */
package qb

class DelimitedRangeSequence(
    private val input: CharSequence, private val startIndex: Int, private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = object : Iterator<IntRange> {
        private var nextState = -1
        private var nextItem: IntRange? = null
        var counter = 0
        var currentStartIndex = startIndex.coerceIn(0, input.length)
        var nextSearchIndex = currentStartIndex
        // -1: next item not computed yet
        // 1: next item ready
        // 0: finished

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // Example: take "a,b,c" with limit 2, where getNextMatch finds the comma at index
                // 1. The first call yields 0..0. The second call reaches the limit and yields
                // 2..4, which is the rest of the input.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = IntRange(currentStartIndex, input.lastIndex)
                    nextSearchIndex = -1
                } else {
                    val match = getNextMatch(input, nextSearchIndex)
                    if (match == null) {
                        nextItem = IntRange(currentStartIndex, input.lastIndex)
                        nextSearchIndex = -1
                    } else {
                        val (startIndex, length) = match
                        nextItem = if (startIndex <= Int.MIN_VALUE) IntRange.EMPTY else
                            currentStartIndex..startIndex.dec()
                        currentStartIndex = startIndex + length
                        // A zero-length match moves the search on by one, so the next lookup
                        // cannot keep returning the same position.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else
                            0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
