/*
 * Immutable pairing of a raw Class with the FileEncoder that handles values of that class.
 */
package app.binding;

import image.decode.FileEncoder;

public final class TypeBinding {

    public final FileEncoder adapter;
    public final Class type;

    public TypeBinding(Class raw, FileEncoder adapter) {
        this.type = raw;
        this.adapter = adapter;
    }
}
