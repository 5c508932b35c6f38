/*
 * Static helpers that write or null the color space and config fields of a BitmapFactory.Options
 * object in place.
 */
package image.decode2;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public abstract class BitmapOptionsHelper {
    /**
     * With a null preferred color space, the decoder applies no color space preference of its own.
     */
    public static void clearPreferredColorSpace(BitmapFactory.Options opts) {
        opts.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options opts, ColorSpace colorSpace) {
        opts.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutColorSpace(BitmapFactory.Options opts) {
        opts.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options opts) {
        opts.outConfig = null;
    }

}
