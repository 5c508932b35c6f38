/*
 * Holds the numbers 1 to 10 and converts between 1-based values and 0-based indexes.
 */
package app.listing;

public abstract class NumberTable {
    public static final int[] oneToTen = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    public static int toIndex(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static int[] copyFirst(int size) {
        int[] copy = new int[size];
        // size must lie in 0 to 10; for example copyFirst(3) gives {1, 2, 3}.
        System.arraycopy(oneToTen, 0, copy, 0, size);
        return copy;
    }
}
