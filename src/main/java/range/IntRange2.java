/*
 * Represents a closed int range with step 1, with its bounds held in a and b. Any range with a > b
 * is empty, and all empty ranges are equal and share hash -1.
 */
package range;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;

public final class IntRange2 extends IntProgression implements ClosedRange<Integer> {
    public static final IntRange2 NULL_RANGE = null;
    /**
     * It is empty because 1 > 0.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0);

    public IntRange2(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public Integer getEndInclusive() {
        return getLast();
    }

    @Override
    public Integer getStart() {
        return getFirst();
    }


    public boolean equals(Object other) {
        boolean result;
        if (other instanceof IntRange2) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !((IntRange2) other).isEmpty()) {
                if (getFirst() != ((IntRange2) other).getFirst()
                        || getLast() != ((IntRange2) other).getLast()) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int tmp;
        if (isEmpty()) {
            tmp = -1;
        } else {
            // For example, 1..3 hashes to 1 * 31 + 3 = 34.
            tmp = getFirst() * 31 + getLast();
        }

        return tmp;
    }

    @Override
    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    public String toString() {
        // The bounds are printed even when the range is empty, giving "1..0" for EMPTY.
        return getFirst() + ".." + getLast();
    }
}
