/*
 * A FileEncoder that also returns an orientation value derived from the options.
 */
package image.decode;

public interface ImageOrientationParser extends FileEncoder {
    int getOrientation(Options options);
}
