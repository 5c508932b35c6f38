/*
 * A mutable box for one value; toString prints "null" when element is null.
 */
package reflection.runtime;

import java.io.Serializable;

public final class ObjectRef<T> implements Serializable {

    public T element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
