/*
 * Yields ints from first to last inclusive, stepping by step; notDone tells whether a value
 * remains and nextValue holds it.
 */
package range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {
    public final int step;
    public final int end;
    public boolean notDone;
    public int nextValue;

    /**
     * The range is empty when step > 0 and first > last, or when step <= 0 and first < last, for
     * example (5, 1, 1).
     */
    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean notDone = true;
        if (this.step > 0) {
            if (first > last) notDone = false;
        } else {
            if (first < last) notDone = false;
        }
        this.notDone = notDone;
        this.nextValue = !notDone ? this.end : first;
    }

    public boolean hasNext() {
        return notDone;
    }

    public int nextInt() {
        int value = nextValue;
        // Returning end clears notDone, so (1, 3, 1) yields 1, 2, 3 and a further call throws
        // NoSuchElementException.
        if (value == end) {
            if (!notDone) throw new NoSuchElementException();
            notDone = false;
        } else {
            nextValue += step;
        }
        return value;
    }
}
