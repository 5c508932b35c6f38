/*
 * Links a source resource class and a target class to the Transcoder that converts between them.
 */
package app.image.codec;

public final class TranscoderEntry {
    public final Class<?> resourceClass;
    public final Class<?> transcodeClass;
    public final Transcoder transcoder;

    public TranscoderEntry(Class<?> cls, Class<?> cls2, Transcoder transcoder) {
        this.resourceClass = cls;
        this.transcodeClass = cls2;
        this.transcoder = transcoder;
    }
}
