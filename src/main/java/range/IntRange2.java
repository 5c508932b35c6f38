/*
 * Represents a closed int range with step 1, with its bounds held in a and b. Any range with a > b
 * is empty, and all empty ranges are equal and share hash -1.
 */
package range;

import range.a_2;
import range.b_2;

public final class IntRange2 extends b_2 implements a_2<Integer> {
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
        return b;
    }

    @Override
    public Integer getStart() {
        return a;
    }


    public boolean equals(Object other) {
        boolean result;
        if (other instanceof IntRange2) {
            // Two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
            // both bounds must match.
            if (!isEmpty() || !((IntRange2) other).isEmpty()) {
                if (a != ((IntRange2) other).a
                        || b != ((IntRange2) other).b) {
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
            tmp = a * 31 + b;
        }

        return tmp;
    }

    @Override
    public boolean isEmpty() {
        return a > b;
    }

    public String toString() {
        // The bounds are printed even when the range is empty, giving "1..0" for EMPTY.
        return a + ".." + b;
    }
}
