/*
 * Fixed start index and length, tagged with a kind that decides how toString prints them.
 */
package app.gl.shader;

import java.util.Locale;

public final class IndexRange {
    public final int kind;

    public final int startIndex;
    public final int length;

    public IndexRange(final int startIndex, final int length, int kind) {
        this.kind = kind;
        this.startIndex = startIndex;
        this.length = length;
    }

    @Override
    public final String toString() {
        // Only kind 1 gets the readable form: new IndexRange(3, 5, 1) prints "startIndex: 3,
        // length: 5". Other kinds fall back to Object.toString. Locale.ENGLISH keeps the digits
        // ASCII whatever the device locale.
        switch (kind) {
            case 1:
                return String.format(Locale.ENGLISH, "startIndex: %d, length: %d", Integer.valueOf(startIndex), Integer.valueOf(length));
            default: return super.toString();
        }
    }
}
