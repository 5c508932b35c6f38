/*
 * Int helpers: two guards that throw NullPointerException on zero, and copyPrefix, which returns
 * the first length entries of SEQUENCE.
 */
package appcore;

public final class IntArrays {
    public static final int[] SEQUENCE = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };

    public static void checkNonZero(int k) {
        if (k == 0) {
            throw null;
        }
    }

    public static int decrementChecked(int j) {
        if (j == 0) {
            throw null;
        }
        return j - 1;
    }

    public static int[] copyPrefix(int length) {
        int[] result = new int[length];
        // A length of 0 gives an empty array; a negative length or one above 11 throws.
        System.arraycopy(SEQUENCE, 0, result, 0, length);
        return result;
    }
}
