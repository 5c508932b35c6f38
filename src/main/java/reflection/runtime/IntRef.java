/*
 * A mutable int box whose toString prints the held value.
 */
package reflection.runtime;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
