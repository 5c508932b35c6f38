/*
 * A serializable holder whose writeReplace writes SerializableSingleton.INSTANCE instead of
 * itself; the constructor ignores marker.
 */
package random.sources;

import java.io.Serializable;

public final class WriteReplaceHolder extends RandomSourceHolder implements Serializable {
    public WriteReplaceHolder(int marker) {}

    private final Object writeReplace() {
        return SerializableSingleton.INSTANCE;
    }
}
