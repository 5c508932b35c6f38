/*
 * Written in place of WriteReplaceHolder during serialization; readResolve returns
 * RandomSourceHolder.serialized, so deserializing yields that shared instance.
 */
package random.sources;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private final Object readResolve() {
        return RandomSourceHolder.serialized;
    }
}
