/*
 * Immutable record of a type, a key class and the ResourceDecoder stored for that pair.
 */
package app.binding;

import image.decode.ResourceDecoder;

public final class Descriptor {

    public final Class type;
    public final ResourceDecoder factory;
    public final Class key;

    public Descriptor(Class type, Class key, ResourceDecoder factory) {
        this.type = type;
        this.key = key;
        this.factory = factory;
    }
}
