/*
 * Pixel formats a decode may prefer; DEFAULT picks 32-bit ARGB.
 */
package image.decode;

public enum DecodeFormat {
    PREFER_ARGB_8888(),
    PREFER_RGB_565();

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;

    DecodeFormat() {
    }
}
