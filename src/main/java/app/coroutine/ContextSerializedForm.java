/*
 * Holds a context's elements as an array for serialization. On reading back, readResolve folds
 * them together with plus, starting from the empty context, so an empty array restores
 * EmptyCoroutineContext.INSTANCE.
 */
package app.coroutine;

import java.io.Serializable;

public final class ContextSerializedForm implements Serializable {

    public final CoroutineContext[] elements;
    private static final long serialVersionUID = 0;

    public ContextSerializedForm(CoroutineContext[] elements) {
        this.elements = elements;
    }

    private final Object readResolve() {
        CoroutineContext merged = EmptyCoroutineContext.INSTANCE;
        CoroutineContext[] elements = this.elements;
        for (CoroutineContext element : elements) {
            merged = merged.plus(element);
        }
        return merged;
    }
}
